/*
 * Fills one text section of a doctor's detail page, chosen by pageTag from the arguments.
 * TYPE_SPECIALTY shows the doctor's belong text and TYPE_EXPERIENCE shows the introduce text. The
 * data comes from the activity-scoped DoctorDetailViewModel, so every fragment of the activity
 * that observes it receives the same DoctorDetailBean from one load. When the chosen text is
 * empty, the whole container is hidden.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;

public class DoctorMaterialMiddleFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.rl_root_container)
    RelativeLayout rlRootContainer;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.tv_content)
    TextView tvContent;

    public static final String KEY_PAGE_TAG = "page_tag";
    /**
     * These are the values expected under KEY_PAGE_TAG. Any other value, including 0 when the key
     * is absent, leaves the views unchanged.
     */
    public static final int TYPE_SPECIALTY = 1;//擅长
    public static final int TYPE_EXPERIENCE = 2;//经历

    int pageTag;

    private DoctorDetailViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_material_middle;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {
        // Activity scope makes this the same model instance that DoctorProfileFragment observes,
        // so one detail request feeds both fragments.
        viewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);
        viewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean bean) {
                // A bean without data leaves the views as they were.
                if (bean.data == null) {
                    return;
                }
                if (pageTag == TYPE_SPECIALTY) {
                    tvTitle.setText("医生擅长");
                    // An empty or null belong hides the container, title included. For example,
                    // belong "" gives GONE, while belong "x" shows "x".
                    if (TextUtils.isEmpty(bean.data.belong)) {
                        rlRootContainer.setVisibility(View.GONE);
                    } else {
                        rlRootContainer.setVisibility(View.VISIBLE);
                        tvContent.setText(bean.data.belong);
                    }
                } else if (pageTag == TYPE_EXPERIENCE) {
                    tvTitle.setText("个人执业经历介绍");
                    rlRootContainer.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(bean.data.introduce)) {
                        rlRootContainer.setVisibility(View.GONE);
                    } else {
                        rlRootContainer.setVisibility(View.VISIBLE);
                        tvContent.setText(bean.data.introduce);
                    }
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        // pageTag stays 0 when no bundle is set, which matches neither type.
        if (bundle != null) {
            pageTag = bundle.getInt(KEY_PAGE_TAG);
        }
    }
}
