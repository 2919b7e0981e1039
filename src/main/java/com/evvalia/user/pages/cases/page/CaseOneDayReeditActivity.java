/*
 * Shows a re-edit screen for one day of a case contribution. The detail bean passed in the intent
 * decides which fragment fills the frame layout: the before-surgery fragment when
 * itemInfo.isBefore is true, and the after-surgery fragment otherwise.
 */
package com.evvalia.user.pages.cases.page;

import androidx.fragment.app.FragmentTransaction;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityCaseOneDayReeditBinding;
import com.evvalia.user.pages.cases.page.fragments.CaseOneDayAfterReeditFragment;
import com.evvalia.user.pages.cases.page.fragments.CaseOneDayBeforeReeditFragment;

public class CaseOneDayReeditActivity extends BaseBindingActivity<ActivityCaseOneDayReeditBinding> {

    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_STATUS = "status";
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {
        CaseContributionDetailBean.DataBean bean = (CaseContributionDetailBean.DataBean) getIntent().getSerializableExtra(EXTRA_BEAN);
        // Without a bean, no fragment is added and the frame stays empty.
        if (bean == null) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (bean.itemInfo.isBefore) {
            CaseOneDayBeforeReeditFragment fragment = CaseOneDayBeforeReeditFragment.newInstance(bean);
            transaction.replace(getBinding().frameLayout.getId(), fragment);
        } else {
            CaseOneDayAfterReeditFragment fragment = CaseOneDayAfterReeditFragment.newInstance(bean);
            transaction.replace(getBinding().frameLayout.getId(), fragment);
        }
        // commitAllowingStateLoss lets the replace go through even if the activity state has
        // already been saved.
        transaction.commitAllowingStateLoss();
    }
}
