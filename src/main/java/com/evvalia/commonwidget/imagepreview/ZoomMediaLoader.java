/*
 * Process-wide holder for the image loader used by the preview pages. The app calls init with its
 * IZoomMediaLoader, and GPreviewActivity reads it back through getLoader. A later init replaces
 * the earlier loader, and before any init getLoader returns null.
 */
package com.evvalia.commonwidget.imagepreview;

import com.evvalia.commonwidget.imagepreview.loader.IZoomMediaLoader;

/**
 * 持有应用登记的预览图片加载器。
 */
public final class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
