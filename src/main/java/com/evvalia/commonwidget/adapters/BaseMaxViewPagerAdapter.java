/*
 * Pages a list of beans in a ViewPager, optionally as an endless loop. In cycle mode with two or
 * more items, getCount reports Integer.MAX_VALUE. onBindViewHolder then folds each page position
 * back onto the list with a modulo before calling the subclass hook onBindVH.
 */
package com.evvalia.commonwidget.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseMaxViewPagerAdapter<VH extends BaseViewHolder, BEAN> extends BaseViewPagerAdapter<VH> {

    @NonNull
    private List<BEAN> mList;
    private boolean mIsCycle = true;

    public BaseMaxViewPagerAdapter(@Nullable List<BEAN> list) {
        // The given list is copied, so later changes to the caller's list do not reach the pager.
        mList = (list == null) ? new ArrayList<>() : new ArrayList<>(list);
    }

    //----------------------------------------LOOP CONTROL-----------------------------------------//

    public boolean isCycle() {
        return mIsCycle;
    }

    public boolean isEmptyArray() {
        return ArrayUtils.isEmpty(mList);
    }

    public void setCycle(boolean cycle) {
        if (cycle != mIsCycle) {
            mIsCycle = cycle;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (ArrayUtils.isEmpty(getList()))
            return 0;
        // A huge count lets the pager scroll endlessly; positions wrap in onBindViewHolder
        return isCycle() && this.size() > 1 ? Integer.MAX_VALUE : this.size();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // With three items, pager position 7 maps to item 1.
        position = position % mList.size();
        // Overwrites the raw position tagged in bindViewHolder, so getRootViewPosition yields the
        // item index.
        holder.itemView.setTag(R.id.tag_view_click, position);
        onBindVH(holder, position, mList.get(position));
    }

    //--------------------------------------ADAPTER引出处理--------------------------------------//

    public void setListAndNotifyDataSetChanged(List<BEAN> list) {
        mList.clear();
        if (list != null)
            mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Unlike setListAndNotifyDataSetChanged, this method and clear do not notify, so the caller
     * has to call notifyDataSetChanged.
     */
    public void addAll(@NonNull Collection<? extends BEAN> list) {
        mList.addAll(list);
    }

    public int size() {
        return mList.size();
    }

    public void clear() {
        mList.clear();
    }

    @NonNull
    public BEAN get(int index) {
        // Indices wrap like pager positions; on an empty list the modulo throws
        // ArithmeticException.
        return mList.get(index % mList.size());
    }

    @NotNull
    public List<BEAN> getList() {
        return mList;
    }

    protected abstract void onBindVH(VH holder, int position, BEAN bean);

}
