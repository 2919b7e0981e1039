package com.evvalia.api.utils;

/**
 * 登录 token 的保存与读取（SPUtil 的 "token"），请求时由 FansRequestUtil 放进 token 请求头。
 */
public class UserUtils {

    private static final String TOKEN_KEY = "token";

    public static void saveToken(String token) {
        SPUtil.putString(TOKEN_KEY, token);
    }

    public static String getToken() {
        return SPUtil.getString(TOKEN_KEY, "");
    }

    public static void clear() {
        SPUtil.remove(TOKEN_KEY);
    }
}
