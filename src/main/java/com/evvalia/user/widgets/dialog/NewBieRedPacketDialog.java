/*
 * Presents a list of newbie welfare items and a button to claim them with a receiveWelfare
 * request. The constructor sets a static flag in VersionUpdateDialogHandler. The dismiss listener
 * clears that flag and marks the red packet as shown in NewbieRedPacketDialogHandler, so those
 * handlers see this dialog's state. The claim request is wrapped as an action and handed to
 * SingleCall together with a LoginValid check. Every response path dismisses the dialog; only
 * success shows a toast and runs the caller's action first.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.home.HomeWelfareInfoBean;
import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.widgets.dialog.adapter.NewbieWelfareAdapter;
import com.evvalia.user.widgets.dialog.chain.NewbieRedPacketDialogHandler;
import com.evvalia.user.widgets.dialog.chain.VersionUpdateDialogHandler;

import org.jetbrains.annotations.NotNull;

public class NewBieRedPacketDialog extends BaseCommonDialog {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.stv_open)
    SuperTextView stvOpen;

    /**
     * May be null or partly filled; initView checks each level before using welfareList.
     */
    HomeWelfareInfoBean welfareInfo;
    NewbieWelfareAdapter adapter;
    /**
     * Optional callback run after a successful claim, before the dialog closes.
     */
    final Action action;

    public NewBieRedPacketDialog(@NonNull Activity activity, HomeWelfareInfoBean welfareInfo, Action action) {
        super(activity);
        this.action = action;
        this.welfareInfo = welfareInfo;
        // Set on construction, not when shown, so creating the dialog without showing it leaves
        // the flag true.
        VersionUpdateDialogHandler.updateDialogShowing = true;
        // Replacing this dismiss listener elsewhere would stop both flags from being updated.
        setOnDismissListener(dialog -> {
            VersionUpdateDialogHandler.updateDialogShowing = false;
            NewbieRedPacketDialogHandler.redPacketShown = true;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_red_packet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NewbieWelfareAdapter();
        rvList.setAdapter(adapter);

        // The back key and outside touches don't close it; only the close icon or a finished claim
        // request does.
        setCancelable(false);
        if (welfareInfo != null && welfareInfo.data != null && welfareInfo.data.welfareList != null) {
            adapter.setData(welfareInfo.data.welfareList);
        }
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        // Fills the whole screen in both directions.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @OnClick({R.id.iv_close, R.id.stv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.stv_open:
                // The request is built inside the lambda, so it is sent only when SingleCall runs
                // the action.
                SingleCall.getInstance().addAction(() -> {
                    // 10001 is sent unchanged as the welfare code.
                    JsonObjectUtils jsonObject = JsonObjectUtils.newPut("welfareCode", 10001);
                    FansRequestUtil.getApi()
                            .receiveWelfare(jsonObject)
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new BaseObserver<BaseBean>() {

                                @Override
                                protected void onSuccess(@NotNull BaseBean bean) {
                                    ToastUtils.show("您已经领取成功");
                                    if (action != null) {
                                        // Runs before dismiss, so when the action runs the dismiss
                                        // listener has not yet reset the static flags.
                                        action.call();
                                    }
                                    NewBieRedPacketDialog.this.dismiss();
                                }

                                // A failed request closes the dialog with no message from here;
                                // showError below does the same for BaseObserver's coded error
                                // path.
                                @Override
                                public void onError(Throwable e) {
                                    //领取失败
                                    NewBieRedPacketDialog.this.dismiss();
                                }

                                @Override
                                protected void showError(int code, String msg) {
                                    //领取失败
                                    NewBieRedPacketDialog.this.dismiss();
                                }

                            });
                }).addValid(new LoginValid(activity)).doCall();
                break;
        }
    }

}
