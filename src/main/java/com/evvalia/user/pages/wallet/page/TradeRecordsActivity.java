/*
 * Shows a transaction-record screen with three tabs. initData fills the inherited titles array,
 * styles the tab strip, and builds one TradeRecordsFragment per title. It then sets MyPagerAdapter
 * on vp and attaches the tab strip to that pager. The fragments list is filled before the adapter
 * is created, so the pager is given all three pages at once.
 */
package com.evvalia.user.pages.wallet.page;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseTabActivity;
import com.evvalia.user.pages.wallet.page.fragments.TradeRecordsFragment;

public class TradeRecordsActivity extends BaseTabActivity {

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_records;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        titles = new String[]{"全部", "收入", "支出"};

        tab.setTextUnselectSize(14);
        tab.setTextSelectsize(14);
        tab.setTextBold(1);
        tab.setTextSelectColor(Color.parseColor("#333333"));
        tab.setTextUnselectColor(Color.parseColor("#666666"));
        tab.setIndicatorColor(Color.parseColor("#2CD6B1"));
        tab.setIndicatorHeight(3);
        tab.setIndicatorWidth(20);
        tab.setIndicatorCornerRadius(5);

        // Each fragment gets its index under "position" and its label under "type". For example,
        // index 1 receives the second title, so the three titles give three pages in tab order.
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putString("type", titles[i]);
            fragments.add(BaseFragment.newFragment(TradeRecordsFragment.class, bundle));
        }

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(pagerAdapter);
        // Runs last, once vp already has its adapter, so the tab strip is bound to a pager that
        // holds all the pages.
        tab.setViewPager(vp);
    }
}
