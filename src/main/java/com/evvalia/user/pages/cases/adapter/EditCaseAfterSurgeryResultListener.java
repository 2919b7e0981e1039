package com.evvalia.user.pages.cases.adapter;

import android.content.Intent;

import com.evvalia.api.utils.ActivityResultHelper;

/**
 * Passes an activity result to the adapter together with the request code fixed at construction,
 * so the adapter knows which request the result answers.
 */
public final class EditCaseAfterSurgeryResultListener implements ActivityResultHelper
        .OnActivityResultListener {

    private final EditCaseAfterSurgeryAdapter adapter;

    private final int requestCode;

    public EditCaseAfterSurgeryResultListener(
            EditCaseAfterSurgeryAdapter editCaseAfterSurgeryAdapter, int requestCode) {
        this.adapter = editCaseAfterSurgeryAdapter;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResult(Intent data) {
        adapter.onEditResult(requestCode, data);
    }

}
