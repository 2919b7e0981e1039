/*
 * Application subclass that keeps a static reference to itself and registers one lifecycle
 * callback in onCreate. The callback pushes each Activity onto ActivityStackManager when it is
 * created and removes it when it is destroyed. The static getters depend on onCreate having run
 * first.
 */
package com.evvalia.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.evvalia.api.utils.ActivityStackManager;

/**
 * 应用基类：保存全局实例，并把每个 Activity 的创建和销毁记入 ActivityStackManager。
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Only the created and destroyed events do anything; the other five callbacks are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStackManager.push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.remove(activity);
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Returns the application context rather than the Application object itself. It
        // dereferences instance, so calling it before onCreate throws NullPointerException.
        return instance.getApplicationContext();
    }
}
