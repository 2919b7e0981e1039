/*
 * Downloads an update APK on a background thread into a fixed cache file, reporting progress on
 * the main thread, then checks the unknown-sources install permission and opens the system
 * installer through a FileProvider. A download is configured with with, setApkUrl and setCallBack
 * before startDownload is called. The permission check and the install are static and independent
 * of any instance. startDownload fires each DownloadCallBack method except onCancel.
 */
package com.evvalia.api.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.evvalia.api.utils.ActivityResultHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载并安装新版本 APK。
 */
public class InstallUtils {

    /**
     * A main-looper Handler shared by all instances, used so download callbacks arrive on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        // Holding only the application context means the background download thread never
        // references a caller's Activity.
        this.context = context.getApplicationContext();
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * 后台下载到缓存目录 update.apk，进度与结果在主线程回调。
     */
    public void startDownload() {
        // Every download overwrites update.apk in the cache directory, since FileOutputStream
        // truncates any earlier file.
        File file = new File(context.getCacheDir(), "update.apk");
        // onStart is queued before the thread starts, and the main Handler runs posts in order, so
        // it arrives before any onLoading.
        post(() -> callBack.onStart());
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an IOException, so it reaches onFail
                // just like a network error.
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                // contentLength is -1 when the server sends no length, and onLoading then receives
                // a total of -1.
                long total = body.contentLength();
                long current = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        current += n;
                        // done copies current into an effectively final local so the lambda can
                        // capture it; after three full 8192-byte reads it is 24576.
                        long done = current;
                        // One main-thread post is queued per read, so a large file produces many
                        // progress calls.
                        post(() -> callBack.onLoading(total, done));
                    }
                }
                // Posted after both streams have closed, so the file is complete when onComplete
                // receives its path.
                post(() -> callBack.onComplete(file.getAbsolutePath()));
            } catch (Exception e) {
                // Any exception, including a null or malformed apkUrl, ends in onFail; a partly
                // written file is left in the cache.
                post(() -> callBack.onFail(e));
            }
        }).start();
    }

    private void post(Runnable r) {
        // With no callback set nothing is posted, but the download still runs.
        if (callBack != null) MAIN.post(r);
    }

    /**
     * 8.0 起需要"安装未知应用"权限：没有时打开设置页，返回后再判断。
     */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        // Below Android 8.0 (API 26) there is no such permission, so the check passes at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls()) {
            callBack.onGranted();
            return;
        }
        // Without a FragmentActivity, ActivityResultHelper cannot receive the settings result, so
        // denial is reported without asking.
        if (!(activity instanceof FragmentActivity)) {
            callBack.onDenied();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
        ActivityResultHelper.startForResult((FragmentActivity) activity, intent, new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // The result code from the settings screen is ignored; the permission is read
                // again instead.
                if (activity.getPackageManager().canRequestPackageInstalls()) {
                    callBack.onGranted();
                } else {
                    callBack.onDenied();
                }
            }
        });
    }

    /**
     * 通过本应用的 FileProvider 打开系统安装界面。
     */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, fileProviderAuthority(activity), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
            // onSuccess means only that the installer screen was started, not that the
            // installation finished.
            callBack.onSuccess();
        } catch (Exception e) {
            // A missing provider, a file outside the provider's configured paths, or no app to
            // handle the Intent all arrive here.
            callBack.onFail(e);
        }
    }

    public static void install(Activity activity, String path, InstallCallBack callBack) {
        installAPK(activity, path, callBack);
    }

    private static String fileProviderAuthority(Context context) throws PackageManager.NameNotFoundException {
        // Picks the first provider this app declares with grantUriPermissions set and the first of
        // its semicolon-separated authorities, so "a.b.fileprovider;x" gives "a.b.fileprovider".
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo info : providers) {
                if (info.grantUriPermissions) return info.authority.split(";")[0];
            }
        }
        throw new IllegalStateException("No FileProvider declared");
    }

    public interface DownloadCallBack {
        void onStart();

        /**
         * total is -1 when the length is unknown; current is the running byte count so far.
         */
        void onLoading(long total, long current);

        void onComplete(String path);

        void onFail(Exception e);

        /**
         * Never called by startDownload.
         */
        void onCancel();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }
}
