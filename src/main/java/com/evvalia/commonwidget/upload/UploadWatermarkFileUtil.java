/*
 * Uploads a list of images by handing the numeric type, converted to a string, to
 * UploadFileUtil.uploadList, which reports the result through the given callback.
 */
package com.evvalia.commonwidget.upload;

import java.util.List;

/**
 * 需要加水印的图片上传：type 随文件提交给服务端（1 案例、肖像，2 票据），
 * 成功回调同序的 ImageBean 列表（地址已换成上传后的）。
 */
public final class UploadWatermarkFileUtil {

    private UploadWatermarkFileUtil() {
    }

    public static void upload(List<?> images, int type, UploadFileUtil.OnCallBack<List<?>> callBack) {
        UploadFileUtil.uploadList(images, String.valueOf(type), callBack);
    }
}
