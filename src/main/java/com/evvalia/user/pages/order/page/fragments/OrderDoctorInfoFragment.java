/*
 * Shows the doctor's name, grade, hospital and avatar for the current order. It reads the order
 * detail from the same activity-scoped OrderPayViewModel that OrderBriefFragment observes, so both
 * fragments update together when the detail changes.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;

public class OrderDoctorInfoFragment extends BaseFragment {

    @BindView(R.id.tv_order_doctor_name)
    TextView tvOrderDoctorName;
    @BindView(R.id.tv_order_doctor_grade)
    TextView tvOrderDoctorGrade;
    @BindView(R.id.tv_order_doctor_hospital)
    TextView tvOrderDoctorHospital;
    @BindView(R.id.iv_order_doctor_avatar)
    ImageView ivOrderDoctorAvatar;

    /**
     * Obtained from the host activity, so it is the same instance the sibling order fragments use.
     */
    OrderPayViewModel payViewModel;

    @Override
    protected void initData() {
        payViewModel = ViewModelProviders.of(getActivity())
                .get(OrderPayViewModel.class);
        // Runs on every posted detail while this fragment's lifecycle is active.
        payViewModel.getOrderDetail().observe(this,
                new BaseViewModelObserver<OrderDetailBean>() {
                    @Override
                    public void onChanged(OrderDetailBean data) {
                        // An empty detail leaves the previous values on screen instead of clearing
                        // them.
                        if (data == null || data.data == null) {
                            return;
                        }

                        tvOrderDoctorName.setText(data.data.doctorName);
                        tvOrderDoctorGrade.setText(data.data.doctorGrade);
                        tvOrderDoctorHospital.setText(data.data.doctorHospital);
                        // The avatar is loaded through BaseImageUtil using the activity context
                        // and the doctorPic value as the image source.
                        BaseImageUtil.loadImage(getActivity(), ivOrderDoctorAvatar, data.data.doctorPic);
                    }
                });
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_doctor_info;
    }
}
