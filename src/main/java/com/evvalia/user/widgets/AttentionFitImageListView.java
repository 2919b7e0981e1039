/*
 * Shows up to nine image covers in a grid inside a rounded frame, and keeps the full image list
 * apart from the subset that is shown. setData fills both lists, trims the shown subset to 3, 6 or
 * 9 items, picks the grid's span count and then refreshes the adapter. The adapter reads both
 * lists: it marks the last shown cell with the full count when images were left out. It also loads
 * rounded covers when fewer than two are shown.
 */
package com.evvalia.user.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.databinding.AdapterCaseAutoFitImageListBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AttentionFitImageListView extends RoundedFrameLayout {

    /**
     * Starts with one span; updateSpanCount replaces this once setData has shown items.
     */
    private GridLayoutManager layoutManager;
    private final MyAdapter adapter = new MyAdapter();

    /**
     * Holds every image passed to setData, including those not shown; the adapter compares its
     * size with the shown count to decide on the count badge.
     */
    @NotNull
    private List<ImageBean> allList = new ArrayList<>();

    public AttentionFitImageListView(@NonNull Context context) {
        this(context, null);
    }

    public AttentionFitImageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttentionFitImageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutManager = new GridLayoutManager(getContext(), 1);
        RecyclerView view = new RecyclerView(getContext());
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
        view.setNestedScrollingEnabled(false);
        // Negative padding of 2dp on each side lets the grid extend slightly past this frame's
        // edges.
        int margin = -ViewUtils.dpToPx(2.0F);
        view.setPadding(margin, margin, margin, margin);
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setRoundSize(ViewUtils.dpToPx(5.0F));
    }

    /**
     * Sets 2 spans for a single image and 3 for more, but keeps the current value when it is
     * already 2 with one image, or 3 with several. It does nothing when no items are shown.
     * Example: a first load of 4 images shows 3 items, so the span goes from 1 to 3; a later
     * single image moves it from 3 to 2.
     */
    private void updateSpanCount() {
        int oldSpanCount = layoutManager.getSpanCount();
        int currentSpanCount = adapter.getData().size();
        if (currentSpanCount == 0) {
            return;
        }
        if (oldSpanCount == 2 && currentSpanCount == 1) {

        }else if (oldSpanCount == 3 && currentSpanCount > 1) {

        }else {
            layoutManager.setSpanCount(currentSpanCount == 1 ? 2 : 3);
        }
    }

    /**
     * 作品所有图片
     */
    public @NotNull List<ImageBean> getAllList() {
        // Returns the field itself, so callers see the list that later setData calls clear and
        // refill.
        return allList;
    }

    public void setData(@Nullable List<ImageBean> images) {
        allList.clear();
        adapter.getData().clear();
        // When this check fails, both lists stay empty and the span count is left unchanged.
        if (!ArrayUtils.isEmpty(images)) {
            allList.addAll(images);

            //最多显示9张图片
            if (images.size() <= 3) {
                adapter.getData().addAll(images);
            } else if (images.size() <= 5) {
                // Counts are trimmed to full rows of three: 4 or 5 images show 3, 6 to 8 show 6,
                // and 9 or more show 9.
                adapter.getData().addAll(images.subList(0 ,3));
            }else if (images.size() <= 8) {
                adapter.getData().addAll(images.subList(0 ,6));
            }else {
                adapter.getData().addAll(images.subList(0 ,9));
            }
        }
        // Runs after the shown list is filled, because the span count is derived from its size.
        updateSpanCount();
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void clearImages(){
        // Only the shown items are cleared; allList keeps its images, so getAllList still returns
        // them and the span count stays as it was.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    private class MyAdapter extends BaseBindingListAdapter<AdapterCaseAutoFitImageListBinding, ImageBean> {

        @Override
        protected void onBindItem(BaseBindingViewHolder<AdapterCaseAutoFitImageListBinding> holder, int position, ImageBean item) {
            // Exactly one shown image loads with a rounded corner of 5; two or more load plain.
            if (getData().size() < 2){
                BaseImageUtil.loadRoundedImage(holder.getBinding().ivImage, item.cover, 5.0F);
            }else{
                BaseImageUtil.loadImage(holder.getBinding().ivImage, item.cover);
            }
            // The badge appears only on the last shown cell and only when setData trimmed the
            // list. For example, 7 images show 6, and cell 5 reads 7图.
            if (position == getData().size() - 1 && allList.size() != getData().size()) {
                holder.getBinding().tvCount.setVisibility(View.VISIBLE);
                holder.getBinding().tvCount.setText(allList.size() + "图");
            } else {
                holder.getBinding().tvCount.setVisibility(View.GONE);
            }

        }
    }

}
