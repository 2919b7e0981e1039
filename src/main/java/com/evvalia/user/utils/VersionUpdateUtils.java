/*
 * Checks the server for a required app update and drives download and install. checkVersion
 * requests global info with "2" and looks at versionInfo.forceUpdate. The value "1" shows a
 * dismissible dialog and "2" shows one that cannot be dismissed; any other value shows nothing.
 * Confirming downloads the APK from downloadApkUrl, and on completion installApk checks install
 * permission before installing, reporting the outcome with toasts.
 */
package com.evvalia.user.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.common.GlobalInfo;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.update.InstallUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

public class VersionUpdateUtils {

    /**
     * Set to true whenever either update dialog is shown; this class never clears it.
     */
    public static boolean forceUpdateShown;//更新对话框是否已弹出

    private static void downloadAndInstall(Activity activity, String url) {
        // An empty download URL makes the confirm button do nothing.
        if (TextUtils.isEmpty(url)) return;
        // The download runs against the application instance, while the Activity is captured for
        // the later permission check and install.
        InstallUtils.with(BaseApplication.getInstance())
                .setApkUrl(url)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current) {
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onComplete(String path) {
                        // Installation starts only from this completion callback. Start, progress,
                        // cancel and failure are ignored.
                        installApk(activity, path);
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                })
                .startDownload();
    }

    private static void installApk(Activity activity, String path) {
        // The permission check has to pass before installAPK is called. A denial only shows a
        // toast and does not retry.
        InstallUtils.checkInstallPermission(activity,
                new InstallUtils.InstallPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        //权限允许安装
                        InstallUtils.installAPK(activity, path, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onFail(Exception e) {
                                ToastUtils.show("安装失败");

                            }

                            @Override
                            public void onSuccess() {
                                ToastUtils.show("正在安装程序");

                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                        //权限不允许安装
                        ToastUtils.show("无安装权限");
                    }
                });
    }

    public static void checkVersion(Activity activity) {
        FansRequestUtil.getApi()
                .getGlobalInfo("2")
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<GlobalInfo>() {
                    @Override
                    protected void onSuccess(@NotNull GlobalInfo m) {
                        // Each level of the response may be missing; any missing level ends the
                        // check without showing a dialog.
                        if (m == null) return;
                        if (m.data == null) return;
                        if (m.data.versionInfo == null) return;
                        // "1": the user may close this dialog with back or by tapping outside and
                        // keep using the app.
                        if (TextUtils.equals("1", m.data.versionInfo.forceUpdate)) {
                            forceUpdateShown = true;
                            new AlertDialog.Builder(activity)
                                    .setTitle("版本更新")
                                    .setMessage(m.data.versionInfo.noticeMessage)
                                    .setPositiveButton("确定", (dialog, which) -> downloadAndInstall(activity, m.data.versionInfo.downloadApkUrl))
                                    .setCancelable(true)
                                    .create()
                                    .show();

                        } else if (TextUtils.equals("2", m.data.versionInfo.forceUpdate)) {
                            // "2": setCancelable(false) leaves the confirm button as the only way
                            // out of the dialog.
                            forceUpdateShown = true;
                            new AlertDialog.Builder(activity)
                                    .setTitle("版本更新")
                                    .setMessage(m.data.versionInfo.noticeMessage)
                                    .setPositiveButton("确定", (dialog, which) -> downloadAndInstall(activity, m.data.versionInfo.downloadApkUrl))
                                    .setCancelable(false)
                                    .create()
                                    .show();
                        }

                    }
                });
    }
}
