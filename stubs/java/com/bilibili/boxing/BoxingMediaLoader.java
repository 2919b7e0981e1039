// Stand-in for Boxing (com.bilibili.boxing.BoxingMediaLoader): holds the app's media loader.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

/**
 * Only keeps the loader; the library's displayThumbnail and displayRaw, which draw through it, are
 * absent here.
 */
public final class BoxingMediaLoader {

    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    private IBoxingMediaLoader loader;

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
        this.loader = loader;
    }
}
