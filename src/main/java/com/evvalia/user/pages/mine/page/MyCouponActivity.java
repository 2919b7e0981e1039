/*
 * Coupon screen with two tabs, "可用" and "即将过期". Each tab is a MyCouponFragment created with its
 * index and title, shown in a ViewPager that is linked to a SlidingTabLayout. The action bar's
 * right text opens the usage history screen.
 */
package com.evvalia.user.pages.mine.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseTabActivity;
import com.evvalia.user.pages.mine.page.fragments.MyCouponFragment;

public class MyCouponActivity extends BaseTabActivity {

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_my_coupon)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_coupon;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // This label is the button whose clicks reach onRightClick below.
        actionBar.setRightText("使用记录");

        // titles and fragments are used here without being declared in this class. Every title
        // produces exactly one fragment, so the two arrays stay the same length.
        titles = new String[]{"可用", "即将过期"};
        tab.setTextUnselectSize(14);
        tab.setTextSelectsize(14);
        tab.setTextBold(1);
        tab.setTextSelectColor(Color.parseColor("#333333"));
        tab.setTextUnselectColor(Color.parseColor("#666666"));

        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putString("type", titles[i]);
            // Each fragment gets its tab index under "position" and its tab title as the "type"
            // string, for example index 1 with "即将过期".
            fragments.add(BaseFragment.newFragment(MyCouponFragment.class, bundle));
        }

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

        vp.setAdapter(pagerAdapter);
        // The adapter is set on the pager before the pager is handed to the tab layout.
        tab.setViewPager(vp);
    }

    @OnClick(R.id.rl_coupon_exchange)
    public void onViewClicked() {
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        openActivity(CouponHistoryActivity.class);
    }
}
