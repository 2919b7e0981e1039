/*
 * Shows hot search keywords as text chips and passes a tapped keyword to the registered
 * OnSelectHotWordListener; a tap does nothing while no listener is set. The keyword list from the
 * constructor is kept as the same reference and must not be null for getItemCount.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> keywords;
    private Context context;
    private OnSelectHotWordListener listener;

    public HotSearchAdapter(Context context, List<String> items) {
        this.keywords = items;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Counts the list reference given at construction, so changes the caller makes to that
        // list show only after the adapter is notified.
        return keywords.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SuperTextView flowText = ((MyHolder) holder).text;
        flowText.setText(keywords.get(position));
        // The listener is checked at tap time, so one set after binding still receives taps.
        flowText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHotWordSelected(flowText.getText().toString());
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(View.inflate(context, R.layout.item_flow_hot_search_list, null));
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private SuperTextView text;

        public MyHolder(View view) {
            super(view);
            text = view.findViewById(R.id.stv_flow);
        }
    }

    public interface OnSelectHotWordListener {
        void onHotWordSelected(String word);
    }

    public void setSelectHotWordListener(OnSelectHotWordListener listener) {
        this.listener = listener;
    }
}
