/*
 * Shows a list of label groups, each as a title plus a nested, wrapping list of its sub-labels
 * drawn by MyItemAdapter. Every nested adapter receives the same selectedLabels set as the outer
 * adapter. A tap on a sub-label is forwarded to OnFindDocItemClickListener with the group
 * position, the sub-label position and the nested adapter. The set is only read here, so whoever
 * changes the selection must refresh the nested adapter for the colours to change.
 */
package com.evvalia.user.pages.reserve.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterFindDocProjectDetailItemBinding;

import java.util.HashSet;

/**
 * 找医生二级筛选adapter
 */
public class FindDocProjectDetailAdapter extends BaseQuickAdapter<ProjectTag2Bean.DataBean, FindDocProjectDetailAdapter.ViewHolder> {
    /**
     * Shared by reference with every MyItemAdapter, so changes the caller makes to it show up on
     * the next bind without passing the set again.
     */
    private final HashSet<String> selectedLabels;
    private OnFindDocItemClickListener itemClickListener;


    public FindDocProjectDetailAdapter(HashSet<String> selectedLabels) {
        super(R.layout.adapter_find_doc_project_detail);
        this.selectedLabels = selectedLabels;
    }

    public void setOnFindDocItemClickListener(OnFindDocItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(ViewHolder helper, ProjectTag2Bean.DataBean item) {
        helper.tvTitle.setText(item.labelName + "：");
        // The cast holds because each ViewHolder installs a MyItemAdapter in its constructor; the
        // set is handed over before setData so it is in place whenever the items are bound.
        MyItemAdapter adapter = (MyItemAdapter) helper.rvList.getAdapter();
        adapter.setSelectedLabels(selectedLabels);
        adapter.setData(item.labelList);
        // Reassigned on every bind, so a click reports the group position read from
        // getAdapterPosition at click time, not a position captured earlier.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(helper.getAdapterPosition(), position, adapter);
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_find_doc_project_detail_title)
        TextView tvTitle;
        @BindView(R.id.rv_find_doc_project_detail_list)
        RecyclerView rvList;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The flexbox layout wraps the sub-label chips onto as many lines as they need.
            rvList.setLayoutManager(new FlexboxLayoutManager(rvList.getContext()));
            rvList.setAdapter(new MyItemAdapter());
        }
    }

    public static class MyItemAdapter extends BaseBindingListAdapter<AdapterFindDocProjectDetailItemBinding, ProjectTag2Bean.DataBean> {

        private HashSet<String> selectedLabels;

        public void setSelectedLabels(HashSet<String> selectedLabels) {
            this.selectedLabels = selectedLabels;
        }

        @Override
        protected void onBindItem(BaseBindingViewHolder<AdapterFindDocProjectDetailItemBinding> holder, int position, ProjectTag2Bean.DataBean item) {
            // Matching is by labelName, so sub-labels with the same name in different groups are
            // highlighted together; selectedLabels must be set before this runs.
            if (selectedLabels.contains(item.labelName)) {
                holder.getBinding().textView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_fff));
                holder.getBinding().textView.setSolidColor(ContextCompat.getColor(holder.getContext(), R.color.color_main));
            } else {
                holder.getBinding().textView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_3F4658));
                holder.getBinding().textView.setSolidColor(ContextCompat.getColor(holder.getContext(), R.color.color_f5f5f5));
            }
            holder.getBinding().textView.setText(item.labelName);
        }
    }

    public interface OnFindDocItemClickListener {
        void onItemClick(int parentPosition, int childPosition, MyItemAdapter adapter);
    }
}
