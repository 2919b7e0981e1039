/*
 * Draws project tags in three states: selected, available, or unavailable once the selection limit
 * is reached. The state comes from the item's own isSelect flag and from the shared selectedLabels
 * set, which this adapter only reads and never changes.
 */
package com.evvalia.user.pages.reserve.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.common.IProjectTagBean;
import com.evvalia.commonwidget.util.ProjectTagUtils;
import com.evvalia.user.R;

import java.util.HashSet;

import org.jetbrains.annotations.Nullable;

/**
 * 项目标签
 */
public class ProjectTagAdapter extends BaseQuickAdapter<IProjectTagBean, BaseViewHolder> {

    /**
     * The selection limit: with 3 names in selectedLabels, every tag that is not selected is drawn
     * as unavailable, with icon state 2 and grey text.
     */
    private int maxSelected = 3;
    /**
     * May be null; then only isSelect marks a tag as selected, and no tag is ever drawn as
     * unavailable.
     */
    @Nullable
    private HashSet<String> selectedLabels;

    public ProjectTagAdapter(@Nullable HashSet<String> selectedLabels) {
        super(R.layout.adapter_project_tag);
        this.selectedLabels = selectedLabels;
    }

    @Override
    protected void convert(BaseViewHolder helper, IProjectTagBean item) {
        ImageView imageView = helper.getView(R.id.iv_project_img);
        TextView textView = helper.getView(R.id.tv_project_text);
        // A tag counts as selected if either source says so, so it can be drawn as selected even
        // when its name is not in the set.
        if (item.isSelect() || (selectedLabels != null && selectedLabels.contains(item.getLabelName()))) {
            //已选中
            ProjectTagUtils.loadIcon(imageView, item.getIconUrl(), 0);
            helper.itemView.setBackgroundResource(R.drawable.shape_2cd6b1_3);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_fff));
        } else {
            //判断是否可选
            if (selectedLabels != null && selectedLabels.size() >= maxSelected) {
                //不可选
                ProjectTagUtils.loadIcon(imageView, item.getIconUrl(), 2);
                helper.itemView.setBackgroundResource(R.drawable.shape_ccc_3_line05);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_CCCCCC));
            } else {
                //可选
                ProjectTagUtils.loadIcon(imageView, item.getIconUrl(), 1);
                helper.itemView.setBackgroundResource(R.drawable.shape_ccc_3_line05);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_333333));
            }
        }
        textView.setText(item.getLabelName());
    }
}
