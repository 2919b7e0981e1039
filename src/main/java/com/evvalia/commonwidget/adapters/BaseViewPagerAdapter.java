/*
 * Base for ViewPager adapters built from view holders, recycling page views by view type.
 * instantiateItem reuses the holder stored in a recycled view's tag or creates a new one.
 * bindViewHolder then tags the position, attaches the click listener and calls the subclass bind.
 * destroyItem hands the page view back to mRecycler.
 */
package com.evvalia.commonwidget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.commonwidget.R;

public abstract class BaseViewPagerAdapter<VH extends BaseViewHolder> extends PagerAdapter {

    public final String TAG = getClass().getSimpleName();
    protected final ViewRecycler<View> mRecycler = new ViewRecycler<>();
    protected OnItemClickListener mListener;

    public int getItemViewType(int position) {
        return 0;
    }

    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType, @NonNull LayoutInflater inflater);

    protected abstract void onBindViewHolder(VH holder, int position);

    public final void bindViewHolder(VH vh, int position) {
        vh.itemView.setTag(R.id.tag_view_click, position);
        // The same listener serves both clicks and long clicks, so OnItemClickListener has to be
        // both listener types.
        vh.itemView.setOnClickListener(mListener);
        vh.itemView.setOnLongClickListener(mListener);
        onBindViewHolder(vh, position);
    }

    //--------------------------------------PagerAdapter--------------------------------------//

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
        // Since getItemPosition returns POSITION_NONE, notifying rebuilds the pages through
        // instantiateItem, which applies the new listener to each page.
        notifyDataSetChanged();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page key is the item view itself, because instantiateItem returns it.
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        View recycleView = mRecycler.obtain(getItemViewType(position));
        VH vh;
        // A recycled view without a holder tag is ignored, and a fresh holder is inflated.
        if (recycleView != null && recycleView.getTag(R.id.tag_view_holder) != null) {
            vh = (VH) recycleView.getTag(R.id.tag_view_holder);
        }
        else {
            vh = onCreateViewHolder(container, getItemViewType(position), LayoutInflater.from(container.getContext()));
            vh.itemView.setTag(R.id.tag_view_holder, vh);
        }
        bindViewHolder(vh, position);
        container.addView(vh.itemView);
        return vh.itemView;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        mRecycler.recycle(container, view, getItemViewType(position));
    }

    public int getRootViewPosition(View view) {
        // Reads the position tag written during binding; looping subclasses overwrite it with the
        // wrapped item index.
        return (int) view.getTag(R.id.tag_view_click);
    }
}
