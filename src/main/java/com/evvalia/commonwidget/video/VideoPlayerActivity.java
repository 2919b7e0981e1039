/*
 * Opens a black full-screen activity holding one VideoPlayerView built in code, and plays the URL
 * from the "url" extra once, without looping. start() builds the intent with that extra.
 */
package com.evvalia.commonwidget.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 全屏播放一个视频，打开即播放。
 */
public class VideoPlayerActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoPlayerView player = new VideoPlayerView(this);
        player.setBackgroundColor(Color.BLACK);
        setContentView(player);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a url the player stays empty, with its play button showing.
        if (url != null) {
            player.setUrl(url, false);
            player.start();
        }
    }
}
