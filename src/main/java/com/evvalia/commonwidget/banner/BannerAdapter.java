/*
 * Base adapter for Banner pages: it keeps its own list built from the one passed in, leaves holder
 * creation and binding to onCreateHolder and onBindView, and sends each page's click to the
 * listener.
 */
package com.evvalia.commonwidget.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播适配器：子类建页面和绑定数据，点击某页回调 OnBannerListener.OnBannerClick。
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> mDatas = new ArrayList<>();
    private OnBannerListener listener;

    public BannerAdapter(List<T> datas) {
        // null gives an empty banner; later changes to the caller's list are not seen here.
        if (datas != null) mDatas.addAll(datas);
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        T data = mDatas.get(position);
        onBindView(holder, data, position, mDatas.size());
        // data and position are captured at bind time, while the listener field is read at click
        // time, so replacing the listener also affects pages already bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.OnBannerClick(data, position);
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
