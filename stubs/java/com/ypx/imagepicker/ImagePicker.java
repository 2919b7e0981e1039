// Stand-in for YImagePicker (com.ypx.imagepicker.ImagePicker): picks images and videos through the
// system picker, or takes a photo with the system camera.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.activity.PickerActivity;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder();
    }

    /** The photo is saved under the app's cache as imageName (or a time-stamped name). */
    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM, OnImagePickCompleteListener listener) {
        PickerActivity.startCamera(activity, imageName, listener);
    }
}
