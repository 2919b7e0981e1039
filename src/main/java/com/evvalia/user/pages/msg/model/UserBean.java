/*
 * Holds one shared constant that is read statically; the class has no instance state.
 */
package com.evvalia.user.pages.msg.model;

public class UserBean {
    /**
     * 默认im号
     * */
    public static final String imId = "747";
}
