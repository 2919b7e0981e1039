/*
 * Activity-result listener tied to one CaseContributionDetailActivity. Only the Intent overload
 * does work itself: it forwards the returned data to handleStatusResult. The two int overloads
 * pass this listener and their arguments on to ActivityResultListenerHelper.
 */
package com.evvalia.user.pages.cases.page;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.api.utils.ActivityResultListenerHelper;

public final class CaseDetailResultAHandler implements ActivityResultHelper.OnActivityResultListener {

    /**
     * A strong reference, so the activity stays reachable for as long as this listener is held.
     */
    private final CaseContributionDetailActivity activity;

    public CaseDetailResultAHandler(CaseContributionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int resultCode) {
        ActivityResultListenerHelper.onActivityResult(this, resultCode);
    }

    @Deprecated
    @Override
    public void onActivityResult(int resultCode, @Nullable Intent intent) {
        ActivityResultListenerHelper.onActivityResult(this, resultCode, intent);
    }

    @Override
    public final void onActivityResult(Intent data) {
        activity.handleStatusResult(data);
    }
}
