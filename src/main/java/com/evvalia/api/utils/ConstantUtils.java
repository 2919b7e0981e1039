/*
 * Server addresses, all derived once at class load from one system property. The socket URL keeps
 * the host and port but swaps the scheme. The query helpers build the IM path and URL query text
 * used with these bases.
 */
package com.evvalia.api.utils;

import android.net.Uri;

import java.util.Map;

/**
 * 服务地址。全部由系统属性 evvalia.server 推出（默认本机 http://127.0.0.1:8360/）：
 * 接口 BASE_URL，网页 WEB_BASE_URL = BASE_URL + "web/"，IM 长连接 SOCKET_URL = 同主机的 ws(s)://。
 */
public class ConstantUtils {

    public static final String BASE_URL = withSlash(System.getProperty("evvalia.server", "http://127.0.0.1:8360/"));
    public static final String WEB_BASE_URL = BASE_URL + "web/";
    /**
     * The anchored pattern replaces only a leading "http", so http becomes ws and https becomes
     * wss.
     */
    public static final String SOCKET_URL = BASE_URL.replaceFirst("^http", "ws");

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * IM 连接路径：im/{userType}/{userId}，token 不为空时附加 ?token=。
     */
    public static String getSocketPath(int userType, String userId, String token) {
        String path = "im/" + userType + "/" + userId;
        // Only a null token leaves out the query. An empty token still appends "?token=" with
        // nothing after it.
        return token == null ? path : path + "?token=" + Uri.encode(token);
    }

    /**
     * 参数转为 a=1&b=2（值做 URL 编码，空值写成空串）。
     */
    public static String toQueryString(Map<String, String> params) {
        if (params == null) return "";
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            // Keys are written as given, without encoding, in the map's iteration order. For
            // example, {a:"1", b:null} gives "a=1&b=".
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : Uri.encode(e.getValue()));
        }
        return sb.toString();
    }

    public static String buildQuery(Map<String, String> params) {
        return toQueryString(params);
    }
}
