/*
 * Shows one video and a list of image URLs as a three-column grid. setData builds SimpleImageBean
 * items, with the video first when it has a URL, and hands them to the adapter. A tap looks up the
 * bean by position and opens either the video player or the single-image preview, depending on its
 * format.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.databinding.AdapterAutoImageListViewBinding;
import com.evvalia.commonwidget.preview.SinglePreviewActivity;
import com.evvalia.commonwidget.video.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 三列图片网格：视频（有时）排第一格，其后是图片；点视频全屏播放，点图片看大图。
 */
public class AutoImageListView extends RecyclerView {
    private final BaseBindingListAdapter<AdapterAutoImageListViewBinding, SimpleImageBean> adapter;

    public AutoImageListView(@NonNull Context context) {
        this(context, null);
    }

    public AutoImageListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        adapter = BaseBindingListAdapter.create(new ArrayList<>(), R.layout.adapter_auto_image_list_view, null);
        setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            SimpleImageBean bean = adapter.getData().get(position);
            if (bean.format == SimpleImageBean.FORMAT_VIDEO) {
                VideoPlayerActivity.start(getContext(), bean.src);
            } else {
                getContext().startActivity(new android.content.Intent(getContext(), SinglePreviewActivity.class).putExtra("image_url", bean.src));
            }
        });
    }

    public void setData(String videoPoster, String videoUrl, List<String> picUrls) {
        // Integer.MAX_VALUE as maxCount means the list is never cut.
        setData(videoPoster, videoUrl, picUrls, Integer.MAX_VALUE);
    }

    /** 最多显示 maxCount 项 */
    public void setData(String videoPoster, String videoUrl, List<String> picUrls, int maxCount) {
        List<SimpleImageBean> list = new ArrayList<>();
        // A null or empty video URL adds no video item, so the images then start at position 0.
        if (videoUrl != null && !videoUrl.isEmpty()) list.add(SimpleImageBean.createVideoBean(videoPoster, videoUrl));
        if (picUrls != null) {
            for (String url : picUrls) list.add(SimpleImageBean.createImageBean(url));
        }
        // Keeps only the first maxCount items, copied out of the subList view. For example, a
        // video plus four images with maxCount 3 shows the video and the first two images.
        adapter.setNewData(list.size() > maxCount ? new ArrayList<>(list.subList(0, maxCount)) : list);
    }
}
