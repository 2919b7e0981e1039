package com.evvalia.api.request.rx.result;

import android.content.Intent;

/**
 * 一次 startActivityForResult 的结果：发起方、结果码与返回数据。
 */
public class Result<T> {

    private final T targetUI;
    private final int resultCode;
    private final Intent data;

    public Result(T targetUI, int resultCode, Intent data) {
        this.targetUI = targetUI;
        this.resultCode = resultCode;
        this.data = data;
    }

    public T targetUI() {
        return targetUI;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getCode() {
        return resultCode;
    }

    public int resultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    public Intent data() {
        return data;
    }
}
