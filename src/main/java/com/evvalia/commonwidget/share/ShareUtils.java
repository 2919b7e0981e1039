/*
 * Share helpers used by ShareImgView and ShareView. WeChat targets go through the opensdk API, and
 * other targets go through an ACTION_SEND intent restricted to one package. Every non-private
 * entry returns null when the hand-off succeeded and a user-facing message otherwise, so callers
 * only test for null. WeChat paths end in sendWx and intent paths end in start.
 */
package com.evvalia.commonwidget.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.evvalia.api.login.WXLogin;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 分享出口：微信好友/朋友圈走微信 SDK；QQ、微博把内容交给已安装的对应应用（系统分享）。
 * 返回 null 表示已交出，否则为失败原因。
 */
final class ShareUtils {
    static final String PKG_QQ = "com.tencent.mobileqq";
    static final String PKG_WEIBO = "com.sina.weibo";

    private ShareUtils() {
    }

    private static String sendWx(Context context, WXMediaMessage msg, boolean moments) {
        // A fresh API object is created on each call, built on the application context so that no
        // Activity is held. The app id comes from WXLogin.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WXLogin.getAppId(), true);
        if (!api.isWXAppInstalled()) return "未安装微信";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction string differ between calls made in different
        // milliseconds.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = moments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A false return from sendReq becomes the failure message, and true maps to null.
        return api.sendReq(req) ? null : "无法打开微信";
    }

    static String wxWeb(Context context, boolean moments, String url, String title, String description, Bitmap thumb) {
        WXWebpageObject web = new WXWebpageObject();
        web.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(web);
        msg.title = title;
        msg.description = description;
        // The thumbnail is forced to 120×120, so a non-square thumb is stretched.
        if (thumb != null) msg.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        return sendWx(context, msg, moments);
    }

    static String wxImage(Context context, boolean moments, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 150 px wide with its height kept in proportion. For example, a
        // 1080×2400 capture gives h = 2400*150/1080 = 333, which the next line caps at 300. The
        // two max(1, …) guards keep a zero width from dividing by zero and a zero height from
        // reaching createScaledBitmap.
        int w = 150, h = Math.max(1, bitmap.getHeight() * w / Math.max(1, bitmap.getWidth()));
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, w, Math.min(h, 300), true));
        return sendWx(context, msg, moments);
    }

    static String sendText(Context context, String pkg, String text) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the intent.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(pkg)
                .putExtra(Intent.EXTRA_TEXT, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(context, intent, pkg);
    }

    static String sendImage(Context context, String pkg, Bitmap bitmap) {
        try {
            // The image is written to the app's cache directory under a timestamped name, so
            // repeated shares do not overwrite each other's files.
            File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The authority must match a FileProvider declared by the app for the cache directory.
            // Otherwise getUriForFile throws, and the catch below reports a save failure.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".imagePicker.provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(pkg)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return start(context, intent, pkg);
        } catch (Exception e) {
            return "图片保存失败";
        }
    }

    private static String start(Context context, Intent intent, String pkg) {
        try {
            context.startActivity(intent);
            return null;
        } catch (ActivityNotFoundException e) {
            // The message is chosen only by package: PKG_QQ gets the QQ message, and any other
            // package gets the Weibo message.
            return PKG_QQ.equals(pkg) ? "未安装QQ" : "未安装微博";
        }
    }
}
