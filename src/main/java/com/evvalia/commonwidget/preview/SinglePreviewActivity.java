/*
 * Shows one image from the Intent. The ImageView is the whole content view, and the url from the
 * image_url extra is handed to BaseImageUtil.loadImage as read, which is null when the extra is
 * absent.
 */
package com.evvalia.commonwidget.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvalia.commonwidget.util.BaseImageUtil;

/**
 * 单张大图查看：extra "image_url"，黑底居中完整显示，点击关闭。
 */
public class SinglePreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        BaseImageUtil.loadImage(imageView, getIntent().getStringExtra("image_url"));
    }
}
