/*
 * Runs only for logged-in users and asks the server whether a WeChat account is bound. If the
 * reply says it is not, the user is logged out and this step does not call handleNext. Guests,
 * bound users and request errors all pass control on with handleNext.
 */
package com.evvalia.user.widgets.dialog.chain;

import android.app.Activity;

import com.evvalia.api.bean.common.BindStatusBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.BaseDialogHandler;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class BindWechatDialogHandler extends BaseDialogHandler {
    @Override
    public void handle(Activity activity) {
        if (!UserInfoUtils.isLoggedIn()) {
            handleNext(activity);
            return;
        }
        FansRequestUtil.getInstance().getBindStatus().compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BindStatusBean>() {
            @Override
            protected void onSuccess(@NotNull BindStatusBean bindStatus) {
                // Null data is treated as bound, so a reply without a payload never causes a
                // logout.
                if (bindStatus.data != null && !bindStatus.data.bindWechat) {
                    UserInfoUtils.logout();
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
}
