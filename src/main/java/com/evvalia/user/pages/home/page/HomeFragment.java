/*
 * Builds the home screen's tab pager with three titled tabs. The first tab is backed by an
 * AttentionFragment and the other two by DiscoverFragment instances, each given its position and
 * title in a Bundle. initViews fills the fragments list and the tabTitles array, and the adapter
 * reads both by the same index, so the two must stay aligned. The search icon opens the search
 * screen with an empty query.
 */
package com.evvalia.user.pages.home.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.pages.home.page.fragments.AttentionFragment;
import com.evvalia.user.pages.home.page.fragments.DiscoverFragment;
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;


    public MyPagerAdapter pagerAdapter;
    public String[] tabTitles;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View view) {
        // Index 0 gets an AttentionFragment. Indexes 1 and 2 get DiscoverFragment instances, each
        // with its own title as the type argument.
        tabTitles = new String[]{"关注", "发现","野生案例"};
        for (int i = 0; i < tabTitles.length; i++) {
            Bundle bundle = new Bundle();
            if(i ==0){
                bundle.putInt("position", i);
                bundle.putString("type", tabTitles[i]);
                fragments.add(newFragment(AttentionFragment.class,bundle));
            }else{
                bundle.putInt("position", i);
                bundle.putString("type", tabTitles[i]);
                fragments.add(newFragment(DiscoverFragment.class,bundle));
            }

        }

        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(pagerAdapter);
        // The limit equals the fragment count, so with three pages every page stays created once
        // it has been loaded.
        vp.setOffscreenPageLimit(fragments.size());
        // The tab layout is attached after the adapter is set, so it can read the page titles
        // through getPageTitle.
        tab.setViewPager(vp);
    }

    @Override
    protected void initEvents() {

    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // Passes an empty string as the initial search text.
        Navigation.getInstance().getRouter().openSearchNew(getActivity(), "");
    }

    protected class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the prebuilt instances from the fragments list; it creates no new fragment
            // here.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (object instanceof View) {
                return (int) ((View) object).getTag();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return tabTitles[position];
        }

    }
}
