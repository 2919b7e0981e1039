/*
 * Full-width popup shown at the bottom of a window that lists plain text options and reports a tap
 * by index and text. Rows are TextViews built in code rather than inflated, each bound to one
 * string from the items array. A tap calls OnMenuClickListener with the popup itself, so a caller
 * sharing one listener can tell which popup fired.
 */
package com.evvalia.user.widgets.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.BaseBindingPopupWindow;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.databinding.DialogSelectedMenuBinding;

import java.util.Arrays;

/**
 * 底部选择菜单
 */
public class SelectedMenuPopupWindow extends BaseBindingPopupWindow<DialogSelectedMenuBinding> {

    private final String[] items;
    private final OnMenuClickListener listener;

    public SelectedMenuPopupWindow(@NonNull Context context, String[] items, OnMenuClickListener listener) {
        // Width matches the parent and height wraps the list, so the popup grows with the number
        // of items.
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.items = items;
        this.listener = listener;

        //设置动画
        setAnimationStyle(R.style.animation_bottom_200);
    }

    @Override
    protected void initView() {
        //adapter
        BaseBindingListAdapter adapter = new BaseBindingListAdapter<ViewDataBinding, String>() {
            @Override
            protected void onBindItem(BaseBindingViewHolder<ViewDataBinding> holder, int position, String s) {
                TextView itemView = (TextView) holder.itemView;
                itemView.setText(s);
            }

            @NonNull
            @Override
            protected BaseBindingViewHolder<ViewDataBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a centered AppCompatTextView at 14sp with 15dp padding on all sides;
                // the RecyclerView layout params make it span the list width so the whole row is
                // tappable.
                TextView itemView = new AppCompatTextView(parent.getContext());
                itemView.setTextSize(14f);
                itemView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
                int padding = ViewUtils.dp2px(15f);
                itemView.setPadding(padding, padding, padding, padding);
                itemView.setGravity(Gravity.CENTER);
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new BaseBindingViewHolder<>(itemView);
            }

        };
        // The adapter list follows the order of items, so the click handler can read
        // items[position] directly.
        adapter.setNewData(Arrays.asList(items));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (listener != null) {
                // Inside the lambda, this is the popup window, not the adapter. Dismissal happens
                // only when a listener is set, so with no listener a tap leaves the popup open.
                listener.onMenuClick(this, position, items[position]);
                dismiss();
            }
        });
        getBinding().rvList.setAdapter(adapter);

    }

    public void showAt(View view) {
        // The anchor view only supplies the window to attach to; the popup sits at the bottom with
        // no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnMenuClickListener {
        void onMenuClick(BaseBindingPopupWindow popupWindow, int position, String item);
    }
}
