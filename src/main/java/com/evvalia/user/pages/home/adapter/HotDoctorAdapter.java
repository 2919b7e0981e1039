/*
 * Shows hot doctors as text chips labelled with each doctor's name. Tapping a chip opens that
 * doctor's detail page, passing the numeric id as a string. The list comes from the constructor
 * and must not be null, since getItemCount calls size() on it.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.home.HotListBean;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;

import java.util.List;

public class HotDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HotListBean.DataBean.DoctorSimpleListBean> doctors;
    private Context context;
    private OnSelectHotWordListener listener;

    public HotDoctorAdapter(Context context, List<HotListBean.DataBean.DoctorSimpleListBean> items) {
        this.doctors = items;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return doctors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SuperTextView flowText = ((MyHolder) holder).text;
        flowText.setText(doctors.get(position).name);
        // On tap it reads doctors.get(position) using the position captured at bind time.
        // Concatenating with "" turns the id into a string for the router.
        flowText.setOnClickListener(v -> {
            Navigation.getInstance().getRouter().openDoctorDetail(context, "" + doctors.get(position).id);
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

    /**
     * Callback type for a selected hot word. setSelectHotWordListener stores one in the listener
     * field.
     */
    public interface OnSelectHotWordListener {
        void onHotWordSelected(String word);
    }

    public void setSelectHotWordListener(OnSelectHotWordListener listener) {
        this.listener = listener;
    }
}
