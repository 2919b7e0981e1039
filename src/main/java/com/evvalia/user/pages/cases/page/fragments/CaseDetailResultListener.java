package com.evvalia.user.pages.cases.page.fragments;

import android.content.Intent;

import com.evvalia.api.utils.ActivityResultHelper;

/**
 * Passes an OK activity result, together with its intent, to the fragment's reloadComments.
 */
public final class CaseDetailResultListener implements ActivityResultHelper.OnActivityResultListener {
    private final CaseDetailFragment fragment;

    public CaseDetailResultListener(CaseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResultOk(Intent data) {
        fragment.reloadComments(data);
    }
}
