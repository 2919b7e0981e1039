package com.evvalia.api;

/**
 * 当前应用的端类型（1 = 用户端），由 Application 启动时设置。
 */
public class AppType {

    private static int type;

    public static void setType(int appType) {
        type = appType;
    }
}
