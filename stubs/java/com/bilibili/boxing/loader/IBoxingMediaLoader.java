// Stand-in for Boxing (com.bilibili.boxing.loader.IBoxingMediaLoader): the app's image loader for the
// Boxing picker screens, which this app never opens.
package com.bilibili.boxing.loader;

public interface IBoxingMediaLoader {
}
