/*
 * Renders project tags as a single-select column. The row whose layout position equals
 * selectedPosition gets a white background, a visible marker line and the main text colour. Every
 * other row gets no background, a hidden but still space-taking line, and grey text.
 * selectedPosition is public and starts at 0, so the first row is highlighted until a caller
 * changes it and refreshes the rows.
 */
package com.evvalia.user.pages.cases.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.user.R;

public class LinkedProjectLeftAdapter extends BaseQuickAdapter<ProjectTag2Bean.DataBean,
        LinkedProjectLeftAdapter.ViewHolder> {

    public int selectedPosition = 0;

    public LinkedProjectLeftAdapter() {
        super(R.layout.adapter_linked_project_left);
    }

    @Override
    protected void convert(ViewHolder holder, ProjectTag2Bean.DataBean item) {
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.itemView.setBackgroundResource(R.color.color_fff);
            holder.tvLeftLine.setVisibility(View.VISIBLE);
            holder.tvLeftText.setTextColor(ContextCompat.getColor(holder.tvLeftText.getContext(),
                    R.color.color_main));
        } else {
            // Resource 0 clears the background, so a recycled view that last showed the selected
            // row loses its highlight.
            holder.itemView.setBackgroundResource(0);
            holder.tvLeftLine.setVisibility(View.INVISIBLE);
            holder.tvLeftText.setTextColor(ContextCompat.getColor(holder.tvLeftText.getContext(),
                    R.color.color_3F4658));
        }
        holder.tvLeftText.setText(item.labelName);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view_linked_project_left_line)
        View tvLeftLine;
        @BindView(R.id.tv_linked_project_left_text)
        TextView tvLeftText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
