/*
 * Plays one video whose address arrives in the launching intent, using an IjkVideoView. initParams
 * reads the address, initData wires a listener and opens the player, and playback begins only once
 * the player reports it is prepared. The lifecycle methods share the stopped flag: onStop stops
 * the player and sets it, onResume reopens and clears it, onPause only pauses, and onDestroy
 * releases the player.
 */
package com.evvalia.user.pages.msg.page;

import android.annotation.SuppressLint;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.widgets.IjkVideoView;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放视频
 */
public class VideoPlayActivity extends BaseActivity {

    /**
     * Intent extra key that callers must use to pass the video address.
     */
    public static final String EXTRA_VIDEO_URL = "video_url";
    private IjkVideoView videoView;
    String videoUrl;
    /**
     * Starts false, so the first onResume does not open the player a second time after initData
     * has already opened it.
     */
    private boolean stopped;

    @Override
    protected void initParams() {
        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void initData() {
        ImmersionBar.with(this).init();
        videoView = findViewById(R.id.vp);
        // Only onPrepared acts; the other callbacks are left empty, and onError and onInfo both
        // report false.
        videoView.setVideoListener(new IjkVideoView.VideoListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }

            @Override
            public void onCompletion(IMediaPlayer mp) {

            }

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Starts playback as soon as the source is ready, both after the first open and
                // after a reopen in onResume.
                videoView.start();
            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

            }
        });
        // videoUrl is read here, so initParams must have set it before this runs.
        videoView.setPath(videoUrl);
        try {
            videoView.open();
        } catch (IOException e) {
            // A failed open only shows a toast; the screen stays open with nothing playing.
            ToastUtils.show("播放失败");
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }


    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * After only onPause the video stays paused; after onStop the player is reopened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (stopped) {
            stopped = false;
            try {
                videoView.open();
            } catch (IOException e) {
                ToastUtils.show("播放失败");
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.stop();
        stopped = true;
    }


}
