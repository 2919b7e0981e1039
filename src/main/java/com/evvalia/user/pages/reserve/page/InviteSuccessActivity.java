/*
 * Shown after an invite. Its one action opens MoreDocActivity for a result, and whatever comes
 * back, whatever the code, is set as this screen's result before it finishes. This lets a chosen
 * doctor travel back through the screen that opened it.
 */
package com.evvalia.user.pages.reserve.page;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityInviteSuccessBinding;

/**
 * 邀请成功
 */
public class InviteSuccessActivity extends BaseBindingActivity<ActivityInviteSuccessBinding> {

    public static final String RESULT_NAME_EXTRA = "resultName";
    public static final String RESULT_ID_EXTRA = "resultId";

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {

    }

    private void startMoreDocActivity() {
        startActivityForResult(
                new Intent(this,
                        MoreDocActivity.class),
                1);
    }

    /**
     * Forwards any result, including cancel, then closes so the chain unwinds back to the opener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        setResult(resultCode, data);
        finish();
    }

    public void onMoreDocClick(View view) {
        startMoreDocActivity();
    }
}
