/*
 * Wraps an activity launch for result in an Observable. start builds a cold Observable that, on
 * each subscription, launches the Intent through ActivityResultHelper, then emits one Result and
 * completes when the listener fires. Builders made from a Fragment launch from that fragment;
 * builders made from an Activity cast it to FragmentActivity. Nothing is launched until
 * subscription, and every new subscription launches again.
 */
package com.evvalia.api.request.rx.result;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvalia.api.utils.ActivityResultHelper;

import io.reactivex.Observable;

/**
 * 以 Observable 形式取得 startActivityForResult 的结果。
 */
public class RxActivityResult {

    /**
     * 结果经由无界面 Fragment 回传（ActivityResultHelper），不需要全局的 Activity 回调，这里无需登记。
     */
    public static void register(Application application) {
    }

    public static <T extends Activity> Builder<T> with(T activity) {
        // A null fragment makes start launch from the activity itself, which must therefore be a
        // FragmentActivity.
        return new Builder<>(activity, null);
    }

    public static <T extends Fragment> Builder<T> with(T fragment) {
        // The fragment serves both as the result's type target and as the launcher.
        return new Builder<>(fragment, fragment);
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return with(activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return with(fragment);
    }

    public static class Builder<T> {
        private final T target;
        private final Fragment fragment;

        Builder(T target, @Nullable Fragment fragment) {
            this.target = target;
            this.fragment = fragment;
        }

        public Observable<Result<T>> start(Intent intent) {
            return Observable.create(emitter -> {
                ActivityResultHelper.OnActivityResultListener listener = new ActivityResultHelper.OnActivityResultListener() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        // The listener emits one Result and completes right away, so each
                        // subscription receives at most one item.
                        emitter.onNext(new Result<>(resultCode, data));
                        emitter.onComplete();
                    }
                };
                if (fragment != null) {
                    ActivityResultHelper.startForResult(fragment, intent, listener);
                } else {
                    // A plain Activity that is not a FragmentActivity throws ClassCastException
                    // here, which Observable.create routes to the subscriber's onError.
                    ActivityResultHelper.startForResult((FragmentActivity) target, intent, listener);
                }
            });
        }

        public Observable<Result<T>> startIntent(Intent intent) {
            return start(intent);
        }

        public Observable<Result<T>> startForResult(Intent intent) {
            return start(intent);
        }
    }
}
