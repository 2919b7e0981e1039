/*
 * Renders the doctor summary at the top of the home page: data-bound fields plus a flow of project
 * tags. It also handles the profile dialog and the follow button. The doctor comes from the
 * activity-scoped DoctorDetailViewModel and is kept in doctorData. The click handlers read it, and
 * the follow request updates it in place once the server answers. Following is sent at once, while
 * unfollowing first asks for confirmation.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.user.cases.CommonFaceNumBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.databinding.FragmentDoctorHomePageHeaderBinding;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;
import com.evvalia.user.widgets.dialog.DocProfileDialog;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;

import org.jetbrains.annotations.NotNull;

/**
 * 医生主页概况
 */
public class DoctorHomePageHeaderFragment extends BaseBindingFragment<FragmentDoctorHomePageHeaderBinding> {

    private DoctorDetailViewModel doctorDetailViewModel;

    private DoctorDetailBean.DataBean doctorData;

    @Override
    protected void initView() {
        // Tag style, padding and spacing are configured before the observer below can supply any
        // project list.
        getBinding().projectTagFlowView
                .setTextStyle(R.color.color_666666, 13)
                .setTagBackground(R.color.color_f5f5f5, 500)
                .setTagPadding(11.0f, 4.0f)
                .setTagSpacing(6.0f);

        doctorDetailViewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);
        // 监听doctorDetailViewModel 获取医生信息
        doctorDetailViewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorDetailBean) {
                // doctorData is overwritten even with null. The click handlers then do nothing
                // until data returns, while the binding keeps showing the last doctor.
                doctorData = doctorDetailBean.data;
                if (doctorData == null) return;
                getBinding().setDataBean(doctorData);
                getBinding().projectTagFlowView.setList(doctorData.projects);
            }
        });
    }

    public void showDoctorProfile(View v) {
        if (doctorData == null) return;
        new DocProfileDialog(getActivity(), doctorData).show();
    }

    public void toggleFollow(View view) {
        if (doctorData == null) return;
        // isFollow holds the current state, so true leads to the unfollow path behind a
        // confirmation dialog.
        if (doctorData.isFollow) {
            DialogUtils.showConfirmDialog(getActivity(), "确定取消关注", "", dialogView -> {
                // The request is sent and the dialog closed right away. The follow state itself
                // changes only when the server call succeeds.
                requestFollow(false);
                DialogUtils.dismissDialog();
            });
        } else { //+关注
            requestFollow(true);
        }
    }

    private void requestFollow(boolean follow) {
        if (doctorData == null) return;
        JsonObject post = new JsonObject();
        post.addProperty("docId", doctorData.getDocId());
        post.addProperty("follow", follow);

        // bindToLifecycle ties the subscription to this fragment's lifecycle, so the request is
        // dropped when that lifecycle ends.
        FansRequestUtil.getApi()
                .followDoctor(FansRequestUtil.toRequestBody(post))
                .compose(bindToLifecycle())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CommonFaceNumBean>() {
                    @Override
                    protected void onSuccess(@NotNull CommonFaceNumBean bean) {
                        if (follow) {
                            // faceNum is read only after a follow. For example, faceNum 3 shows
                            // the popup with 3, while 0 or less shows the success toast instead.
                            int num  = bean.data.faceNum;
                            if (num > 0) {
                                FaceNumTipPopupWindow.showFaceNum(num);
                            } else {
                                ToastUtils.show("关注成功");
                            }
                        } else {
                            ToastUtils.show("已取消关注");
                        }
                        // The state is updated locally and rebound instead of refetching the
                        // detail. doctorData is the same object as the shared bean's data, so that
                        // bean changes too, though no new emission is sent.
                        doctorData.isFollow = follow;
                        getBinding().setDataBean(doctorData);
                    }
                });
    }
}
