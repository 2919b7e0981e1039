/*
 * Holds the three search result tabs (combined, notes, doctors) in a ViewPager with a tab strip,
 * and moves the pager to whatever index the shared SearchNewViewModel posts to count. The combined
 * tab posts 2 to reach the doctor tab.
 */
package com.evvalia.user.pages.home.page.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.user.databinding.FragmentSearchNewResultBinding;
import com.evvalia.user.pages.home.viewmodel.SearchNewViewModel;

public class SearchNewResultFragment extends BaseBindingFragment<FragmentSearchNewResultBinding> {

    private SearchNewViewModel viewModel;

    @Override
    @SuppressWarnings("all")
    protected void initView() {
        // This page order fixes the indexes used by count: 0 is combined, 1 is notes and 2 is
        // doctors.
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), new SearchNewResultAllFragment(), new SearchNewResultCaseFragment(), new SearchNewResultDocFragment());
        pagerAdapter.setTitles("综合", "笔记", "医生");

        getBinding().viewPager.setAdapter(pagerAdapter);
        // A limit of 4 with three pages keeps every tab alive next to the current one.
        getBinding().viewPager.setOffscreenPageLimit(4);
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
        viewModel = new ViewModelProvider(getActivity()).get(SearchNewViewModel.class);
        viewModel.count.observe(this, integer -> {
            // Passing false switches tabs without the scroll animation.
            getBinding().viewPager.setCurrentItem(integer, false);
        });
    }
}
