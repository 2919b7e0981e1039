/*
 * Supplies only the layout fragment_doctor_home_page_footer. Its init hooks do nothing, so that
 * layout appears without any data. The container header fragment adds it as a list item when the
 * doctor has projects.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;

@Deprecated
public class DoctorHomePageFooterFragment extends BaseFragment {

    // 医生主页ViewModel
    private DoctorDetailViewModel doctorDetailViewModel;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_home_page_footer;
    }
}
