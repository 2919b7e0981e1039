/*
 * Asks the server for version info and shows an install dialog when forceUpdate is "1" or "2" and
 * a download URL is present. "1" gives a cancelable dialog that continues the chain once it is
 * dismissed. "2" gives a dialog that cannot be cancelled and does not continue the chain. Tapping
 * install downloads the APK with InstallUtils, checks the install permission and then installs it.
 * Two static flags, shared by all instances, stop a second dialog from opening and skip the check
 * once an update dialog has been shown.
 */
package com.evvalia.user.widgets.dialog.chain;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.common.GlobalInfo;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.update.InstallUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.BaseDialogHandler;
import com.evvalia.user.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

/**
 * 版本更新相关的Handler
 */
public class VersionUpdateDialogHandler extends BaseDialogHandler {
    /**
     * This is true from the moment either dialog is shown until it is dismissed. While it is true,
     * handle returns without doing anything.
     */
    public static boolean updateDialogShowing = false;
    /**
     * Both dialog types set this, and nothing here clears it. After one dialog, later runs of
     * handle go straight to handleNext for the rest of the process.
     */
    public static boolean forceUpdateRequired = false;

    public void checkVersion(Activity act) {
        FansRequestUtil.getInstance().getGlobalInfo("2").compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<GlobalInfo>() {
            @Override
            protected void onSuccess(@NotNull GlobalInfo globalInfo) {
                // If the activity is no longer alive, nothing is shown and the chain does not move
                // on from here.
                if (!ActivityUtils.isActivityAlive(act))
                    return;
                // If the reply has no versionInfo, neither dialog is shown and the chain is not
                // advanced either.
                if (globalInfo != null && globalInfo.data != null && globalInfo.data.versionInfo != null) {
                    // This needs both forceUpdate "1" and a non-empty URL. For example, "1" with
                    // an empty URL falls through to the last branch.
                    if (TextUtils.equals("1", globalInfo.data.versionInfo.forceUpdate) && !TextUtils.isEmpty(globalInfo.data.versionInfo.downloadApkUrl)) {//可选升级
                        updateDialogShowing = true;
                        forceUpdateRequired = true;
                        new AlertDialog.Builder(act)
                                .setTitle("安装")
                                .setMessage(globalInfo.data.versionInfo.noticeMessage)
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ToastUtils.show("开始下载最新版本");
                                        downloadApk(act, globalInfo.data.versionInfo.downloadApkUrl);
                                    }
                                })
                                .setCancelable(true)
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    // Both the cancel and the install button close this dialog,
                                    // and any dismissal clears the showing flag and continues the
                                    // chain.
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        updateDialogShowing = false;
                                        handleNext(act);
                                    }
                                })
                                .create()
                                .show();

                    } else if (TextUtils.equals("2", globalInfo.data.versionInfo.forceUpdate) && !TextUtils.isEmpty(globalInfo.data.versionInfo.downloadApkUrl)) {//强制升级
                        updateDialogShowing = true;
                        forceUpdateRequired = true;

                        AlertDialog alertDialog = new AlertDialog.Builder(act)
                                .setTitle("安装")
                                .setMessage(globalInfo.data.versionInfo.noticeMessage)
                                .setPositiveButton("立即安装", null)
                                .setCancelable(false)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    // Dismissing this dialog only clears the flag; it does not
                                    // call handleNext.
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        updateDialogShowing = false;
                                    }
                                })
                                .create();
                        alertDialog.show();
                        // The listener is set on the button after show(), because the buttons
                        // exist only once the dialog is shown. A listener set here replaces the
                        // builder's, so a tap starts the download without closing the dialog.
                        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.show("开始下载最新版本");
                                downloadApk(act, globalInfo.data.versionInfo.downloadApkUrl);
                            }
                        });
                        Button negButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        negButton.setTextColor(Color.GRAY);
                    } else {
                        // Any other forceUpdate value, or an empty URL, goes straight to the next
                        // handler when one exists.
                        if (getNext() != null)//下一个执行
                            getNext().handle(act);
                    }
                }
            }

            @Override
            protected void showError(int errorCode, String msg) {
                // A failed request does not block the chain.
                super.showError(errorCode, msg);
                handleNext(act);
            }
        });
    }

    @Override
    public void handle(Activity act) {
        //当前正在显示升级弹窗,就直接跳过,不再往下执行查询改动了
        if (updateDialogShowing)
            return;
        //已经弹出过升级弹窗,直接跳到下一个
        if (forceUpdateRequired) {
            handleNext(act);
        } else {
            checkVersion(act);
        }
    }

    /**
     * An empty URL returns at once. The download is started with the application instance rather
     * than the activity. On completion the file path goes to installApk, and a failure only shows
     * a toast.
     */
    private static void downloadApk(Activity activity, String url) {
        if (TextUtils.isEmpty(url))
            return;
        InstallUtils.with(BaseApplication.getInstance())
                .setApkUrl(url) //下载地址
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long current, long total) {
                    }

                    @Override
                    public void onComplete(String path) { //安装APK
                        installApk(activity, path);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show("下载失败，请重试");
                    }
                })
                .startDownload();
    }

    /**
     * Installs only after InstallUtils reports that the install permission is granted. A denial
     * shows a toast and nothing is installed.
     */
    private static void installApk(Activity activity, String path) {
        InstallUtils.checkInstallPermission(activity, new InstallUtils.InstallPermissionCallBack() {
            @Override
            public void onGranted() {
                InstallUtils.install(activity, path, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("正在安装程序");
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show("安装失败");
                    }
                });
            }

            @Override
            public void onDenied() {
                ToastUtils.show("无安装权限");
            }
        });
    }
}
