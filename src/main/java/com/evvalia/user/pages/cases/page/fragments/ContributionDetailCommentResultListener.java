/*
 * Result listener used when opening the full comment list: on an OK result it calls the
 * contribution fragment's onCommentResult, which reloads that item's comments from the view model.
 */
package com.evvalia.user.pages.cases.page.fragments;

import android.content.Intent;

import com.evvalia.api.utils.ActivityResultHelper;

public final class ContributionDetailCommentResultListener implements ActivityResultHelper.OnActivityResultListener {
    private final ContributionDetailFragment fragment;

    public ContributionDetailCommentResultListener(ContributionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResultOk(Intent data) {
        fragment.onCommentResult(data);
    }
}
