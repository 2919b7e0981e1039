/*
 * Doctor home page. It loads the doctor's detail through DoctorDetailViewModel and keeps the
 * latest data, and it records the visit with TrackHistoryUtils. It sets up a two-tab pager for
 * cases and popular-science articles. Consulting goes through a login check before the chat opens.
 * The right action-bar button offers sharing of this doctor.
 */
package com.evvalia.user.pages.home.page;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.share.ShareReshowImageDialog;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.LayoutDoctorHomePageBinding;
import com.evvalia.user.pages.home.page.fragments.DocHomePageArticleFragment;
import com.evvalia.user.pages.home.page.fragments.DocHomePageCaseFragment;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TrackHistoryUtils;
import com.evvalia.user.widgets.dialog.ShareDoctorDialog;

/**
 * 医生主页
 */
public class DoctorHomePageActivity extends BaseBindingActivity<LayoutDoctorHomePageBinding> {
    /**
     * Same extra key value as DoctorDetailActivity, so callers can fill one bundle for either
     * page.
     */
    public final static String KEY_DOC_ID = "DSD";

    private DoctorDetailBean.DataBean doctorData;

    @Override
    protected void initViews() {
        // The view model is scoped to this activity, so it and its loaded data outlive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(DoctorDetailViewModel.class);
        // Loading starts before the observer is attached. LiveData still hands the latest value to
        // an observer when it becomes active, so an early result is not lost.
        viewModel.loadDoctorDetail(docId);
        viewModel.getDoctorDetail().observe(this, doctorDetailBean -> {
            // A null emission leaves doctorData holding the previous value.
            if (doctorDetailBean == null) {
                return;
            }
            doctorData = doctorDetailBean.data;
        });
        // Runs on every initViews call, whatever the detail request returns.
        TrackHistoryUtils.recordBrowse(docId, "1");
    }

    @Override
    protected void initData() {
        // Both fragments are built without arguments, so this adapter does not pass docId to them.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(
                getSupportFragmentManager(),
                new DocHomePageCaseFragment(),
                new DocHomePageArticleFragment());
        // Titles are matched to pages by position: the first title goes with the case fragment,
        // the second with the article fragment.
        adapter.setTitles("医生案例", "科普文章");

        // The value returned by getBinding() supplies viewPager and tabLayout. The adapter
        // is set first so the tab layout attaches to a pager that already has its pages.
        getBinding().viewPager.setAdapter(adapter);
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
    }

    String docId;
    private DoctorDetailViewModel viewModel;

    @Override
    protected void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            docId = bundle.getString(KEY_DOC_ID);
        }
    }

    public void onClickConsultDoc(View view) {
        // The chat action and the LoginValid check are both handed to SingleCall.
        // SingleCall.doCall decides whether the action runs.
        SingleCall.getInstance()
                .addAction(() -> Navigation.getInstance().getRouter().openChat(DoctorHomePageActivity.this, docId))
                .addValid(new LoginValid(this))
                .doCall();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The doctor-specific ShareDoctorDialog opens only after the user confirms in the generic
        // share dialog. Cancelling does nothing.
        DialogUtils.showShareDialog(getHostActivity(), new ShareReshowImageDialog.OnShareListener() {
            @Override
            public void onShare() {
                new ShareDoctorDialog(getHostActivity(), docId).show();
            }

            @Override
            public void onCancel() {

            }
        });


    }
}
