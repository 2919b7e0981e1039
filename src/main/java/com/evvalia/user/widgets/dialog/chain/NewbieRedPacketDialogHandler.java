/*
 * Asks the server for newbie welfare info. When the reward can be received and there is at least
 * one welfare entry, it shows NewBieRedPacketDialog and continues the chain only once that dialog
 * is dismissed. Any other reply, or a request error, continues at once. Logged-in users are asked
 * on each run unless redPacketShown is set. Guests are checked at most once, as recorded in the
 * sp_is_first_tourist_red_packet preference.
 */
package com.evvalia.user.widgets.dialog.chain;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.evvalia.api.bean.user.home.HomeWelfareInfoBean;
import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.BaseDialogHandler;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.NewBieRedPacketDialog;

import org.jetbrains.annotations.NotNull;

public class NewbieRedPacketDialogHandler extends BaseDialogHandler {

    /**
     * This field is static, so it is shared by all instances for the life of the process. While it
     * is true, handle skips the request.
     */
    public static boolean redPacketShown = false;

    private void fetchRedPacket(Activity activity) {
        FansRequestUtil.getInstance().getNewbieWelfareInfo().compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<HomeWelfareInfoBean>() {

            @Override
            protected void onSuccess(@NotNull HomeWelfareInfoBean homeWelfareInfoBean) {
                // All of these conditions must hold. isReceive being false, or an empty
                // welfareList, skips the dialog and goes straight to handleNext.
                if (homeWelfareInfoBean != null
                        && homeWelfareInfoBean.data != null
                        && homeWelfareInfoBean.data.isReceive
                        && homeWelfareInfoBean.data.welfareList != null
                        && homeWelfareInfoBean.data.welfareList.size() > 0) {
                    Dialog dialog = new NewBieRedPacketDialog(activity, homeWelfareInfoBean, new Action() {
                        @Override
                        public void call() {
                        }
                    });
                    // Any kind of dismissal moves the chain on, so the next step waits until the
                    // user closes the dialog.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            handleNext(activity);
                        }
                    });
                    dialog.show();
                } else {
                    handleNext(activity);
                }
            }

            @Override
            protected void showError(int errorCode, String msg) {
                super.showError(errorCode, msg);
                handleNext(activity);
            }
        });
    }

    @Override
    public void handle(Activity activity) {
        if (UserInfoUtils.isLoggedIn()) {
            if (redPacketShown) {
                handleNext(activity);
            } else {
                fetchRedPacket(activity);
            }
        } else {
            boolean firstCash = FansSpUtil.getBoolean("sp_is_first_tourist_red_packet");
            if (firstCash) {
                handleNext(activity);
            } else {
                if (redPacketShown) {
                    handleNext(activity);
                } else {
                    fetchRedPacket(activity);
                }
                // The flag is saved right after the request is started or skipped, whatever the
                // reply, so a guest is only asked once.
                FansSpUtil.saveBoolean("sp_is_first_tourist_red_packet", true);
            }
        }
    }
}
