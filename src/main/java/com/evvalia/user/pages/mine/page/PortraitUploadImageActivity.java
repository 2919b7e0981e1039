/*
 * Collects pictures and an optional video for one period, uploads them, then posts their URLs and
 * a description to uploadPortraitImages and closes the screen on success. initParams reads the
 * period id, the period label and any earlier entry from the intent. initData builds both grid
 * adapters, and initViews then titles the screen and prefills it from the earlier entry, so it
 * needs both earlier steps done first. Commit checks that at least one picture exists, asks for
 * confirmation and uploads the pictures. uploadImages, given uploaded pictures, uploads any video
 * before submitPortrait sends the request, and submitImages passes both lists straight to it.
 */
package com.evvalia.user.pages.mine.page;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.upload.UploadWatermarkFileUtil;
import com.evvalia.commonwidget.util.ImageBeanItemUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityPortraitUploadImageBinding;
import com.evvalia.user.pages.mine.adapter.UploadImageVideoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 上传术前、返现 图片
 */

public class PortraitUploadImageActivity extends BaseBindingActivity<ActivityPortraitUploadImageBinding> {

    /**
     * Returns a message when the picture list is empty and an empty string otherwise, so callers
     * treat the empty string as valid; videos play no part in this check.
     */
    private String getImageError() {
        if (pictureAdapter.getData().isEmpty()) {
            return "\u8bf7\u81f3\u5c11\u4e0a\u4f20\u4e00\u5f20\u56fe\u7247";
        }
        return "";
    }

    /**
     * Switches between the solid and the faded commit background; it only changes the look,
     * because onClickCommit runs the same check again before doing anything.
     */
    private void refreshCommitButton() {
        if (TextUtils.isEmpty(getImageError())) {
            getBinding().tvCommit.setBackgroundResource(R.drawable.shape_2cd6b1_500);
        } else {
            getBinding().tvCommit.setBackgroundResource(R.drawable.shape_662cd6b1_500);
        }
    }

    /**
     * 上传图片和视频
     * @param pictures 已上传的图片
     */
    public void uploadImages(List<ImageBean> pictures) {
        // With no video chosen, the pictures go straight to submitPortrait with null videos;
        // otherwise the video items are uploaded first, and the callback holds this activity and
        // the pictures already uploaded.
        if (videoAdapter.getData().isEmpty()) {
            submitPortrait(pictures, null);
        } else {
            ToastUtils.show("\u6b63\u5728\u4e0a\u4f20\u89c6\u9891\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85...");
            UploadWatermarkFileUtil.upload(ImageBeanItemUtils.toUploadList(videoAdapter.getAllItems()), 1, new PortraitUploadVideosCallback(this, pictures));
        }
    }

    @Override
    protected void initViews() {
        // The first branch (period "0" or the other literal accepted here) gives the pre-operation
        // title and hint; any other value, including null, goes to the else branch and is joined
        // into the title, e.g. period "2" puts 2 between the two title literals.
        if ("\u96f6".equals(period) || "0".equals(period)) {
            getBinding().tvTitle.setText("\u672f\u524d\u7167\u7247");
            getBinding().etDescription.setHint("\u8bb0\u5f55\u60a8\u7684\u672f\u524d\u5fc3\u5f97\u2026");
        } else {
            getBinding().tvTitle.setText("\u8fd4\u73b0\u7b2c" + period + "\u671f");
            getBinding().etDescription.setHint("\u8bb0\u5f55\u60a8\u7684\u672f\u540e\u5fc3\u5f97\u2026");
        }
        // An earlier entry, when one is passed in, prefills the description, the pictures from
        // their URLs and a single video from its poster and URL; this needs pictureAdapter and
        // videoAdapter, which exist only after initData has run.
        if (oldData != null) {
            ViewUtils.setText(getBinding().etDescription, oldData.description);
            if (!ArrayUtils.isEmpty(oldData.picUrls)) {
                ArrayList<SimpleImageBean> list = new ArrayList<>();
                for (String picUrl : oldData.picUrls) {
                    list.add(SimpleImageBean.createImageBean(picUrl));
                }
                pictureAdapter.setNewData(list);
            }
            if (!TextUtils.isEmpty(oldData.videoUrl)) {
                ArrayList<SimpleImageBean> list = new ArrayList<>();
                list.add(SimpleImageBean.createVideoBean(oldData.videoPoster, oldData.videoUrl));
                videoAdapter.setNewData(list);
            }
        }
        // Runs after prefilling so the button reflects any pictures restored from oldData.
        refreshCommitButton();
    }

