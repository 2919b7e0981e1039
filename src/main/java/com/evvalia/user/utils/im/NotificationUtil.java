/*
 * Builds and posts a single system notification, staged in two steps. The fluent setters only
 * write into a Params holder. apply() copies the values that were set into this object's own
 * fields, and show() reads only those fields. As a result, show() does nothing unless apply() has
 * supplied a context. It posts on channel "notice_channel" with fixed id 1, so each new
 * notification replaces the one before.
 */
package com.evvalia.user.utils.im;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.evvalia.user.R;

@Deprecated
public class NotificationUtil {
    private Context context;
    private String title;
    private String content;
    private Class<?> targetActivity;
    private int smallIcon;
    /**
     * Staging area for the setters; nothing here reaches show() until apply() copies it.
     */
    private Params params = new Params();

    /**
     * Only staged: show() still returns early until apply() has copied the context.
     */
    public NotificationUtil setContext(Context context) {
        params.setContext(context);
        return this;
    }

    public NotificationUtil setTitle(String title) {
        params.setTitle(title);
        return this;
    }

    public NotificationUtil setContent(String content) {
        params.setContent(content);
        return this;
    }

    public void show() {
        // Guards against show() being called without apply(), or after apply() with no context
        // set.
        if (context == null) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        // Android 8.0+ requires a channel id in the builder, and it must match the channel created
        // further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, "notice_channel");
        } else {
            builder = new Notification.Builder(context);
        }
        // Empty or missing text falls back to fixed defaults rather than posting a blank
        // notification.
        builder.setContentTitle(TextUtils.isEmpty(title) ? "消息" : title);
        builder.setContentText(TextUtils.isEmpty(content) ? "内容" : content);
        // An icon value of 0 means "not set" and falls back to the launcher icon. The large icon
        // below uses the same fallback.
        builder.setSmallIcon(smallIcon != 0 ? smallIcon : R.mipmap.ic_launcher);
        builder.setDefaults(Notification.DEFAULT_ALL);//设置默认的三色灯与振动器
        builder.setAutoCancel(true);
        if (targetActivity != null) {
            Intent intent = new Intent(context, targetActivity);
            // Tapping the notification opens targetActivity. With no target set, the notification
            // has no tap action and only auto-cancels.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            builder.setContentIntent(pendingIntent);
        }
        // The builder priority only affects versions below 8.0. On newer versions the channel
        // importance set below applies instead.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon != 0 ? smallIcon : R.mipmap.ic_launcher));
        // 8.0 以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "notice_channel";
            String channelName = "notice_channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel is created just before notify. Creating a channel whose id already
            // exists does not reset the settings the user has chosen for it.
            createNotificationChannel(manager, channelId, channelName, importance);
        }
        // The fixed id 1 means a second show() replaces the first notification instead of adding
        // another.
        manager.notify(1, builder.build());
    }

    /*
  使用NotificationManager 的 createNotificationChannel 方法创建了 Notification Channel,
传入了一个 Channel id、一个 Channel name 和数额优先级。
每一条发送到此通道的 Notification 都要调用独有的 Channel id，
而每个用户可见的 Channel name 能让用户清楚地辨认各个 Channel 的作用。
   * @param channelId
     * 渠道id
     * @param channelName
     * 渠道名
     * @param importance
     * 通知显示优先级

   */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationManager manager, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableLights(true);
        channel.setLightColor(Color.GREEN);
        channel.setShowBadge(false);
        manager.createNotificationChannel(channel);
    }

    public NotificationUtil setTargetActivity(Class<?> targetActivity) {
        params.setTargetActivity(targetActivity);
        return this;
    }

    public NotificationUtil setSmallIcon(int smallIcon) {
        params.setSmallIcon(smallIcon);
        return this;
    }

    /**
     * Copies only values that were set (non-null, or a non-zero icon). A field can therefore be
     * changed but never cleared: setTitle(null) followed by apply() keeps the previous title.
     */
    public NotificationUtil apply() {
        if (params.context != null)
            context = params.context;
        if (params.title != null)
            title = params.title;
        if (params.content != null)
            content = params.content;
        if (params.targetActivity != null)
            targetActivity = params.targetActivity;
        if (params.smallIcon != 0)
            smallIcon = params.smallIcon;
        return this;
    }

    /**
     * Plain holder for the staged values. Its getters are public, but apply() reads the fields
     * directly.
     */
    public static final class Params {
        private Context context;
        private String title;
        private String content;
        private Class<?> targetActivity;
        private int smallIcon;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Context getContext() {
            return context;
        }

        public int getSmallIcon() {
            return smallIcon;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public Class<?> getTargetActivity() {
            return targetActivity;
        }

        public void setTargetActivity(Class<?> targetActivity) {
            this.targetActivity = targetActivity;
        }

        public void setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
        }

    }
}
