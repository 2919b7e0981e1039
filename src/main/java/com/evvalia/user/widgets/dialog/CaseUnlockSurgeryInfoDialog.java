/*
 * Runs a dialog that unlocks a case's surgery information. On start it loads the unlock cost for
 * the case into the layout binding. An unlock tap may first follow the case's fan user, then
 * requests the surgery data. If the data comes back with status 2, the dialog stays open and
 * reloads the cost. Otherwise the data goes to the listener and the dialog closes. The confirm
 * button closes the dialog and opens FaceScoreActivity with the loaded total, so it depends on a
 * cost load having finished first.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.api.bean.user.cases.UnlockTaskConsumeBean;
import com.evvalia.api.bean.user.mine.AttentionResultBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.DialogCaseUnlockSurgeryInfoBinding;
import com.evvalia.user.pages.wallet.page.FaceScoreActivity;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class CaseUnlockSurgeryInfoDialog extends BaseBindingDialog<DialogCaseUnlockSurgeryInfoBinding> {

    private final String caseId;
    private final OnUnlockSurgeryInfoListener listener;
    /**
     * Replaced on each successful cost load and null until the first one returns; while null,
     * onConfirmClick only dismisses.
     */
    private UnlockTaskConsumeBean.DataBean consumeData;
    private final CaseContributionDetailBean.DataBean.MyFansInfoBean fansInfo;

    public CaseUnlockSurgeryInfoDialog(@NonNull Activity activity, String caseId, CaseContributionDetailBean.DataBean.MyFansInfoBean fansInfo, OnUnlockSurgeryInfoListener listener) {
        super(activity);
        this.caseId = caseId;
        this.fansInfo = fansInfo;
        this.listener = listener;
    }

    /**
     * Called from initView and again whenever an unlock answer has status 2; it refreshes both the
     * field and the bound layout data.
     */
    private void loadConsumeInfo() {
        FansRequestUtil.getInstance().getUnlockTaskConsume(caseId).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<UnlockTaskConsumeBean>() {
            @Override
            protected void onSuccess(@NotNull UnlockTaskConsumeBean bean) {
                consumeData = bean.data;
                getBinding().setData(consumeData);
            }
        });
    }

    /**
     * Repeated taps caught by isFastClick are dropped, so a double tap does not send two unlock
     * requests.
     */
    public void onUnlockClick(View v) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        // All three must hold to follow first: box checked, fan is not the current user, and not
        // already followed. Because of short-circuiting, fansInfo is only read when the box is
        // checked, so a checked box requires a non-null fansInfo.
        if (getBinding().flowCheckBox.isChecked()  && !UserInfoUtils.getUserId().equals(fansInfo.fansId) && !fansInfo.isAttention) {
            FansRequestUtil.getInstance().addAttention(JsonObjectUtils.newPut("fansId",  fansInfo.fansId)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<AttentionResultBean>() {
                @Override
                protected void onSuccess(@NotNull AttentionResultBean bean) {
                    // The unlock request is sent only from the follow request's success callback,
                    // so it waits for the follow to complete.
                    loadSurgeryInfo();
                    // Shows the faceNum returned by the follow response, after the unlock request
                    // has started.
                    FaceNumTipPopupWindow.showFaceNum(bean.data.faceNum);
                }
            });
        } else {
            loadSurgeryInfo();
        }
    }

    private void loadSurgeryInfo() {
        FansRequestUtil.getInstance().unlockSurgeryInfo(caseId).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<UnlockDocBean>() {
            @Override
            protected void onSuccess(@NotNull UnlockDocBean bean) {
                UnlockDocBean.SurgeryInfoBean data = bean.data;
                // A response without data leaves the dialog open and does nothing else.
                if (data == null) {
                    return;
                }
                // Status 2 is not delivered to the listener; the dialog remains open with
                // refreshed cost figures.
                if (data.status == 2) {
                    loadConsumeInfo();
                    return;
                }
                // The listener is optional, but the dialog is dismissed either way once data with
                // another status arrives.
                if (listener != null) {
                    listener.onSurgeryInfoLoaded(bean.data);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loadConsumeInfo();
    }

    @Override
    protected void setWindowParams(WindowManager.LayoutParams p) {
        applyDefaultWindowParams();
    }

    /**
     * Dismisses before checking consumeData, so the dialog closes even when no cost has loaded;
     * the total is passed under the extra key "faceNum".
     */
    public void onConfirmClick(View v) {
        dismiss();
        if (consumeData == null) {
            return;
        }
        getActivity().startActivity(new Intent(getActivity(), FaceScoreActivity.class).putExtra("faceNum", consumeData.total));
    }

    public interface OnUnlockSurgeryInfoListener {
        void onSurgeryInfoLoaded(UnlockDocBean.SurgeryInfoBean bean);
    }
}
