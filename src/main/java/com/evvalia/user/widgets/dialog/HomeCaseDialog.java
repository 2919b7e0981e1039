/*
 * Full-screen dialog that loads the user's case cash amount into its binding as soon as its view
 * is set up. It exposes view handlers that show tip bubbles, hide two text views, or open the
 * linked-order or contribution-edit page. Both page openers go through SingleCall with a
 * LoginValid check, so the action runs only when that check lets it through. The action starts the
 * page and then dismisses the dialog.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.user.cases.CaseCashAmountBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.TipBubbleWindow;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.DialogHomeCaseBinding;
import com.evvalia.user.pages.cases.page.CaseLinkedOrderActivity;
import com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity;
import com.evvalia.user.utils.LoginValid;

import org.jetbrains.annotations.NotNull;

public class HomeCaseDialog extends BaseBindingDialog<DialogHomeCaseBinding> {

    public HomeCaseDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Fires one request per call; the bound cash amount stays unset until onSuccess runs, and any
     * failure is handled inside BaseObserver.
     */
    private void loadCashAmount() {
        FansRequestUtil.getInstance().getCaseCashAmount()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CaseCashAmountBean>() {
                    @Override
                    protected void onSuccess(@NotNull CaseCashAmountBean bean) {
                        getBinding().setCashAmount(bean.data);
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The request starts every time the view is initialised, so reopening the dialog fetches
        // the amount again.
        loadCashAmount();
    }

    public void showCaseTip(View view) {
        // The two tips differ in the third constructor argument and in the sign of the offset
        // passed to show: this one uses +width, showOrderTip uses -width.
        TipBubbleWindow tipWindow = new TipBubbleWindow(getActivity(), "示例APP订单外手术案例，需上传手术凭证", 1);
        tipWindow.show(view, view.getWidth());
    }

    public void openLinkedOrder(View view) {
        // The lambda is only queued here; doCall runs it once the LoginValid check set on the next
        // line allows it, and the dialog is dismissed after the new page is started.
        SingleCall.getInstance().addAction(() -> {
            getActivity().startActivity(new Intent(getActivity(), CaseLinkedOrderActivity.class));
            dismiss();
        }).addValid(new LoginValid(getContext())).doCall();
    }

    public void showOrderTip(View view) {
        TipBubbleWindow tipWindow = new TipBubbleWindow(getActivity(), "需在示例APP内有手术订单", 3);
        tipWindow.show(view, -view.getWidth());
    }

    public void hideViews() {
        getBinding().hiText.setVisibility(View.GONE);
        getBinding().tipText.setVisibility(View.GONE);
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        // Both dimensions are MATCH_PARENT, so the dialog window covers the screen and enters with
        // the bottom animation style.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setWindowAnimations(R.style.animation_bottom_200);
    }

    public void openContributionEdit(View view) {
        // Same login-gated flow as openLinkedOrder, only the target page differs.
        SingleCall.getInstance().addAction(() -> {
            getActivity().startActivity(new Intent(getActivity(), ContributionEditSurgeryInfoActivity.class));
            dismiss();
        }).addValid(new LoginValid(getContext())).doCall();
    }
}
