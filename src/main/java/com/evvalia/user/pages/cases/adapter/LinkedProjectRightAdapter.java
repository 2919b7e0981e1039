/*
 * Renders project tags as chips whose colours show membership in a caller-supplied set of selected
 * label ids. A member is drawn with white text on the main colour; any other tag gets grey text on
 * a light fill. The set is kept by reference, so a caller that adds or removes ids must refresh
 * the affected rows for the colours to follow.
 */
package com.evvalia.user.pages.cases.adapter;

import android.view.View;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.user.R;

public class LinkedProjectRightAdapter extends BaseQuickAdapter<ProjectTag2Bean.DataBean,
        LinkedProjectRightAdapter.ViewHolder> {


    /**
     * Membership is tested by labelId, so two tags that share an id are highlighted together.
     */
    private final ArraySet<String> selectedIds;

    public LinkedProjectRightAdapter(ArraySet<String> selectedIds) {
        super(R.layout.adapter_linked_project_right);
        this.selectedIds = selectedIds;
    }

    @Override
    protected void convert(ViewHolder holder, ProjectTag2Bean.DataBean item) {
        // Both the text colour and the fill are set in each branch, so a recycled chip never keeps
        // the colours of its previous tag.
        if (selectedIds.contains(item.labelId)) {
            holder.tvLeftText.setTextColor(ContextCompat.getColor(holder.tvLeftText.getContext(),
                    R.color.color_fff));
            holder.tvLeftText.setSolidColor(ContextCompat.getColor(holder.tvLeftText.getContext(),
                    R.color.color_main));
        } else {
            holder.tvLeftText.setTextColor(ContextCompat.getColor(holder.tvLeftText.getContext(),
                    R.color.color_3F4658));
            holder.tvLeftText.setSolidColor(ContextCompat.getColor(holder.tvLeftText.getContext(),
                    R.color.color_f5f5f5));
        }
        holder.tvLeftText.setText(item.labelName);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_linked_project_right_text)
        SuperTextView tvLeftText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
