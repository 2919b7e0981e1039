/*
 * A RecyclerView adapter for a list of function entries. Each entry shows an icon resource and a
 * name, plus a state label when the entry reports isDevelop. A tap on an item's layout goes to the
 * optional OnItemListener with that entry and its position. The list is stored by reference, and
 * null is replaced by an empty list.
 */
package com.evvalia.user.pages.msg.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {
    private Activity activity;
    private List<FunctionBean> functions;

    public FunctionAdapter(Activity activity, List<FunctionBean> functions) {
        this.activity = activity;
        setFunctions(functions);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FunctionBean function = functions.get(position);
        // getIcon is passed as a drawable resource id to setImageResource.
        holder.iv_icon.setImageResource(function.getIcon());
        holder.tv_name.setText(function.getName());
        // The label is set both ways because recycled holders keep the visibility of their
        // previous item.
        if (function.isDevelop()) {
            holder.tv_state.setVisibility(View.VISIBLE);
        } else {
            holder.tv_state.setVisibility(View.GONE);
        }
        holder.layout.setOnClickListener(v -> {
            if (itemListener != null) {
                // This passes the entry at the position the holder was bound with.
                itemListener.onItemClick(holder, functions.get(position), position);
            }
        });
    }

    public void addItems(List<FunctionBean> items) {
        // Appends to the stored list, which is the caller's own when one was passed to
        // setFunctions.
        functions.addAll(items);
        notifyDataSetChanged();
    }

    public void setFunctions(List<?> functions) {
        // The cast is unchecked, so wrong element types fail only at bind time. Null becomes an
        // empty list, so getItemCount returns 0.
        this.functions = functions != null ? (List<FunctionBean>) functions : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_function, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This stays null until setOnItemListener is called, and taps are ignored while it is null.
     */
    private OnItemListener itemListener;

    public void setOnItemListener(OnItemListener listener) {
        this.itemListener = listener;
    }

    public interface OnItemListener {
        void onItemClick(RecyclerView.ViewHolder holder, Object item, int position);
    }

}
