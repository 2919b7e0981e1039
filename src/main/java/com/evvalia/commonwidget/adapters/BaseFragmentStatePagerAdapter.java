/*
 * Feeds a ViewPager from an editable list of fragments using FragmentStatePagerAdapter, which
 * keeps saved state rather than live fragments for off-screen pages. Fragments can be added,
 * removed by instance or index, or cleared, and each change calls notifyDataSetChanged. Because
 * getItemPosition always answers POSITION_NONE, the pager then rebuilds every current page, so
 * removals show at once. Titles and state saving are set in the same chaining style.
 */
package com.evvalia.commonwidget.adapters;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BaseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public final String TAG = BaseFragmentStatePagerAdapter.class.getSimpleName();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * When false, saveState returns null, so the adapter contributes no saved fragment state when
     * the pager saves its state.
     */
    private boolean saveStateEnabled = true;
    private List<? extends CharSequence> titles;

    public BaseFragmentStatePagerAdapter(FragmentManager fragmentManager, Fragment... fragments) {
        super(fragmentManager);
        addFragments(fragments);
    }

    public BaseFragmentStatePagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        super(fragmentManager);
        addFragments(fragments);
    }

    public BaseFragmentStatePagerAdapter addFragments(Fragment... fragments) {
        // Adds and notifies, like the List overload, so the pager sees these fragments at once.
        Collections.addAll(this.fragments, fragments);
        notifyDataSetChanged();
        return this;
    }

    public BaseFragmentStatePagerAdapter addFragments(List<? extends Fragment> fragments) {
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Remove the reference to a specific fragment
     *
     * @param toRemove Fragment to remove
     * @return BaseFragmentStatePagerAdapter
     */
    public BaseFragmentStatePagerAdapter removeFragment(Fragment toRemove) {
        // indexOf gives -1 for a fragment not in the list, and the bounds check below turns that
        // into a no-op.
        return removeFragment(fragments.indexOf(toRemove));
    }

    /**
     * Removes the fragment at a specific index
     *
     * @param index The index of the fragment to remove
     * @return BaseFragmentStatePagerAdapter
     */
    public BaseFragmentStatePagerAdapter removeFragment(int index) {
        // Out-of-range indices change nothing and send no notification.
        if (index > -1 && index < fragments.size()) {
            fragments.remove(index);
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Removes all references to all fragments
     *
     * @return BaseFragmentStatePagerAdapter
     */
    public BaseFragmentStatePagerAdapter clearFragments() {
        fragments.clear();
        notifyDataSetChanged();
        return this;
    }

    /**
     * Disables saving the state of the adapter.
     *
     * @return BaseFragmentStatePagerAdapter
     */
    public BaseFragmentStatePagerAdapter disableStateSaving() {
        this.saveStateEnabled = false;
        return this;
    }

    public BaseFragmentStatePagerAdapter setTitles(List<? extends CharSequence> titles) {
        this.titles = titles;
        notifyDataSetChanged();
        return this;
    }

    public BaseFragmentStatePagerAdapter setTitles(CharSequence... titles) {
        return this.setTitles(Arrays.asList(titles));
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public int getItemPosition(@NonNull Object object) {
        // Every page is reported as gone, so notifyDataSetChanged makes the pager destroy and
        // re-create each shown page instead of keeping stale fragments at shifted positions.
        return POSITION_NONE;
    }

    public ArrayList<Fragment> getFragments() {
        // The live list is returned, so edits made through it reach the pager only after a later
        // notifyDataSetChanged.
        return fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the title list, and any position when no titles are set,
        // return null.
        if (titles != null && position >= 0 && position < titles.size()) {
            return titles.get(position);
        }
        return null;
    }

    @Override
    public Parcelable saveState() {
        return saveStateEnabled ? super.saveState() : null;
    }
}
