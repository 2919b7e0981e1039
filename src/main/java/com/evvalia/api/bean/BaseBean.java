/*
 * Shared response envelope: code and message have getters but no setters, and toString prints, for
 * example, code=200, message=ok.
 */
package com.evvalia.api.bean;

/**
 * 所有接口返回的公共部分：code 200 为成功，401 为登录失效；data 由各返回类自己声明。
 */
public class BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "code=" + code + ", message=" + message;
    }
}
