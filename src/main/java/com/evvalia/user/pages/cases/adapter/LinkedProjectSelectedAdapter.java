/*
 * Shows each tag's labelName in a SuperTextView row, with no selection state or styling of its
 * own. Rows are inflated from adapter_linked_project_selected. Their view is bound through
 * ButterKnife in the ViewHolder constructor, so the field is already set when convert runs.
 */
package com.evvalia.user.pages.cases.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.user.R;

public class LinkedProjectSelectedAdapter extends BaseQuickAdapter<ProjectTag2Bean.DataBean,
        LinkedProjectSelectedAdapter.ViewHolder> {

    public LinkedProjectSelectedAdapter() {
        super(R.layout.adapter_linked_project_selected);
    }

    @Override
    protected void convert(ViewHolder holder, ProjectTag2Bean.DataBean item) {
        holder.tvSelectedText.setText(item.labelName);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_linked_project_selected_text)
        SuperTextView tvSelectedText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
