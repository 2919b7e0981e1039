/*
 * Shows a doctor's detailed material as a vertical list of embedded fragments. It asks
 * DoctorDetailViewModel to load the doctor by the intent's id. Each value the LiveData emits
 * rebuilds the fragment list and replaces the adapter of the MultiTypeView. Whether the list
 * includes the institute section depends on the loaded data.
 */
package com.evvalia.user.pages.home.page;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.page.fragments.DoctorInstituteFragment;
import com.evvalia.user.pages.home.page.fragments.DoctorMaterialMiddleFragment;
import com.evvalia.user.pages.home.page.fragments.DoctorProfileFragment;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;
import com.evvalia.user.widgets.EvvaliaActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生主页详情
 */
public class DoctorMaterialActivity extends BaseActivity {

    public final static String KEY_DOC_ID = "DSD";

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rv_doc_home_page)
    MultiTypeView rvDocHomePage;

    private MultiTypeAdapter<Object> adapter;
    String docId;
    private DoctorDetailViewModel viewModel;

    /**
     * Always returns the profile fragment and two middle fragments, plus an institute fragment
     * only when the doctor has a non-empty position list. For example, a null bean or an empty
     * position list gives 3 entries, and a position list of size 2 gives 4. Order matters because
     * it is the display order.
     */
    private List<Object> buildFragmentList(DoctorDetailBean doctorData) {
        List<Object> objects = new ArrayList<>();
        objects.add(new FragmentData(DoctorProfileFragment.class));
        // The same fragment class is used twice. The two entries differ in their second
        // constructor argument and in page_tag (1 versus 2).
        objects.add(new FragmentData(DoctorMaterialMiddleFragment.class, "1").putArgument("page_tag", 1));
        objects.add(new FragmentData(DoctorMaterialMiddleFragment.class, "2").putArgument("page_tag", 2));
        if (doctorData != null && doctorData.data != null && doctorData.data.position != null && doctorData.data.position.size() > 0) {
            objects.add(new FragmentData(DoctorInstituteFragment.class));
        }
        return objects;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_doctor_material;
    }

    @Override
    protected void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            docId = bundle.getString(KEY_DOC_ID);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Load is requested before observing. LiveData still delivers a value that arrives first
        // once the observer is active.
        viewModel = ViewModelProviders.of(this).get(DoctorDetailViewModel.class);
        viewModel.loadDoctorDetail(docId);
        viewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorData) {
                // A null emission is passed on as is. buildFragmentList handles it by showing the
                // three fixed fragments.
                renderFragments(doctorData);
            }
        });
    }

    /**
     * Each emission creates a new ItemBinderFactory and adapter that replace the old ones instead
     * of updating them. A second emission rebuilds every fragment entry.
     */
    private void renderFragments(DoctorDetailBean doctorData) {
        ItemBinderFactory itemBinderFactory = new ItemBinderFactory(getSupportFragmentManager());
        adapter = new MultiTypeAdapter<>(buildFragmentList(doctorData), itemBinderFactory);
        rvDocHomePage.setAdapter(adapter);
    }
}
