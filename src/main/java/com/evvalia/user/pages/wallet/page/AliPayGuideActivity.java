/*
 * Shows a single guide image for Alipay binding. Glide downloads the image to a file, with disk
 * caching, and the file is then shown in a SubsamplingScaleImageView with zoom turned off. Nothing
 * is drawn until the download finishes.
 */
package com.evvalia.user.pages.wallet.page;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;

import java.io.File;

public class AliPayGuideActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    SubsamplingScaleImageView ivBg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_guide;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Zoom is turned off so the guide image can only be scrolled, not scaled.
        ivBg.setZoomEnabled(false);

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        ;
        // download() yields a local File rather than a bitmap, so the scale view can tile the
        // image from its URI. The target is tied to this activity's Glide lifecycle.
        Glide.with(this)
                .download("https://cdn.app-assets.example/Fo073EKh_vQePhTI6ohKr0fZU1Bx")
                .apply(options)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        ivBg.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    }
                });
    }
}
