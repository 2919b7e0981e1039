/*
 * Base fragment on RxFragment that captures its arguments in onCreate and offers activity
 * launches. The plain launches build a fresh Intent from getActivity. startForResult reuses or
 * creates an Intent and passes it, with a listener, to ActivityResultHelper against this fragment.
 * The OK-only overload wraps its callback first.
 */
package com.evvalia.api.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evvalia.api.utils.ActivityResultHelper;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Fragment 基类：RxLifecycle 绑定（bindToLifecycle）、参数 bundle 与带回调的页面跳转。
 */
public abstract class BasicFragment extends RxFragment {

    /**
     * onCreate 时取得的 getArguments()。
     */
    protected Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, so bundle is null before onCreate and whenever the fragment has no
        // arguments.
        bundle = getArguments();
    }

    public void launchActivity(Class<? extends Activity> cls) {
        // openActivity and startActivity(Class) both route here, and no extras can be passed this
        // way.
        startActivity(new Intent(getActivity(), cls));
    }

    protected void openActivity(Class<? extends Activity> cls) {
        launchActivity(cls);
    }

    public void startActivity(Class<? extends Activity> cls) {
        launchActivity(cls);
    }

    public void startForResult(Class<? extends Activity> cls, @Nullable Intent intent,
                               ActivityResultHelper.OnActivityResultListener listener) {
        // A given Intent is changed in place.
        Intent target = intent == null ? new Intent() : intent;
        // requireContext throws IllegalStateException if the fragment is detached, before anything
        // is launched.
        target.setClass(requireContext(), cls);
        ActivityResultHelper.startForResult(this, target, listener);
    }

    public void startForResult(Class<? extends Activity> cls, @Nullable Intent intent,
                               ActivityResultHelper.OnResultOkCallback callback) {
        startForResult(cls, intent, ActivityResultHelper.of(callback));
    }
}
