/*
 * Hands the Intent returned by an activity result to ConfirmOrderActivity.onAddressSelected, so
 * the activity handles the result without implementing the listener itself.
 */
package com.evvalia.user.pages.home.page;

import android.content.Intent;

import com.evvalia.api.utils.ActivityResultHelper;

public final class ConfirmOrderResultListener implements ActivityResultHelper.OnActivityResultListener {

    private final ConfirmOrderActivity activity;

    public ConfirmOrderResultListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Intent data) {
        activity.onAddressSelected(data);
    }
}
