/*
 * Shows hot projects as text chips labelled with each project's name. A tap hands the chip's text
 * to the OnSelectHotWordListener set through setSelectHotWordListener, and does nothing while no
 * listener is set. The project list comes from the constructor and must not be null, since
 * getItemCount calls size() on it.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.home.HotListBean;
import com.evvalia.user.R;

import java.util.List;

public class HotProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HotListBean.DataBean.ProjectSimpleListBean> projects;
    private Context context;
    private OnSelectHotWordListener listener;

    public HotProjectAdapter(Context context, List<HotListBean.DataBean.ProjectSimpleListBean> items) {
        this.projects = items;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SuperTextView flowText = ((MyHolder) holder).text;
        flowText.setText(projects.get(position).name);
        // The word is read back from the chip rather than the list, so the listener receives
        // exactly the label shown: the project name as a String.
        flowText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHotWordSelected(flowText.getText().toString());
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the same item layout as the other hot-word adapters, so all chips share one look.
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
