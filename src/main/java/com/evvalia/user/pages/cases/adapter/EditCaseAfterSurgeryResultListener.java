package com.evvalia.user.pages.cases.adapter;

import android.content.Intent;

import com.evvalia.api.utils.ActivityResultHelper;

/**
 * Passes an activity result to the adapter together with the row position fixed at construction,
 * so the adapter knows which row the result answers.
 */
public final class EditCaseAfterSurgeryResultListener implements ActivityResultHelper
        .OnActivityResultListener {

    private final EditCaseAfterSurgeryAdapter adapter;

    private final int position;

    public EditCaseAfterSurgeryResultListener(
            EditCaseAfterSurgeryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onResult(Intent data) {
        adapter.onEditResult(position, data);
    }

}
