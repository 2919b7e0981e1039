// Stand-in for Boxing (com.bilibili.boxing.loader.IBoxingCrop): the app's cropper for the Boxing picker
// screens, which this app never opens.
package com.bilibili.boxing.loader;

public interface IBoxingCrop {
}
