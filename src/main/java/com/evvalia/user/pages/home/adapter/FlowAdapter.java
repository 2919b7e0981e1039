/*
 * Shows a list of strings as text chips, one per row, each inflated from a fixed item layout.
 * setItems swaps the whole list and redraws every row.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items;
    private Context context;

    public FlowAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows until setItems
        // supplies a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        SuperTextView flowText = ((MyHolder) holder).flowText;
        flowText.setText(items.get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        // Inflating with no parent drops the root layout params from the item XML, so RecyclerView
        // gives each item view its default params.
        return new MyHolder(View.inflate(context, R.layout.item_flow_txt_doctor_list, null));
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        private SuperTextView flowText;

        MyHolder(View item) {
            super(item);
            flowText = item.findViewById(R.id.stv_flow);
        }
    }
}
