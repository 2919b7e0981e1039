/*
 * Full-screen dialog that renders one doctor's profile into a shareable card and hands it to
 * ShareImgView. initView takes the activity-scoped DoctorDetailViewModel, registers an observer
 * that fills the views from each DoctorDetailBean, and then asks the view model to load doctorId.
 * A share that succeeds or fails shows a toast and closes the dialog. The observer is added again
 * on attach and removed on detach, so updates reach the views only while the dialog is in a
 * window.
 */
package com.evvalia.user.widgets.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.adapter.FlowAdapter;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;

public class ShareDoctorDialog extends BaseCommonDialog {


    //---------------------------网络请求
    private DoctorDetailViewModel viewModel;//网络请求
    /**
     * Kept as a field so the attach and detach callbacks can add and remove the same instance.
     */
    private BaseViewModelObserver<DoctorDetailBean> detailObserver;


    //---------------------------变量

    String doctorId;
    AppCompatActivity activity;
    //---------------------------控件

    @BindView(R.id.iv_share_doctor_Avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_share_doctor_Name)
    TextView tvName;
    @BindView(R.id.tv_share_doctor_grade)
    TextView tvGrade;
    @BindView(R.id.tv_share_doctor_Hospital)
    TextView tvHospital;
    @BindView(R.id.rv_share_doctor)
    RecyclerView rv;
    @BindView(R.id.tv_share_doctor_Sign)
    TextView tvSign;

    @BindView(R.id.tv_share_doctor_Im)
    TextView tvIm;
    @BindView(R.id.siv_share_doctor)
    ShareImgView siv;
    @BindView(R.id.ll_share_save)
    LinearLayout llSave;
    @BindView(R.id.ll_share_doctor_Sign)
    LinearLayout llSign;

    public ShareDoctorDialog(@NonNull AppCompatActivity context, String doctorId) {
        super(context);
        this.doctorId = doctorId;
        this.activity = context;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the @BindView fields; it must run before any of them is read, including inside the
        // observer.
        ButterKnife.bind(this);

        // The view model is scoped to the activity, so this dialog shares the same instance with
        // the activity. The observer is registered on the activity but removed while the dialog is detached.
        viewModel = ViewModelProviders.of(activity).get(DoctorDetailViewModel.class);

        rv.setLayoutManager(new FlowLayoutManager());
        detailObserver = new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorDetailBean) {
                // Expects data to be present in every delivered bean; each of its fields goes
                // straight into its view.
                BaseImageUtil.loadImage(context, ivAvatar, doctorDetailBean.data.image);
                tvName.setText(doctorDetailBean.data.name);
                tvGrade.setText(doctorDetailBean.data.grade);
                tvHospital.setText(doctorDetailBean.data.hospital);
                // The project tags and the signature row are hidden when empty, so the shared
                // image does not show blank sections.
                if (ArrayUtils.isEmpty(doctorDetailBean.data.projects)) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                    rv.setAdapter(new FlowAdapter(context, doctorDetailBean.data.projects));
                }
                if (TextUtils.isEmpty(doctorDetailBean.data.sign)) {
                    llSign.setVisibility(View.GONE);
                } else {
                    llSign.setVisibility(View.VISIBLE);
                    tvSign.setText(doctorDetailBean.data.sign);

                }
                tvIm.setText("我是颜选医生" + doctorDetailBean.data.name);
            }
        };
        // The observer is registered before loadDoctorDetail runs, so the load result is observed.
        // If the view model already holds a value, LiveData delivers it to this observer once the
        // activity is active.
        viewModel.getDoctorDetail().observe(activity, detailObserver);
        viewModel.loadDoctorDetail(doctorId);
        // llSave is the layout that ShareImgView turns into the image, so the views filled above
        // are what gets shared.
        siv.setShareView(llSave);
        siv.setOnShareListener(new ShareImgView.OnShareImgResultListener() {
            @Override
            public void onShareSuccess(ShareImgView.ShareImgType shareImgType) {
                dismiss();
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onShareFailed(ShareImgView.ShareImgType shareImgType, String t) {
                dismiss();
                ToastUtils.showShort("分享失败！");

            }
        });
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams windowLayoutParams) {
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_doctor;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewModel != null && detailObserver != null) {
            // Observing again with the same owner and the same observer does not create a second
            // registration in LiveData. After a re-attach, the last value is delivered again and
            // refreshes the views.
            viewModel.getDoctorDetail().observe(activity, detailObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewModel != null && detailObserver != null) {
            // Removing here stops updates from touching the views while the dialog is off screen,
            // even though the activity owner is still alive.
            viewModel.getDoctorDetail().removeObserver(detailObserver);
        }
    }

    @OnClick(R.id.tv_share_doctor_cancel)
    public void onCancelClick() {
        dismiss();
    }
}
