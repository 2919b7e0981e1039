/*
 * Assembles the top of the doctor home page as a MultiTypeView whose items are whole fragments.
 * The header fragment is always included, followed by the footer fragment when the doctor has
 * projects. Two activity-scoped view models drive it. Project updates only set hasFooter. Each
 * doctor-detail emission rebuilds the item list and installs a fresh MultiTypeAdapter. A change in
 * projects therefore shows up only at the next doctor-detail emission.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.viewmodel.DocHomePageViewModel;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DoctorHomePageContainerHeaderFragment extends BaseFragment {

    @BindView(R.id.rv_doc_home_page)
    MultiTypeView rvDocHomePage;

    private MultiTypeAdapter<Object> adapter;

    // 医生主页ViewModel
    private DoctorDetailViewModel doctorDetailViewModel;

    private DocHomePageViewModel docHomePageViewModel;

    /**
     * Read only when items are built. Changing it does not rebuild the list on its own.
     */
    private boolean hasFooter;


    @Override
    protected void initData() {
        docHomePageViewModel = new ViewModelProvider(getActivity()).get(DocHomePageViewModel.class);
        docHomePageViewModel.getProjects().observe(this, projectTagBeans -> {
            hasFooter = !ArrayUtils.isEmpty(projectTagBeans);
        });

        // Both view models come from the activity's provider, so they are the instances the other
        // doctor-page fragments share.
        doctorDetailViewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);

        // 监听doctorDetailViewModel 获取医生信息
        doctorDetailViewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorDetailBean) {
                renderItems(doctorDetailBean);
            }
        });
    }

    @Override
    protected void initViews(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_home_page_container_header;
    }

    /**
     * The doctorDetailBean argument is not read. The resulting list depends only on hasFooter: one
     * item without projects, two with them.
     */
    private List<Object> buildItems(DoctorDetailBean doctorDetailBean) {
        List<Object> result = new ArrayList<>();
        // 顶部概况
        result.add(new FragmentData(DoctorHomePageHeaderFragment.class));

        if (hasFooter) result.add(new FragmentData(DoctorHomePageFooterFragment.class));

        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void renderItems(DoctorDetailBean doctorDetailBean) {
        // A new factory and adapter are created on every emission. The factory receives the child
        // fragment manager, so the item fragments are children of this fragment.
        ItemBinderFactory itemBinderFactory = new ItemBinderFactory(getChildFragmentManager());
        adapter = new MultiTypeAdapter<>(buildItems(doctorDetailBean), itemBinderFactory);
        rvDocHomePage.setAdapter(adapter);
    }
}
