/*
 * RxJava observer for requests tied to a screen. It shows a loading dialog from subscription until
 * a response, completion or error. It routes BaseBean responses by code, toasts network failures,
 * and disposes the subscription after the first onNext. The context is held through a
 * SoftReference, and the dialog is built and shown only while that context is still reachable.
 */
package com.evvalia.user.base;

import android.content.Context;
import android.text.TextUtils;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.utils.UserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseContextObserver<T> implements Observer<T> {

  private SoftReference<Context> contextRef;

  private CommonDialog loadingDialog;
  private boolean showLoading = true;
  private Disposable disposable;

  /**
   * With showLoading true, the dialog is built here on the constructing thread. If the context is
   * already gone, no dialog is made and later show and hide calls do nothing.
   */
  public BaseContextObserver(Context context, boolean showLoading) {
    this.contextRef = new SoftReference<>(context);
    this.showLoading = showLoading;
    if (showLoading) {
      createLoadingDialog();
    }
  }

  protected abstract void onSuccess(T t);

  protected void onFail(T t) {

  }

  protected abstract void onBusinessError(int code, String msg);

  @Override public void onSubscribe(Disposable d) {
    disposable = d;
    showLoadingDialog();
  }

  @Override public void onComplete() {
    hideLoading();
  }

  @Override public void onError(Throwable e) {
    hideLoading();
    // Timeouts, HTTP and network errors show a toast; other errors pass silently. onFail is never
    // called from here.
    if (e instanceof SocketTimeoutException) {
      ToastUtils.show("服务器响应超时");
    } else if (e instanceof HttpException || e instanceof IOException) {
      ToastUtils.show("网络请求失败，请查看网络状态是否正常");
    }
  }

  /**
   * Code 200 calls onSuccess. Code 401 hands off to UserInfoUtils.handleTokenInvalid with no
   * callback. Any other code, for example 500 with message "busy", toasts the message when it is
   * not empty, then calls onBusinessError(500, "busy") and onFail. Values that are not BaseBean
   * get no callback.
   */
  @Override public void onNext(T t) {
    hideLoading();
    if (t instanceof BaseBean) {
      BaseBean baseBean = (BaseBean) t;
      if (baseBean == null) return;

      if (baseBean.getCode() == 200) {
        onSuccess(t);
      } else if (baseBean.getCode() == 401) {
        UserInfoUtils.handleTokenInvalid();
      } else {
        if (!TextUtils.isEmpty(baseBean.getMessage())) {
          ToastUtils.show(baseBean.getMessage());
        }

        onBusinessError(baseBean.getCode(), baseBean.getMessage());
        onFail(t);
      }
    }

    // Disposing after the first value means one response ends the request; this relies on
    // onSubscribe having stored the disposable.
    disposeRequest();
  }

  private void disposeRequest() {
    if (!disposable.isDisposed()) disposable.dispose();
  }

  private void hideLoading() {
    if (!isLoadingEnabled()) return;

    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  private void createLoadingDialog() {
    Context context = contextRef.get();
    if (loadingDialog == null && context != null) {
      loadingDialog = new CommonDialog(context, R.layout.dialog_loading) {
        @Override public void bindView(DialogViewHolder holder) {
        }
      };
      // A 100 dp square with no dim that neither outside taps nor the back key can close, so it
      // stays until hideLoading.
      loadingDialog.setDimAmount(0.0).setOutsideCancelable(false).setCancelable(false)
          .setSize(ViewUtils.dpToPx(context, 100.0f), ViewUtils.dpToPx(context, 100f));
    }
  }

  private void showLoadingDialog() {
    if (!isLoadingEnabled()) return;

    Context context = contextRef.get();
    if (loadingDialog != null && context != null) {
      loadingDialog.show();
    }
  }

  public boolean isLoadingEnabled() {
    return showLoading;
  }
}
