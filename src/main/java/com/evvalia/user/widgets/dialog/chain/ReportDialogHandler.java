/*
 * Fetches report notices for logged-in users and shows only the first one through
 * HomeDialogManager.showReportDialog, without calling handleNext afterwards. An empty or missing
 * list, a guest user or a request error each pass control on with handleNext.
 */
package com.evvalia.user.widgets.dialog.chain;

import android.app.Activity;

import com.evvalia.api.bean.user.home.ReportNoticeBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.BaseDialogHandler;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.dialog.HomeDialogManager;
import com.evvalia.user.utils.UserInfoUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReportDialogHandler extends BaseDialogHandler {

    @Override
    public void handle(Activity activity) {
        if (!UserInfoUtils.isLoggedIn()) {
            handleNext(activity);
            return;
        }
        FansRequestUtil.getInstance().getReportNotice().compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<ReportNoticeBean>() {
            @Override
            protected void onSuccess(@NotNull ReportNoticeBean reportNotice) {
                if (reportNotice != null) {
                    List<ReportNoticeBean.DataBean> data = reportNotice.data;
                    if (data != null && data.size() > 0) {
                        // Only index 0 is used, so any later notices in the list are not shown by
                        // this step.
                        HomeDialogManager.showReportDialog(activity, reportNotice.data.get(0));
                        return;
                    }
                }
                handleNext(activity);
            }

            @Override
            protected void showError(int errorCode, String msg) {
                super.showError(errorCode, msg);
                handleNext(activity);
            }
        });
    }
}
