/*
 * Shows two home-screen pop-ups, a coming-soon notice and a report notice naming doctors.
 * Whichever one was shown last is held in the static dialog field, so dismiss() and the report
 * dialog's own buttons can close it. Both show methods return early when the activity is no longer
 * alive. The report dialog sets VersionUpdateDialogHandler.updateDialogShowing to true while it is
 * up and back to false when it is dismissed. Right after showing, it posts a request that marks
 * the report notice with status "1".
 */
package com.evvalia.user.pages.home.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalia.api.bean.user.home.ReportNoticeBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.Router;
import com.evvalia.user.widgets.FansReportView;
import com.evvalia.user.widgets.dialog.chain.VersionUpdateDialogHandler;

import org.jetbrains.annotations.NotNull;

/**
 * 保存首页全局弹层
 */
public class HomeDialogManager {
    /**
     * Shared by both show methods, dismiss() and the report dialog's buttons; each show call
     * replaces it, and the dismissal paths reset it to null.
     */
    public static CommonDialog dialog;
    /**
     * The caller's listener is the only handler on the confirm button, so closing from that button
     * is left to the listener, for example by calling dismiss(); back press and outside touch are
     * set to cancel it.
     */
    public static void showComingSoonDialog(Activity activity, View.OnClickListener listener) {
        if (!ActivityUtils.isActivityAlive(activity)) return;
        dialog = new CommonDialog(activity, R.layout.dialog_coming_soon) {
            @Override
            public void convert(DialogViewHolder holder) {
                holder.getView(R.id.tv_sure).setOnClickListener(listener);
            }
        };
        // Held in a final local so the dismiss listener can tell whether the static field still
        // points at this dialog or at one created by a later show call.
        final CommonDialog comingSoon = dialog;
        // Width is 300 dp converted to pixels, height wraps the content, and the background is
        // dimmed to 0.4.
        dialog.setDimAmount(0.4)
                .setBackCancel(true)
                .setWidth(ViewUtils.dp2px(activity, 300))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutCancel(true)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clears the shared reference, if it still holds this dialog, however it was closed.
                        if (dialog == comingSoon) {
                            dialog = null;
                        }
                    }
                })
                .showDialog();

    }

    /**
     * Shows nothing when bean is null, when its msgContent is null, or when msgContent is empty,
     * so the index-0 reads below always have an entry.
     */
    public static void showReportDialog(Activity activity, ReportNoticeBean.DataBean bean) {
        if (!ActivityUtils.isActivityAlive(activity)) return;

        if (null == bean || null == bean.msgContent || bean.msgContent.size() == 0) return;
        // Raised before the dialog is built, so the version-update handler sees a dialog on
        // screen; the dismiss listener lowers it again.
        VersionUpdateDialogHandler.updateDialogShowing = true;
        dialog = new CommonDialog(activity, R.layout.dialog_fans_report) {
            @Override
            public void convert(DialogViewHolder holder) {
                // Title follows the list size: one entry names that doctor, two entries name both
                // joined by "、", and three or more name the first doctor plus a phrase for the
                // rest. A null entry at a used position leaves the layout's own title text.
                TextView title = (TextView) holder.getView(R.id.title);
                if (bean.msgContent.size() == 1) {
                    if (bean.msgContent.get(0) != null) {
                        title.setText("您已向" + bean.msgContent.get(0).docName + "医生报道~");
                    }
                } else if (bean.msgContent.size() == 2) {
                    if (bean.msgContent.get(0) != null && bean.msgContent.get(1) != null) {
                        title.setText("您已向" + bean.msgContent.get(0).docName + "、" + bean.msgContent.get(1).docName + "医生报道~");

                    }
                } else {
                    if (bean.msgContent.get(0) != null) {
                        title.setText("您已向" + bean.msgContent.get(0).docName + "等以下医生报道~");
                    }
                }

                // The report view receives the whole msgContent list whatever its size, including
                // doctors the title does not name.
                FansReportView reportView = (FansReportView) holder.getView(R.id.frv_report_item);
                reportView.setDocList(bean.msgContent);

                // Consult: with exactly one entry it opens a chat with that entry's docId; with
                // two or more it calls openHome with 2. The dialog is then closed through the
                // static field either way.
                holder.getView(R.id.tv_consult).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null single entry skips navigation, but the dialog below is still
                        // closed.
                        if (bean.msgContent.size() == 1) {
                            if (bean.msgContent.get(0) != null) {
                                Router router = Navigation.getInstance().getRouter();
                                router.openChat(activity, bean.msgContent.get(0).docId);
                            }
                        } else {
                            Router router = Navigation.getInstance().getRouter();
                            router.openHome(activity, 2);
                        }
                        if (HomeDialogManager.dialog != null) {
                            HomeDialogManager.dialog.dismissDialog();
                            HomeDialogManager.dialog = null;
                        }
                    }
                });

                // Cancel only closes the dialog and clears the static reference.
                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (HomeDialogManager.dialog != null) {
                            HomeDialogManager.dialog.dismissDialog();
                            HomeDialogManager.dialog = null;
                        }
                    }
                });
            }
        };
        // Outside touches are set not to cancel this dialog, which leaves the two buttons as the
        // intended ways to close it.
        dialog.setDimAmount(0.4)
                .setBackCancel(true)
                .setWidth(ViewUtils.dp2px(activity, 300))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutCancel(false)
                .setBackCancel(false)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Runs on every dismissal, including the button paths that have already
                        // nulled the field, and always releases the version-update flag.
                        if (dialog != null) {
                            dialog = null;
                        }
                        VersionUpdateDialogHandler.updateDialogShowing = false;
                    }
                })
                .showDialog();

        // Sent immediately after showing, so the notice is marked before the user taps either
        // button.
        markReportRead("1");
    }

    /**
     * Does nothing when no dialog is tracked; otherwise it closes the dialog and forgets it.
     */
    public static void dismiss() {
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

    /**
     * Fire-and-forget: the request runs on the schedulers from RxUtil.applySchedulers, onSuccess
     * ignores the response, and failures go to whatever BaseObserver does.
     */
    private static void markReportRead(String status) {
        FansRequestUtil.getInstance().updateReportNotice(status)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ReportNoticeBean>() {
                    @Override
                    protected void onSuccess(@NotNull ReportNoticeBean reportNoticeBean) {

                    }
                });
    }
}
