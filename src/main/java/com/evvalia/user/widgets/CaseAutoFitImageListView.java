/*
 * Shows up to nine image covers in a grid inside a rounded frame, and keeps the full image list
 * apart from the shown subset. setData fills both lists, trims the shown subset to 3, 6 or 9
 * items, sets one span per shown image up to three and refreshes the adapter. The adapter badges
 * the last shown cell with the full count when images were trimmed. Tapping a cell opens a photo
 * preview unless another click listener is set.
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
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaseAutoFitImageListView extends RoundedFrameLayout {

    private GridLayoutManager layoutManager;
    private final MyAdapter adapter = new MyAdapter();

    /**
     * Every image passed to setData, shown or not; its size feeds the count badge.
     */
    @NotNull
    private List<ImageBean> allList = new ArrayList<>();

    public CaseAutoFitImageListView(@NonNull Context context) {
        this(context, null);
    }

    public CaseAutoFitImageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaseAutoFitImageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default click opens a preview of a copy of the shown items (at most nine, not
        // allList) at the tapped position. A later setOnItemClickListener call replaces this
        // listener.
        adapter.setOnItemClickListener((adapter1, view, position) -> Navigation.getInstance().getRouter().openPhotosPreview(view.getContext(), new ArrayList<>(adapter.getData()), position));
        layoutManager = new GridLayoutManager(getContext(), 1);
        RecyclerView view = new RecyclerView(getContext());
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
        view.setNestedScrollingEnabled(false);
        int margin = -ViewUtils.dpToPx(2.0F);
        // Negative 2dp padding on each side lets the grid reach slightly past this frame's edges.
        view.setPadding(margin, margin, margin, margin);
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setRoundSize(ViewUtils.dpToPx(5.0F));
    }

    /**
     * Uses one span per shown image, capped at three: 1 image gives 1 span, 2 give 2, and 3 or
     * more give 3. It skips the update when the count already matches, when nothing is shown, or
     * when the grid already has 3 spans and more than three images.
     */
    private void updateSpanCount() {
        int oldSpanCount = layoutManager.getSpanCount();
        int currentSpanCount = adapter.getData().size();
        if (oldSpanCount == currentSpanCount) {
            return;
        }
        if (currentSpanCount == 0) {
            return;
        }
        if (oldSpanCount == 3 && currentSpanCount > 3) {
            return;
        }
        layoutManager.setSpanCount(Math.min(currentSpanCount, 3));
    }

    /**
     * 作品所有图片
     */
    public @NotNull List<ImageBean> getAllList() {
        // Returns the field itself, not a copy, so its contents change with every later setData
        // call.
        return allList;
    }

    public void setData(@Nullable List<ImageBean> images) {
        allList.clear();
        adapter.getData().clear();
        if (!ArrayUtils.isEmpty(images)) {
            allList.addAll(images);

            //最多显示9张图片
            if (images.size() <= 3) {
                adapter.getData().addAll(images);
            } else if (images.size() <= 5) {
                // Counts are trimmed to full rows: 4 or 5 images show 3, 6 to 8 show 6, and 9 or
                // more show 9.
                adapter.getData().addAll(images.subList(0 ,3));
            }else if (images.size() <= 8) {
                adapter.getData().addAll(images.subList(0 ,6));
            }else {
                adapter.getData().addAll(images.subList(0 ,9));
            }
        }
        // Derives the span count from the newly filled shown list before the adapter rebinds.
        updateSpanCount();
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the default preview-opening listener set in the constructor.
     */
    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    private class MyAdapter extends BaseBindingListAdapter<AdapterCaseAutoFitImageListBinding, ImageBean> {

        @Override
        protected void onBindItem(BaseBindingViewHolder<AdapterCaseAutoFitImageListBinding> holder, int position, ImageBean item) {
            BaseImageUtil.loadImage(holder.getBinding().ivImage, item.cover);

            // The badge appears only on the last shown cell after trimming; for example, 5 images
            // show 3, and cell 2 reads 5图.
            if (position == getData().size() - 1 && allList.size() != getData().size()) {
                holder.getBinding().tvCount.setVisibility(View.VISIBLE);
                holder.getBinding().tvCount.setText(allList.size() + "图");
            } else {
                holder.getBinding().tvCount.setVisibility(View.GONE);
            }

        }
    }

    public void clearImages(){
        // Clears only the shown items; allList and the span count keep their previous values.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

}
