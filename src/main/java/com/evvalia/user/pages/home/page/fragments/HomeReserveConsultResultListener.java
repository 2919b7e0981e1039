/*
 * Forwards the Intent that ActivityResultHelper delivers to the fragment's onConsultResult, so the
 * fragment handles the result without implementing the listener interface itself.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.content.Intent;

import com.evvalia.api.utils.ActivityResultHelper;

public final class HomeReserveConsultResultListener implements ActivityResultHelper.OnActivityResultListener {
    private final HomeReserveFragment fragment;

    public HomeReserveConsultResultListener(HomeReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Intent intent) {
        this.fragment.onConsultResult(intent);
    }
}
