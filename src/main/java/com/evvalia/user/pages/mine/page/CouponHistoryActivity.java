/*
 * Shows coupon history as two swipeable tabs, "已使用" (used) and "已过期" (expired). Each tab is a
 * MyCouponFragment built from a bundle carrying its position and title. The fragments go into the
 * titles and fragments members inherited from BaseTabActivity, and the inherited MyPagerAdapter
 * serves them to the ViewPager. The styled SlidingTabLayout is then attached to that pager.
 */
package com.evvalia.user.pages.mine.page;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseTabActivity;
import com.evvalia.user.pages.mine.page.fragments.MyCouponFragment;

public class CouponHistoryActivity extends BaseTabActivity {

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_coupon_history)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_coupon_history;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The order of this array sets each page's position and the tab order.
        titles = new String[]{"已使用", "已过期"};
        tab.setTextUnselectSize(14);
        tab.setTextSelectsize(14);
        tab.setTextBold(1);
        tab.setTextSelectColor(Color.parseColor("#333333"));
        tab.setTextUnselectColor(Color.parseColor("#666666"));
        tab.setIndicatorColor(Color.parseColor("#2CD6B1"));
        tab.setIndicatorHeight(3);
        tab.setIndicatorWidth(20);
        tab.setIndicatorCornerRadius(5);
        // Each fragment gets its index as "position" and its title as "type", so the two pages
        // differ only by these arguments.
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putString("type", titles[i]);
            fragments.add(BaseFragment.newFragment(MyCouponFragment.class, bundle));
        }
        // The adapter is created only after the fragments list is filled.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(pagerAdapter);
        // The tab strip is attached last, once the pager already has its adapter.
        tab.setViewPager(vp);
    }
}
