/*
 * Default failure handling for upload callbacks: both methods show the same retry toast through
 * ToastUtils.
 */
package com.evvalia.commonwidget.upload;

import com.evvalia.api.utils.ToastUtils;

/**
 * 上传失败的统一处理：提示用户。
 */
public final class UploadCallbackHelper {

    private UploadCallbackHelper() {
    }

    public static void onFail(UploadFileUtil.OnCallBack callBack) {
        ToastUtils.show("上传失败，请重试");
    }

    /**
     * Reached from the default onFailure of UploadFileUtil.OnCallBack.
     */
    public static void onFailure(UploadFileUtil.OnCallBack callBack) {
        onFail(callBack);
    }
}
