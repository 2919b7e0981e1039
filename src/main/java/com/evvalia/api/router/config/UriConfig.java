/*
 * Holds the scheme and host that identify this app's links and extracts the path of Uris that
 * match both.
 */
package com.evvalia.api.router.config;

import android.net.Uri;

/**
 * 路由链接的 scheme 与 host，例如 yanyiu://user.evvalia360.cn/path。
 */
public class UriConfig {

    private String scheme;
    private String host;

    public UriConfig scheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public UriConfig host(String host) {
        this.host = host;
        return this;
    }

    /**
     * uri 属于本应用的路由链接时返回其路径（如 /orderList），否则返回 null。
     */
    public String getPath(Uri uri) {
        // Both setters must be called first: a null scheme or host makes equals throw
        // NullPointerException for any non-null uri; the comparison is case-sensitive.
        if (uri == null || !scheme.equals(uri.getScheme()) || !host.equals(uri.getHost())) {
            return null;
        }
        return uri.getPath();
    }
}
