/*
 * Base Rx observer for network calls that routes every result or error to either onSuccess or
 * showError. onNext unwraps BaseBean responses and routes them by code, and onError maps exception
 * types to a fixed message. showError shows a toast by default, and subclasses can override it.
 */
package com.evvalia.user.base;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.utils.UserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

/*****
 * <p>
 * 结果基础处理，包含错误处理等功能的统一处理
 * </p>
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    /**
     * Negative codes mark failures found on the client, so they stay apart from the server codes
     * that onNext passes to showError.
     */
    public static final int CODE_PARSE_ERROR = -999;
    public static final int CODE_TIMEOUT = -998;
    public static final int CODE_HTTP_ERROR = -997;

    /**
     * 请求成功时回调
     */
    protected abstract void onSuccess(@NotNull T t);

    @Override
    public void onComplete() {
    }


    /**
     * 显示错误信息
     */
    protected void showError(int errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }

    /**
     * Timeouts, HTTP and network errors, and parse errors each show a message.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // SocketTimeoutException is a kind of IOException, so it must be tested first or timeouts
        // would show the network message.
        if (e instanceof SocketTimeoutException) {
            showError(CODE_TIMEOUT, "服务器响应超时");
        } else if (e instanceof HttpException || e instanceof IOException) {
            showError(CODE_HTTP_ERROR, "网络请求失败，请查看网络状态是否正常");
        } else {
            showError(CODE_PARSE_ERROR, "数据解析失败！");
        }
    }


    @Override
    public void onNext(T t) {
        // Code 200 goes to onSuccess, and 401 logs the user out without showing an error. Any
        // other code shows the server's message, and a value that is not a BaseBean counts as a
        // parse failure.
        if (t instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) t;
            if (baseBean.getCode() == 200) {
                onSuccess(t);
            } else if (baseBean.getCode() == 401) {
                UserInfoUtils.logout();
            } else {
                showError(baseBean.getCode(), baseBean.getMessage());
            }
        } else {
            showError(CODE_PARSE_ERROR, "数据解析失败！");
        }
    }

}
