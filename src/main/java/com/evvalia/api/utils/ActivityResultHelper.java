/*
 * Starts an activity for a result through a fragment with no view, then passes the result to a
 * listener and removes that fragment. The two startForResult overloads pick either the activity's
 * support fragment manager or a fragment's child fragment manager. start stores the intent and
 * listener in a new helper and commits it at once. onCreate then launches the intent under
 * REQUEST_CODE. onActivityResult removes the helper and hands the result code and data to the
 * listener, whose default methods route OK and other results separately.
 */
package com.evvalia.api.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 无界面的 Fragment：代为 startActivityForResult，结果回调给监听后移除自身。
 */
public class ActivityResultHelper extends Fragment {

    /**
     * Results carrying any other request code fall through, and the helper stays attached.
     */
    private static final int REQUEST_CODE = 0x5A;
    private Intent intent;
    private OnActivityResultListener listener;

    public static void startForResult(FragmentActivity activity, Intent intent, OnActivityResultListener listener) {
        start(activity.getSupportFragmentManager(), intent, listener);
    }

    public static void startForResult(Fragment fragment, Intent intent, OnActivityResultListener listener) {
        start(fragment.getChildFragmentManager(), intent, listener);
    }

    private static void start(FragmentManager fm, Intent intent, OnActivityResultListener listener) {
        ActivityResultHelper helper = new ActivityResultHelper();
        helper.intent = intent;
        helper.listener = listener;
        // The helper is added with a null tag and no container. commitNowAllowingStateLoss runs
        // the transaction synchronously, even after the host has saved its state.
        fm.beginTransaction().add(helper, null).commitNowAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (intent == null) {
            // 进程重建后没有待回调的请求
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) return;
        // Removal is committed before the callback runs. The listener is still held in the field,
        // so it can be called after this line.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        // A null listener passed to start means the result is simply dropped after removal.
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
        }
    }

    /**
     * 结果监听：全部为默认方法，按需覆写。RESULT_OK 走 onResultOk → onResult → onActivityResult(Intent)，
     * 其他结果走 onOtherResult → onResultCode → onActivityResult(int)。
     */
    public interface OnActivityResultListener {

        /**
         * Entry point called by the helper. It delegates to ActivityResultListenerDefaults so that
         * an implementation which overrides this method can still run the default OK/other split.
         */
        default void onActivityResult(int resultCode, @Nullable Intent data) {
            ActivityResultListenerDefaults.onActivityResult(this, resultCode, data);
        }

        default void onResultOk(@Nullable Intent data) {
            onResult(data);
        }

        default void onResult(@Nullable Intent data) {
            onActivityResult(data);
        }

        default void onActivityResult(@Nullable Intent data) {
        }

        default void onOtherResult(int resultCode) {
            onResultCode(resultCode);
        }

        default void onResultCode(int resultCode) {
            ActivityResultListenerDefaults.onResultCode(this, resultCode);
        }

        default void onActivityResult(int resultCode) {
        }
    }

    /**
     * 只关心 RESULT_OK 的回调，可用 lambda / 方法引用。
     */
    public interface OnResultOkCallback {
        void onResultOk(@Nullable Intent data);
    }

    /**
     * Adapts a one-method callback, for example a lambda, into a full listener that overrides only
     * onResultOk. Non-OK results reach the empty onActivityResult(int) through the defaults.
     */
    public static OnActivityResultListener of(OnResultOkCallback callback) {
        return new OnActivityResultListener() {
            @Override
            public void onResultOk(@Nullable Intent data) {
                callback.onResultOk(data);
            }
        };
    }

    /**
     * Package-private so that ActivityResultListenerDefaults can share the same OK test.
     */
    static boolean isOk(int resultCode) {
        return resultCode == Activity.RESULT_OK;
    }
}
