/*
 * Feeds a ViewPager a list of fragments in page order, plus optional page titles. Fragments are
 * appended and titles replaced through chaining methods that each call notifyDataSetChanged. The
 * page count follows the fragment list, and title lookups stay within the title list.
 */
package com.evvalia.commonwidget.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public final String TAG = BaseFragmentPagerAdapter.class.getSimpleName();

    /**
     * The index in this list is the page position, since getItem and getCount read it directly.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private List<? extends CharSequence> titles;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, Fragment... fragments) {
        super(fragmentManager);
        addFragments(fragments);
    }

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        super(fragmentManager);
        addFragments(fragments);
    }

    public BaseFragmentPagerAdapter addFragments(Fragment... fragments) {
        Collections.addAll(this.fragments, fragments);
        notifyDataSetChanged();
        return this;
    }

    public BaseFragmentPagerAdapter addFragments(List<? extends Fragment> fragments) {
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
        return this;
    }

    public BaseFragmentPagerAdapter setTitles(List<? extends CharSequence> titles) {
        this.titles = titles;
        notifyDataSetChanged();
        return this;
    }

    public BaseFragmentPagerAdapter setTitles(CharSequence... titles) {
        // Arrays.asList wraps the varargs array, and that wrapper becomes the adapter's title
        // list.
        return this.setTitles(Arrays.asList(titles));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than pages; with two titles and three pages, page 2 gets null,
        // as does every page when no titles are set.
        if (titles != null && position >= 0 && position < titles.size()) {
            return titles.get(position);
        }
        return null;
    }

    public int getRootViewPosition(View view) {
        // Matches each fragment's current root view by identity and returns -1 when none matches.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getView() == view) {
                return i;
            }
        }
        return -1;
    }
}
