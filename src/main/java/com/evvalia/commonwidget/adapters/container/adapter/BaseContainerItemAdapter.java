/*
 * Base for one row kind in BaseContainerAdapter. The container calls createViewHolder and
 * bindViewHolder, which store the container, the current bean and its position flags in fields
 * before calling the subclass hooks. getItem and getPositionInfo therefore describe a row only
 * during its bind. notifyDataSetChanged forwards to the last container that used this adapter.
 */
package com.evvalia.commonwidget.adapters.container.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;
import com.evvalia.commonwidget.adapters.container.bean.ItemAdapterPositionInfo;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;

/**
 * 容器列表的子适配器：只负责一种数据。绑定时 getItem（及同义的 getData/getMsgBean/getBean）
 * 为当前这条数据，getPositionInfo 为它在整个列表中的位置标记。
 */
public abstract class BaseContainerItemAdapter<VH extends RecyclerView.ViewHolder, B extends IContainerBean> implements IContainerItemAdapter {
    private BaseContainerAdapter<?> container;
    /**
     * One field shared by all holders of this adapter: after binding, it holds the bean of the
     * most recently bound row, not the bean of any particular holder.
     */
    private B item;
    /**
     * One object reused and overwritten on every bind; copy its values if they are needed later.
     */
    private final ItemAdapterPositionInfo positionInfo = new ItemAdapterPositionInfo();
    private OnItemClickListener<B> onItemClickListener;

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    /** 默认交给 onBindItem */
    protected void onBindViewHolder(@NonNull VH holder, int position) {
        onBindItem(holder, position);
    }

    protected void onBindItem(@NonNull VH holder, int position) {
    }

    /** 由容器调用 */
    public final VH createViewHolder(BaseContainerAdapter<?> container, ViewGroup parent, int viewType) {
        this.container = container;
        return onCreateViewHolder(parent, viewType);
    }

    /** 由容器调用：设好当前数据与位置后绑定 */
    @SuppressWarnings("unchecked")
    public final void bindViewHolder(BaseContainerAdapter<?> container, RecyclerView.ViewHolder holder, IContainerBean bean, int position, int flags) {
        this.container = container;
        this.item = (B) bean;
        positionInfo.position = position;
        positionInfo.flags = flags;
        // The fields are set first so the subclass hook can read getItem and getPositionInfo; the
        // cast to VH relies on this adapter having created the holder through onCreateViewHolder.
        onBindViewHolder((VH) holder, position);
    }

    public B getItem() {
        return item;
    }

    public B getData() {
        return item;
    }

    public B getMsgBean() {
        return item;
    }

    public B getBean() {
        return item;
    }

    public ItemAdapterPositionInfo getPositionInfo() {
        return positionInfo;
    }

    public void setOnItemClickListener(OnItemClickListener<B> listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener<B> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void notifyDataSetChanged() {
        // Does nothing until the container has created or bound a holder through this adapter.
        if (container != null) container.notifyDataSetChanged();
    }
}
