/*
 * Hosts the doctor home page. It places the header and arrange fragments into their containers,
 * titles the action bar with a visible back button, and offers sharing from the right-hand action.
 * It watches the activity-scoped DoctorDetailViewModel only to remember the current doctor id,
 * which the share dialog receives. Before any doctor detail with data has arrived, that id is
 * null.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.share.ShareReshowImageDialog;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.viewmodel.DocHomePageViewModel;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;
import com.evvalia.user.widgets.dialog.ShareDoctorDialog;

/**
 * 医生主页
 */
public class DoctorHomePageFragment extends BaseFragment {

    private String docId;
    private DocHomePageViewModel docHomePageViewModel;

    @Override
    protected void initData() {
        docHomePageViewModel = new ViewModelProvider(getActivity()).get(DocHomePageViewModel.class);
        // The share action shares the doctor whose detail the host activity loads.
        new ViewModelProvider(getActivity()).get(DoctorDetailViewModel.class).getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean bean) {
                // A null bean or data keeps the id already known instead of clearing it.
                if (bean != null && bean.data != null) {
                    docId = bean.data.getDocId();
                }
            }
        });
    }

    @Override
    protected void initViews(View view) {
        // replace, not add, so running this again swaps in new child fragments instead of stacking
        // a second copy in each container.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frag_doc_home_header, new DoctorHomePageHeaderFragment());
        fragmentTransaction.replace(R.id.frag_doc_home_arrange, new DocHomePageArrangeFragment());
        fragmentTransaction.commit();
        initActionBar(getRootView(), "医生主页");
        actionBar.getLeftBack().setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_home_page;
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // docId is read inside onShare, when the user confirms, so an id that arrived while the
        // first dialog was open is still the one shared.
        DialogUtils.showShareDialog(getActivity(), new ShareReshowImageDialog.OnShareListener() {
            @Override
            public void onShare() {
                new ShareDoctorDialog((AppCompatActivity) getActivity(), docId).show();
            }
            @Override
            public void onCancel() {

            }
        });
    }
}
