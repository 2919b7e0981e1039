/*
 * Gives RecyclerView lists a data-binding adapter on top of BaseQuickAdapter: each item is written
 * to the binding's BR.item variable, then a subclass or listener binds extra state, and the
 * bindings run at once. The layout comes from the constructor or, when that is zero, from the
 * binding type argument. create and ofLayout build anonymous subclasses whose hooks call an
 * optional OnAdapterBindListener.
 */
package com.evvalia.commonwidget.adapters;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.api.BR;
import com.evvalia.api.utils.GenericUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;

import java.util.List;

public abstract class BaseBindingListAdapter<DB extends ViewDataBinding, DATA> extends BaseQuickAdapter<DATA, BaseBindingViewHolder<DB>> {

    public BaseBindingListAdapter() {
        this(null);
    }

    public BaseBindingListAdapter(@Nullable List<DATA> data) {
        super(data);
    }

    public BaseBindingListAdapter(@LayoutRes int layoutResId, @Nullable List<DATA> data) {
        super(layoutResId, data);
    }

    public static <BEAN> BaseBindingListAdapter<?, BEAN> ofLayout(@LayoutRes int layoutResId) {
        return create(null, layoutResId, null);
    }

    public interface OnAdapterBindListener<DB extends ViewDataBinding, BEAN> {

        default void onHolderCreated(BaseBindingViewHolder<DB> holder) {
        }

        void onBindItem(BaseBindingViewHolder<DB> holder, int position, BEAN item);

    }

    protected abstract void onBindItem(BaseBindingViewHolder<DB> holder, int position, DATA item);

    @Override
    protected final void convert(BaseBindingViewHolder<DB> helper, DATA item) {
        // Holders whose view has no binding skip the variable and the pending-binding flush but
        // still reach onBindItem.
        if (null != helper.getBinding())
            helper.getBinding().setVariable(BR.item, item);
        // Header rows are subtracted so the position is relative to the data: with one header,
        // adapter position 3 becomes item index 2.
        onBindItem(helper, helper.getAdapterPosition() - getHeaderLayoutCount(), item);
        // Flushing here applies the bindings during this bind rather than on a later frame, so a
        // recycled row does not briefly show its previous item.
        if (null != helper.getBinding())
            helper.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    protected BaseBindingViewHolder<DB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Resolve the layout from the generic binding type when none was given
        if (mLayoutResId == 0) {
            // The resolved id is kept in mLayoutResId, so the lookup runs only for the first
            // holder.
            mLayoutResId = GenericUtils.getLayoutId(BaseBindingListAdapter.class, this.getClass());
        }
        return new BaseBindingViewHolder<>(parent, mLayoutResId);
    }

    public static <DB extends ViewDataBinding, BEAN> BaseBindingListAdapter<DB, BEAN> create(@Nullable List<BEAN> data,
                                                                                             @LayoutRes int layoutResId,
                                                                                             @Nullable OnAdapterBindListener<DB, BEAN> listener
    ) {
        return new BaseBindingListAdapter<DB, BEAN>(layoutResId, data) {

            @Override
            protected void onBindItem(BaseBindingViewHolder<DB> holder, int position, BEAN item) {
                if (listener != null) {
                    listener.onBindItem(holder, position, item);
                }
            }

            @NonNull
            @Override
            protected BaseBindingViewHolder<DB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                // onHolderCreated fires once per new holder, after its view is inflated and before
                // it is bound.
                BaseBindingViewHolder<DB> holder = super.onCreateDefViewHolder(parent, viewType);
                if (listener != null) {
                    listener.onHolderCreated(holder);
                }
                return holder;
            }
        };
    }

}
