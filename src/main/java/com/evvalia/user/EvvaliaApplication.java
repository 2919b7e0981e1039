/*
 * Application entry point that sets up the app's shared libraries once per process. onCreate first
 * stores the singleton. It then runs event-bus, storage, IM, screen adaptation, response cache,
 * push, share and analytics setup on the calling thread, in that order, and marks the app type as
 * 1. WeChat pay and login, the RxJava error handler, the crash handler and the image picker, crop
 * and preview loaders are handed to a pool thread, so they may not be ready the moment onCreate
 * returns.
 */
package com.evvalia.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.multidex.MultiDex;

import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.hawk.Hawk;
import com.evvalia.api.AppType;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.crash.Cockroach;
import com.evvalia.api.crash.ExceptionHandler;
import com.evvalia.api.login.WXLogin;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ActivityStackManager;
import com.evvalia.api.utils.JAnalyticsUtils;
import com.evvalia.api.utils.ThreadPoolUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.boxing.BoxingGlideLoader;
import com.evvalia.commonwidget.boxing.BoxingUcrop;
import com.evvalia.commonwidget.imagepreview.ZoomMediaLoader;
import com.evvalia.push.PushUtils;
import com.evvalia.push.bean.Message;
import com.evvalia.push.bean.PushBean;
import com.evvalia.push.interfaces.OnPushListener;
import com.evvalia.user.pay.weixin.WXPay;
import com.evvalia.user.utils.ImageUtil;
import com.evvalia.user.utils.JShareUtils;
import com.evvalia.user.utils.SchemeUtils;
import com.evvalia.user.utils.im.ImConnectUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Locale;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.utils.AutoSizeLog;

import ren.yale.android.retrofitcachelibrx2.RetrofitCache;

public class EvvaliaApplication extends BaseApplication {

  private static EvvaliaApplication instance;

  @Override
  protected void attachBaseContext(Context base) {
    // MultiDex.install must run here, before onCreate, so that classes in secondary dex files can
    // load when the init calls reach them.
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  @Override public void onCreate() {
    super.onCreate();
    // Set first so getInstance returns this object during the init calls below; before onCreate
    // runs it returns null.
    instance = this;
    initLiveEventBus();
    initHawk();
    initImConnect();
    initAutoSize();
    initRetrofitCache();
    initPush();
    initJShare();
    JAnalyticsUtils.init(this);
    AppType.setType(1);
    // These steps run off the main thread, so code that needs WeChat, the loaders or the crash
    // handler early in startup can run before they finish.
    ThreadPoolUtils.execute(new Runnable() {
      @Override public void run() {
        WXPay.init(EvvaliaApplication.this.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WXLogin.init("YOUR_WECHAT_APP_ID");
        initRxJava();
        initCrashHandler();
        BoxingGlideLoader loader = new BoxingGlideLoader();
        BoxingMediaLoader.getInstance().init(loader);
        BoxingCrop.getInstance().init(new BoxingUcrop());
        ZoomMediaLoader.getInstance().init(new ImageUtil());
      }
    });

  }

  /**
   * Sizes are adapted only through the pt subunit: dp and sp adaptation are switched off, the
   * system font scale is ignored, and fragments may carry their own adaptation settings. The
   * listener only logs each target class before and after adaptation.
   */
  private void initAutoSize() {
    AutoSizeConfig.getInstance()
        .setCustomFragment(true)
        .setExcludeFontScale(true)
        .setOnAdaptListener(new onAdaptListener() {
          @Override
          public void onAdaptBefore(Object target, Activity activity) {
            AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
          }

          @Override
          public void onAdaptAfter(Object target, Activity activity) {
            AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
          }
        });
    AutoSizeConfig.getInstance().getUnitsManager()
        .setSupportDP(false)
        .setSupportSP(false)
        .setSupportSubunits(Subunits.PT);
  }

  private void initCrashHandler() {
    // Cockroach routes crashes here. Crashes on other threads are only logged, a main-thread crash
    // is logged and then closes every activity on the stack, and entering safe mode does nothing
    // extra.
    ExceptionHandler handler = new ExceptionHandler() {
      @Override protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
        Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
      }

      @Override protected void onCaughtException(Throwable throwable) {
        throwable.printStackTrace();
      }

      @Override protected void onMainThreadCrash(Throwable throwable) {
        Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + Looper.getMainLooper().getThread() + "<---",
            throwable);
        ActivityStackManager.finishAllActivities();
      }

      @Override protected void onEnterSafeMode() {
      }
    };

    Cockroach.install(getApplicationContext(), handler);
  }

  private void initLiveEventBus() {
    LiveEventBus.config().enableLogger(false);
  }

  private void initHawk() {
    Hawk.init(this).build();
  }

  private void initImConnect() {
    // Disconnect first so any leftover connection is dropped before a fresh one is opened.
    ImConnectUtil.disconnect();
    ImConnectUtil.connect();
  }

  private void initRetrofitCache() {
    RetrofitCache.getInstance().init(this);
    // Mock responses follow BuildConfig.DEBUG, which is false in this build, so mocking is off.
    RetrofitCache.getInstance().enableMock(BuildConfig.DEBUG);
  }

  private void initPush() {
    // Only a tapped notification triggers work: its linkUrl is opened through SchemeUtils. A null
    // bean, plain messages and arrival callbacks are ignored.
    PushUtils.init(this, new OnPushListener() {
      @Override public void onMessage(Context context, Message message) {

      }

      @Override public void onNotificationOpened(PushBean pushBean) {
        if (pushBean != null) {
          SchemeUtils.openScheme(BaseApplication.getContext(), pushBean.linkUrl);
        }
      }

      @Override public void onNotificationArrived(PushBean pushBean) {

      }
    });
  }

  private void initRxJava() {
    RxActivityResult.register(this);
    // With a global handler set, errors RxJava cannot deliver are printed instead of reaching the
    // thread's uncaught-exception handler.
    RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
      }
    });
  }

  private void initJShare() {
    JShareUtils.init(this);
  }

  @MainThread private void showToast(String msg) {
    ToastUtils.show(msg);
  }

  /**
   * Static access to the process Application; returns null until onCreate has run.
   */
  public static EvvaliaApplication getInstance() {
    return instance;
  }
}
