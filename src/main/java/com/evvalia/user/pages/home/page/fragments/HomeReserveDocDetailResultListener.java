/*
 * Passes each result Intent from ActivityResultHelper straight to the fragment's
 * onDocDetailResult; the listener keeps the fragment given at construction and adds no logic of
 * its own.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.content.Intent;

import com.evvalia.api.utils.ActivityResultHelper;

public final class HomeReserveDocDetailResultListener implements ActivityResultHelper.OnActivityResultListener {
    private final HomeReserveFragment fragment;

    public HomeReserveDocDetailResultListener(HomeReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Intent intent) {
        this.fragment.onDocDetailResult(intent);
    }
}
