/*
 * RecyclerView adapter that hands each bean to a child adapter chosen by the bean's
 * getBindAdapterClass. The view type is that child's index in adapters, so onCreateViewHolder and
 * onBindViewHolder look the child up by that index. Each bind also computes first, last and
 * group-last flags, and installs a click handler that resolves the current position before
 * notifying listeners.
 */
package com.evvalia.commonwidget.adapters.container;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;
import com.evvalia.commonwidget.adapters.container.bean.ItemAdapterPositionInfo;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表容器：每条数据按 getBindAdapterClass 交给对应的子适配器创建和绑定。
 * 子适配器可用 addAdapters 预先加入，未加入的按类名用无参构造创建。
 * 点击一项时先回调容器的监听，再回调该子适配器自己的监听。
 */
public class BaseContainerAdapter<B extends IContainerBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<B> data = new ArrayList<>();
    /**
     * The index in this list is the view type; entries are only appended, never removed, so types
     * stay stable for the adapter's lifetime.
     */
    private final List<BaseContainerItemAdapter<?, ?>> adapters = new ArrayList<>();
    private OnItemClickListener<B> onItemClickListener;

    public List<B> getData() {
        return data;
    }

    public void addAdapters(IContainerItemAdapter... itemAdapters) {
        // Every argument must be a BaseContainerItemAdapter or the cast throws ClassCastException;
        // with two instances of one class, the later one is never used because lookup stops at the
        // first match.
        for (IContainerItemAdapter a : itemAdapters) adapters.add((BaseContainerItemAdapter<?, ?>) a);
    }

    public void setOnItemClickListener(OnItemClickListener<B> listener) {
        this.onItemClickListener = listener;
    }

    /** bean 在列表中的位置，找不到时用给定的 position */
    public int getPosition(B bean, int position) {
        // Uses the bean type's equals and falls back to the caller's position when the bean is
        // absent.
        int index = data.indexOf(bean);
        return index >= 0 ? index : position;
    }

    private int adapterIndex(Class<? extends IContainerItemAdapter> cls) {
        for (int i = 0; i < adapters.size(); i++) {
            // Matches the exact runtime class, so a subclass of a registered adapter gets its own
            // instance and its own view type.
            if (adapters.get(i).getClass() == cls) return i;
        }
        try {
            // Needs a no-argument constructor reachable by reflection; any failure, including a
            // class that is not a BaseContainerItemAdapter, becomes an IllegalStateException.
            adapters.add((BaseContainerItemAdapter<?, ?>) cls.getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            throw new IllegalStateException("无法创建子适配器：" + cls, e);
        }
        return adapters.size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        return adapterIndex(data.get(position).getBindAdapterClass());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapters.get(viewType).createViewHolder(this, parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        B bean = data.get(position);
        int type = getItemViewType(position);
        int flags = 0;
        // Example with types [0, 0, 1]: position 0 gets FIRST (2), position 1 gets GROUP_LAST (4)
        // because the next type differs, and position 2 gets LAST|GROUP_LAST (5); a one-item list
        // gets all three, 7.
        if (position == data.size() - 1) flags |= ItemAdapterPositionInfo.FLAG_LAST | ItemAdapterPositionInfo.FLAG_GROUP_LAST;
        else if (getItemViewType(position + 1) != type) flags |= ItemAdapterPositionInfo.FLAG_GROUP_LAST;
        if (position == 0) flags |= ItemAdapterPositionInfo.FLAG_FIRST;
        BaseContainerItemAdapter<?, ?> itemAdapter = adapters.get(type);
        itemAdapter.bindViewHolder(this, holder, bean, position, flags);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time because the bound position may be stale after
            // inserts or moves; NO_POSITION (-1) is dropped.
            int p = holder.getAdapterPosition();
            if (p < 0 || p >= data.size()) return;
            B clicked = data.get(p);
            // The container's listener runs before the child adapter's own listener, and both
            // receive the same bean.
            if (onItemClickListener != null) onItemClickListener.dispatch(clicked, v, p);
            OnItemClickListener own = itemAdapter.getOnItemClickListener();
            if (own != null) own.dispatch(clicked, v, p);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