    @Override
    protected void initData() {
        // Both grids use three columns with nested scrolling turned off.
        getBinding().rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().rvImages.setNestedScrollingEnabled(false);
        pictureAdapter = new UploadImageVideoAdapter(this, UploadImageVideoAdapter.MODE_MIXED, 20);
        getBinding().rvImages.setAdapter(pictureAdapter);

        getBinding().rvVideos.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().rvVideos.setNestedScrollingEnabled(false);
        videoAdapter = new UploadImageVideoAdapter(this, UploadImageVideoAdapter.MODE_VIDEO, 1);
        getBinding().rvVideos.setAdapter(videoAdapter);

        // Only picture changes refresh the button, which matches getImageError ignoring videos.
        pictureAdapter.setOnImageChangedListener(() -> {
            refreshCommitButton();
        });
    }

    @Override
    protected void initParams() {
        // Must run before initViews, which reads period and oldData; oldData stays null when the
        // extra is absent.
        periodId = getIntent().getStringExtra(PERIOD_ID_KEY);
        period = getIntent().getStringExtra(PERIOD_KEY);
        oldData = (PortraitCrashDetailBean.DataEntity) getIntent().getSerializableExtra(OLD_KEY);
    }

    private String periodId;
    private String period;
    private PortraitCrashDetailBean.DataEntity oldData;
    private UploadImageVideoAdapter pictureAdapter;
    private UploadImageVideoAdapter videoAdapter;

    /**
     * Intent extra keys that callers must use for the period id, the period label and the earlier
     * entry read in initParams.
     */
    public static final String PERIOD_ID_KEY = "periodId";
    public static final String PERIOD_KEY = "period";
    public static final String OLD_KEY = "old";

    public void onClickCommit(View view) {
        // Same picture check as refreshCommitButton, so a tap with no pictures only shows the
        // message.
        String error = getImageError();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }
        // Uploading starts only after the user confirms; the dialog is dismissed before the upload
        // begins, and PortraitUploadCallback is given this activity.
        DialogUtils.showConfirmDialog(this, "\u60a8\u786e\u5b9a\u63d0\u4ea4\u6240\u586b\u5185\u5bb9\u5417\uff1f", "", v -> {
            ToastUtils.show("\u6b63\u5728\u4e0a\u4f20\u56fe\u7247\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85...");
            DialogUtils.dismissDialog();
            UploadWatermarkFileUtil.upload(ImageBeanItemUtils.toUploadList(pictureAdapter.getAllItems()), 1, new PortraitUploadCallback(this));
        });
    }

    /**
     * 发起上传
     * @param pictures 图片
     * @param videos 视频
     */
    public void submitImages(List<ImageBean> pictures, List<ImageBean> videos) {
        // Unlike uploadImages, the videos here are taken as already uploaded, so no upload runs
        // before the request.
        submitPortrait(pictures, videos);
    }

    private void submitPortrait(List<ImageBean> pictures, @Nullable List<ImageBean> videos) {
        // An empty picture list ends here with no request and no message.
        if (ArrayUtils.isEmpty(pictures)) {
            return;
        }
        // Cover URLs are sent in the order the pictures were chosen, duplicates included.
        ArrayList<String> strings = new ArrayList<>();
        for (ImageBean picture : pictures) {
            strings.add(picture.cover);
        }
        JsonObjectUtils utils = JsonObjectUtils.newPut("periodId", periodId)
                .put("picUrls", strings)
                .put("description", getBinding().etDescription.getText().toString().trim());
        // Only the first video is sent, its cover as videoPoster and its src as videoUrl; with
        // null or empty videos neither key is added.
        if (!ArrayUtils.isEmpty(videos)) {
            utils.put("videoPoster", videos.get(0).cover)
                    .put("videoUrl", videos.get(0).src);
        }
        FansRequestUtil.getApi().uploadPortraitImages(utils).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    // Only success is handled here: the activity closes after the toast, and
                    // nothing in this class runs on failure.
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.show("\u4e0a\u4f20\u6210\u529f");
                        finish();
                    }
                });
    }
}
