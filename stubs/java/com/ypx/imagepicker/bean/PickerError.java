// Stand-in for YImagePicker (com.ypx.imagepicker.bean.PickerError): why a pick returned nothing.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL("取消选择"), TAKE_PHOTO_FAILED("拍照失败");

    private final String message;

    PickerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
