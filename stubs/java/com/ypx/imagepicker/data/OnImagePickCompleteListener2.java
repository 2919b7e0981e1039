// Stand-in for YImagePicker (com.ypx.imagepicker.data.OnImagePickCompleteListener2): also told when a
// pick ends without items.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
