/*
 * Static single-slot player: player and current hold the one active MediaPlayer and its listener.
 * play stops the previous playback, prepares the new source asynchronously and starts it when
 * ready. Completion, error, setup failure and stop all end in finish, which releases the player
 * and calls its listener.
 */
package com.evvalia.commonwidget.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * 语音播放：同一时间只播一条；开始新的一条或 stop 时，上一条的监听收到 onPlayCompleted。
 */
public final class MediaManager {
    private static MediaPlayer player;
    private static OnMediaChangedListener current;

    private MediaManager() {
    }

    public static void play(Context context, String url, OnMediaChangedListener listener) {
        stop();
        current = listener;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            mp.setDataSource(context.getApplicationContext(), android.net.Uri.parse(url));
            // start runs only after asynchronous preparation, so play returns before audio begins.
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(p -> finish(p));
            mp.setOnErrorListener((p, what, extra) -> {
                finish(p);
                // Returning true marks the error as handled, so no completion callback follows it.
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            finish(mp);
        }
    }

    public static void playSound(Context context, String url, OnMediaChangedListener listener) {
        play(context, url, listener);
    }

    /** 停止当前播放并通知其监听 */
    public static void stop() {
        if (player != null) finish(player);
    }

    public static void stopPlay() {
        stop();
    }

    private static void finish(MediaPlayer mp) {
        // Callbacks from a player that was already replaced or finished are ignored, so each
        // listener gets onPlayCompleted at most once.
        if (mp != player) return;
        OnMediaChangedListener listener = current;
        player = null;
        // The fields are cleared before the callback, so a listener that calls play again starts
        // cleanly and is not wiped afterwards.
        current = null;
        try {
            mp.reset();
            mp.release();
        } catch (Exception ignored) {
        }
        if (listener != null) listener.onPlayCompleted();
    }

    public interface OnMediaChangedListener {
        void onPlayCompleted();
    }
}
