package com.evvalia.commonwidget.boxing;

import com.bilibili.boxing.loader.IBoxingCrop;

/**
 * Boxing 的裁剪器；本应用的选图流程不裁剪，登记后不做事。
 */
public class BoxingUcrop implements IBoxingCrop {
}
