/*
 * Immutable pair of result code and returned Intent from one activity launch, with three getters
 * for the code and two for the data.
 */
package com.evvalia.api.request.rx.result;

import android.content.Intent;

/**
 * 一次 startActivityForResult 的结果：结果码与返回数据；T 为发起的 Activity / Fragment 类型。
 */
public class Result<T> {

    private final int resultCode;
    /**
     * May be null when the launched screen returns no data.
     */
    private final Intent data;

    public Result(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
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
