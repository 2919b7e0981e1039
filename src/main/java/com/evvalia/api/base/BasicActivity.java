/*
 * Base activity on RxAppCompatActivity whose launch-style methods all funnel into launch. launch
 * reuses or creates the Intent and points it at the target class. It then either starts the Intent
 * plainly or hands it, with a result listener, to ActivityResultHelper. The four getters each
 * return this activity.
 */
package com.evvalia.api.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evvalia.api.utils.ActivityResultHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Activity 基类：RxLifecycle 绑定（bindToLifecycle）与带回调的页面跳转。
 */
public abstract class BasicActivity extends RxAppCompatActivity {

    /**
     * Typed as BasicActivity, so callers reach this class's methods without a cast.
     */
    public BasicActivity getBasicActivity() {
        return this;
    }

    public BasicActivity getHostActivity() {
        return this;
    }

    public BasicActivity getActivity() {
        return this;
    }

    public BasicActivity getContext() {
        return this;
    }

    /**
     * 打开 cls，listener 为 null 时不关心结果。
     */
    public void launch(Class<? extends Activity> cls, @Nullable Intent intent,
                       @Nullable ActivityResultHelper.OnActivityResultListener listener) {
        // A caller-supplied Intent is reused and changed in place, keeping its extras; null yields
        // an empty Intent.
        Intent target = intent == null ? new Intent() : intent;
        // setClass replaces any component the caller's Intent already named.
        target.setClass(this, cls);
        // With no listener, the result is never awaited and a plain startActivity is used.
        if (listener == null) {
            startActivity(target);
        } else {
            ActivityResultHelper.startForResult(this, target, listener);
        }
    }

    /**
     * launchActivity, launchForResult and the listener overload of startForResult only forward to
     * launch. Passing null to any of them therefore starts the activity without waiting for a
     * result.
     */
    public void launchActivity(Class<? extends Activity> cls, @Nullable Intent intent,
                               @Nullable ActivityResultHelper.OnActivityResultListener listener) {
        launch(cls, intent, listener);
    }

    public void launchForResult(Class<? extends Activity> cls, @Nullable Intent intent,
                                ActivityResultHelper.OnActivityResultListener listener) {
        launch(cls, intent, listener);
    }

    public void startForResult(Class<? extends Activity> cls, @Nullable Intent intent,
                               ActivityResultHelper.OnActivityResultListener listener) {
        launch(cls, intent, listener);
    }

    /**
     * 只在 RESULT_OK 时回调。
     */
    public void startForResult(Class<? extends Activity> cls, @Nullable Intent intent,
                               ActivityResultHelper.OnResultOkCallback callback) {
        // The OK-only callback is turned into a listener by ActivityResultHelper.of before it goes
        // through launch.
        launch(cls, intent, ActivityResultHelper.of(callback));
    }
}
