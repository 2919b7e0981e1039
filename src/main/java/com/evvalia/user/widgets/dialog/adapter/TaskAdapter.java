/*
 * Binds task rows through data binding. Each row loads its icon, toggles the rule text by flipping
 * showRule, opens the publish page from its action button, and lists the task's detail lines in a
 * nested RecyclerView. MyAdapter serves that inner list, giving each string its own TextView built
 * in code.
 */
package com.evvalia.user.widgets.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvalia.api.bean.user.mine.FaceTaskListBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.databinding.ItemTaskBinding;
import com.evvalia.user.utils.Navigation;

import java.util.List;

public class TaskAdapter extends BaseBindingListAdapter<ItemTaskBinding, FaceTaskListBean.TaskListBean> {

    @Override
    protected void onBindItem(BaseBindingViewHolder<ItemTaskBinding> holder, int position, FaceTaskListBean.TaskListBean item) {
        BaseImageUtil.loadImage(holder.getBinding().avatarView, item.icon);

        holder.getBinding().subtitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored on the item, so it survives row recycling. The full refresh
                // then re-binds every row with the flipped value.
                item.showRule = !item.showRule;
                notifyDataSetChanged();
            }
        });
        holder.getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 opens the publish page with argument 1, and every other type uses 0.
                if (item.type == 3) {
                    Navigation.getInstance().getRouter().openMyPublish(mContext, 1);
                } else {
                    Navigation.getInstance().getRouter().openMyPublish(mContext, 0);
                }
            }
        });

        holder.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the inner list does not take part in nested scroll dispatch
        // with the outer list.
        holder.getBinding().recyclerView.setNestedScrollingEnabled(false);
        // A new inner adapter is built on every bind, so the nested list always shows this item's
        // detailsList and not a recycled row's.
        MyAdapter adapter = new MyAdapter(item.detailsList);
        holder.getBinding().recyclerView.setAdapter(adapter);
    }


    public static class MyAdapter extends BaseBindingListAdapter<ViewDataBinding, String> {

        public MyAdapter(@Nullable List<String> data) {
            super(data);
        }

        /**
         * Casting itemView to TextView holds because onCreateDefViewHolder makes that TextView the
         * row's root view.
         */
        @Override
        protected void onBindItem(BaseBindingViewHolder<ViewDataBinding> holder, int position, String item) {
            ((TextView) holder.itemView).setText(item);
        }

        @NonNull
        @Override
        protected BaseBindingViewHolder<ViewDataBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a TextView created in code, with 12sp text in color_333333 and a 3dp top
            // margin converted with dp2px.
            TextView textView = new AppCompatTextView(parent.getContext());
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = ViewUtils.dp2px(3);
            textView.setLayoutParams(params);
            return new BaseBindingViewHolder<>(textView);
        }
    }
}
