/*
 * Routes an OK result from the bills screen to the contribution fragment's onBillsResult, which
 * then reloads the case detail through the shared view model.
 */
package com.evvalia.user.pages.cases.page.fragments;

import android.content.Intent;

import com.evvalia.api.utils.ActivityResultHelper;

public final class ContributionDetailResultListener implements ActivityResultHelper.OnActivityResultListener {
    private final ContributionDetailFragment fragment;

    public ContributionDetailResultListener(ContributionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResultOk(Intent data) {
        fragment.onBillsResult(data);
    }
}
