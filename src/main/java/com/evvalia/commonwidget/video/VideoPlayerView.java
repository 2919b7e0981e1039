/*
 * Layers a centred play button over a VideoView. Tapping the button starts playback and hides the
 * button, tapping the video pauses and shows it, and reaching the end shows it again. setUrl has
 * to come before start(), and the looping choice waits in a field until the media is prepared.
 */
package com.evvalia.commonwidget.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * 视频播放控件：中间的播放按钮开始播放，播放中点画面暂停。
 */
public class VideoPlayerView extends FrameLayout {
    private final VideoView videoView;
    private final ImageView playButton;
    private boolean looping;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(playButton, new LayoutParams(size, size, Gravity.CENTER));
        playButton.setOnClickListener(v -> start());
        videoView.setOnClickListener(v -> pause());
        // The MediaPlayer is only available once the media is prepared, so the looping flag saved
        // by setUrl is applied here.
        videoView.setOnPreparedListener(mp -> mp.setLooping(looping));
        videoView.setOnCompletionListener(mp -> playButton.setVisibility(View.VISIBLE));
    }

    /** 设置视频地址；looping 为 true 时循环播放 */
    public void setUrl(String url, boolean looping) {
        this.looping = looping;
        videoView.setVideoURI(Uri.parse(url));
        playButton.setVisibility(View.VISIBLE);
    }

    public void start() {
        videoView.start();
        playButton.setVisibility(View.GONE);
    }

    public void pause() {
        // A tap while the video is not playing changes nothing.
        if (videoView.isPlaying()) {
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback and releases the player when the view leaves the window.
        videoView.stopPlayback();
        super.onDetachedFromWindow();
    }
}
