/*
 * Shows a success screen whose title and content come from the intent. Its button opens the user's
 * publish list for the intent's type (0 when absent) and then closes this screen.
 */
package com.evvalia.user.pages.cases.page;

import android.view.View;

import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityCaseSuccessBinding;
import com.evvalia.user.utils.Navigation;

public class CaseContributionSuccessActivity extends BaseBindingActivity<ActivityCaseSuccessBinding> {
    public static final String TITLE_KEY = "title";
    public static final String CONTENT_KEY = "content";
    public static final String TYPE_KEY = "type";

    private int type;

    @Override
    protected void initViews() {
        getBinding().tvTitle.setText(getIntent().getStringExtra(TITLE_KEY));
        getBinding().tvContent.setText(getIntent().getStringExtra(CONTENT_KEY));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initParams() {
        type = getIntent().getIntExtra(TYPE_KEY, 0);
    }

    public void onMyCaseClick(View view) {
        // finish() runs right after starting the list, so pressing back from it does not return to
        // this screen.
        Navigation.getInstance().getRouter().openMyPublish(this, type);
        finish();
    }
}
