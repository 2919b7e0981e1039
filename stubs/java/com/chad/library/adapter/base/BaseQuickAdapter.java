// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseQuickAdapter):
// a RecyclerView adapter over a list that binds each item through convert(), with one header row,
// one footer row, an empty view, and item / item-child / item-long click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the library adapter, this one has no load-more row and no item animations, so
 * getItemCount and getItemViewType only know header, empty, item and footer rows.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x10000111;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int EMPTY_VIEW = 0x10000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private boolean mFooterViewAsFlow;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Same as setNewData: the list becomes the adapter's data. */
    public void setData(List<T> data) {
        setNewData(data);
    }

    /**
     * Every append here triggers notifyDataSetChanged, whereas the library's addData notifies only
     * the inserted range, so item animations and kept positions differ.
     */
    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) mHeaderLayout = newRowLayout(header.getContext());
        detach(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    /** Puts the view as the only header, replacing any earlier one. */
    public void setHeaderView(View header) {
        // The library's setHeaderView swaps only the header at index 0 and keeps the rest; here
        // all earlier headers are removed first.
        if (mHeaderLayout != null) mHeaderLayout.removeAllViews();
        addHeaderView(header);
    }

    /** Returns the footer's index among the footers. */
    public int addFooterView(View footer) {
        if (mFooterLayout == null) mFooterLayout = newRowLayout(footer.getContext());
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
        return mFooterLayout.getChildCount() - 1;
    }

    /** In a grid the footer row then takes one cell after the items instead of a whole line. */
    public void setFooterViewAsFlow(boolean footerViewAsFlow) {
        mFooterViewAsFlow = footerViewAsFlow;
    }

    public void setFooterView(View footer) {
        // Likewise every earlier footer goes, where the library replaces only the footer at index
        // 0.
        if (mFooterLayout != null) mFooterLayout.removeAllViews();
        addFooterView(footer);
    }

    public void removeAllFooterView() {
        if (mFooterLayout != null) mFooterLayout.removeAllViews();
        notifyDataSetChanged();
    }

    /** Shown in place of the items while the list is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Stored only: nothing here ever calls it, while the library fires it for child views
     * registered through BaseViewHolder.addOnClickListener, which this holder lacks.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    private boolean showsEmpty() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Header and footer rows are counted even while the empty view shows; the library hides
        // them then unless setHeaderAndEmpty or setHeaderFooterEmpty turned them on.
        return getHeaderLayoutCount() + (showsEmpty() ? 1 : mData.size()) + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        int body = showsEmpty() ? 1 : mData.size();
        if (position - headers >= body) return FOOTER_VIEW;
        return showsEmpty() ? EMPTY_VIEW : getDefItemViewType(position - headers);
    }

    /** View type of the item at a data position (not counting the header row). */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /** In a grid the header, empty and footer rows span the whole line (a flow footer one cell). */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) return;
        GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
        GridLayoutManager.SpanSizeLookup items = grid.getSpanSizeLookup();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getItemViewType(position);
                if (type == FOOTER_VIEW && mFooterViewAsFlow) return 1;
                if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) return grid.getSpanCount();
                return items.getSpanSize(position);
            }
        });
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        if (viewType == HEADER_VIEW) {
            holder = createBaseViewHolder(detach(mHeaderLayout));
        } else if (viewType == FOOTER_VIEW) {
            holder = createBaseViewHolder(detach(mFooterLayout));
        } else if (viewType == EMPTY_VIEW) {
            holder = createBaseViewHolder(detach(mEmptyLayout));
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Builds the holder class named by the subclass's type argument through its (View) constructor. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> type = holderClass();
        if (type != null && type != BaseViewHolder.class) {
            try {
                if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
                    Constructor<?> c = type.getDeclaredConstructor(type.getEnclosingClass(), View.class);
                    c.setAccessible(true);
                    return (K) c.newInstance(this, view);
                }
                Constructor<?> c = type.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (K) c.newInstance(view);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // no (View) constructor: fall back to a plain holder
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (!(sup instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) sup).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) return;
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getLayoutPosition();
                if (mOnItemClickListener != null && p != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(this, v, p - getHeaderLayoutCount());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int p = holder.getLayoutPosition();
                return mOnItemLongClickListener != null && p != RecyclerView.NO_POSITION
                        && mOnItemLongClickListener.onItemLongClick(this, v, p - getHeaderLayoutCount());
            });
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }
}
