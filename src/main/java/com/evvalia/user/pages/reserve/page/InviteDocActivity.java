/*
 * Gives two ways out: inviting a doctor or browsing more doctors. Both start a child activity for
 * a result, and whatever that child returns is passed up unchanged as this activity's own result
 * before it closes. The invite path runs through SingleCall with a LoginValid check attached. Its
 * dialog's callback then opens the invite-success page.
 */
package com.evvalia.user.pages.reserve.page;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityInviteDocBinding;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.widgets.dialog.InviteDocDialog;

/**
 * 邀请医生
 */
public class InviteDocActivity extends BaseBindingActivity<ActivityInviteDocBinding> {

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

    /**
     * Request code 2 is never read; onActivityResult treats every child the same.
     */
    private void startInviteSuccessActivity() {
        startActivityForResult(new Intent(this,
                        InviteSuccessActivity.class),
                2);
    }

    private void startMoreDocActivity() {
        startActivityForResult(new Intent(this,
                        MoreDocActivity.class),
                1);
    }

    /**
     * Every request and result code is forwarded, including cancel. So backing out of a child also
     * closes this screen with the child's result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        setResult(resultCode, data);
        finish();
    }

    /**
     * The action that shows the dialog is registered with a LoginValid check and started by
     * doCall().
     */
    public void onInviteClick(View view) {
        SingleCall.getInstance().addAction(() -> new InviteDocDialog(this,
                        () -> startInviteSuccessActivity())
                        .show())
                .addValid(new LoginValid(this))
                .doCall();
    }

    public void onMoreDocClick(View view) {
        startMoreDocActivity();
    }
}
