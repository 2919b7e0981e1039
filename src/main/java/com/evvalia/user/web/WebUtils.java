/*
 * Opens URLs in WebActivity after appending token, client and platform parameters. The shorter
 * overloads pass null up to the four-argument open, which builds the final URL with buildUrl. It
 * starts the page through RxActivityResult when a BaseActivity and a consumer are both given, and
 * as a new task otherwise.
 */
package com.evvalia.user.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.request.rx.result.Result;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.user.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class WebUtils {
    public static final String TAG = "WebUtils";

    public static void open(Context context, String url) {
        open(context, url, null);
    }

    public static void open(Context context, String url, HashMap<String, String> params) {
        open(context, url, params, null);
    }

    /**
     * 跳转webview页
     */
    public static void open(Context context, @NotNull String url, @Nullable HashMap<String, String> params, @Nullable Consumer<Result<BaseActivity>> consumer) {
        // An empty or null URL is ignored; a null context falls back to the application context,
        // which then takes the new-task branch.
        if (TextUtils.isEmpty(url)) return;
        if (context == null) context = BaseApplication.getContext();

        //添加Token,和其他参数
        url = buildUrl(url, params);

        Intent intent = new Intent(context, WebActivity.class)
                .putExtra("url", url)
                .putExtra("color", "#2CD6B1");

        // A consumer given with a non-BaseActivity context is logged and dropped, but the page
        // still opens.
        if ((context instanceof BaseActivity) && consumer != null) {
            RxActivityResult.with(((BaseActivity) context)).startIntent(intent).subscribe(consumer);
        } else {
            if (consumer != null) Log.e(TAG, "openWebView: context不是Activity，无法使用result");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 拼接参数
     */
    private static String buildUrl(String baseUrl, HashMap<String, String> params) {
        HashMap<String, String> userParams = new HashMap<>();
        userParams.put("token", UserUtils.getToken());
        userParams.put("client", "fans");
        userParams.put("platform", "Android");
        // Caller params are added after the defaults, so they override token, client or platform.
        if (params != null) userParams.putAll(params);

        baseUrl = baseUrl.trim();
        // Relative paths get WEB_BASE_URL prepended; then the token, even one the caller supplied,
        // is removed unless the URL is under BASE_URL.
        if (!baseUrl.startsWith("http")) {
            baseUrl = ConstantUtils.WEB_BASE_URL + baseUrl;
        }
        //登录信息只带给本应用服务地址下的页面
        if (!baseUrl.startsWith(ConstantUtils.BASE_URL)) userParams.remove("token");

        String suffix = "#/";
        //按"#/"分成页面地址和单页面路由
        String[] urlSplit = baseUrl.split("#/");
        // Only the part before the first #/ and the part up to the second are kept; a trailing #/
        // is dropped by split, so the suffix stays #/.
        String prefix = urlSplit[0];

        //处理prefix
        if (prefix.contains("?")) { //SPA单页面webview的url已有参数
            if (!prefix.endsWith("?") && !prefix.endsWith("&")) prefix += "&";
        } else {
            prefix += "?";
        }
        // Example: P?x=1 becomes P?x=1&t=<millis>, and a bare P becomes P?t=<millis>.
        prefix += "t=" + System.currentTimeMillis(); //刷新缓存

        if (urlSplit.length > 1) {
            suffix = "#/" + urlSplit[1];
        }

        if (suffix.contains("?")) { //SPA单页面webview的url已有参数
            if (!suffix.endsWith("?") && !suffix.endsWith("&")) suffix += "&";
        } else {
            suffix += "?";
        }

        // The parameters follow the route, so a URL with no route ends in #/? and then the
        // parameters.
        String concatUrl = suffix + ConstantUtils.buildQuery(userParams);

        prefix += concatUrl;
        return prefix;
    }

}
