/*
 * Looks on the clipboard for a welfare code wrapped between the flag and flag2 markers and redeems
 * it through the server. On success it shows CashRewardDialog with the cash amount. Logged-in
 * users are checked on every run. Guests are checked only until a marked code has been found,
 * which is tracked by the sp_is_first_tourist_cash preference. If there is no marked code, the
 * redemption fails or the activity is gone, control passes on with handleNext.
 */
package com.evvalia.user.widgets.dialog.chain;

import android.app.Activity;
import android.text.TextUtils;

import com.evvalia.api.bean.user.home.WelfareCodeBean;
import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.BaseDialogHandler;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.CashRewardDialog;

import org.jetbrains.annotations.NotNull;

public class CashRewardDialogHandler extends BaseDialogHandler {
    String flag = "-|app.shop.example￥";
    String flag2 = "￥elpmaxe.pohs.ppa|-";
    /**
     * flag3 and flag4 are flag and flag2 with "|" escaped. replaceAll reads its first argument as
     * a regex, and a bare "|" there would mean alternation.
     */
    String flag3 = "-\\|app.shop.example￥";
    String flag4 = "￥elpmaxe.pohs.ppa\\|-";


    @Override
    public void handle(Activity activity) {
        if (UserInfoUtils.isLoggedIn()) {
            String string = ClipboardUtils.getText(activity).toString();
            // Both markers must be present: the text has to start with flag and end with flag2, or
            // this step is skipped.
            if (TextUtils.isEmpty(string) || !string.startsWith(flag) || !string.endsWith(flag2)) {
                handleNext(activity);
            } else {
                // Every occurrence of both markers is removed and the rest is trimmed, so flag + "
                // ABC123 " + flag2 leaves "ABC123".
                string = string.replaceAll(flag3, "");
                string = string.replaceAll(flag4, "");
                string = string.trim();
                redeemCode(string, activity);
            }
        } else {
            boolean firstCash = FansSpUtil.getBoolean("sp_is_first_tourist_cash");
            if (firstCash) {
                handleNext(activity);
            } else {
                String string = ClipboardUtils.getText(activity).toString();
                if (TextUtils.isEmpty(string) || !string.startsWith(flag) || !string.endsWith(flag2)) {
                    handleNext(activity);
                } else {
                    string = string.replaceAll(flag3, "");
                    string = string.replaceAll(flag4, "");
                    string = string.trim();
                    redeemCode(string, activity);
                    // The flag is saved only after a marked code was found, so a guest whose
                    // clipboard held no code is checked again on the next run.
                    FansSpUtil.saveBoolean("sp_is_first_tourist_cash", true);
                }
            }
        }
    }


    //获取福利码
    private void redeemCode(String code, Activity activity) {
        FansRequestUtil.getInstance().getWelfareCode(code)
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<WelfareCodeBean>() {
                    @Override
                    protected void showError(int errorCode, String msg) {
                        handleNext(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNext(activity);
                    }

                    @Override
                    protected void onSuccess(@NotNull WelfareCodeBean welfareCodeBean) {
                        // When the dialog is shown, handleNext is not called here, and the wallet
                        // opens only from the dialog's action.
                        if (ActivityUtils.isActivityAlive(activity) && welfareCodeBean.data != null) {
                            new CashRewardDialog(activity, welfareCodeBean.data.cashNum, new Action() {
                                @Override
                                public void call() { //领取现金
                                    Navigation.getInstance().getRouter().openWallet(activity);
                                }
                            }).show();
                        } else {
                            handleNext(activity);
                        }
                    }
                });
    }
}
