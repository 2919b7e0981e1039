/*
 * Shows the user's orders as three tabs over a ViewPager, and the starting tab comes from the
 * launching intent. Tabs 0 and 1 use OrderListFragment and tab 2 uses GoodsOrderListFragment. Each
 * fragment receives its own tab index under POSITION_KEY, so one fragment class can list different
 * order kinds.
 */
package com.evvalia.user.pages.order.page;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseTabActivity;
import com.evvalia.user.pages.order.page.fragments.GoodsOrderListFragment;
import com.evvalia.user.pages.order.page.fragments.OrderListFragment;

public class OrderListActivity extends BaseTabActivity {

  public static final String POSITION_KEY = "position";

  @BindView(R.id.tab)
  SlidingTabLayout tab;
  @BindView(R.id.vp_order_list)
  ViewPager vp;

  /**
   * Starting tab index, read from the intent in initParams and applied in initViews; it defaults
   * to 0.
   */
  int position;

  @Override
  protected int getLayoutId() {
    return R.layout.layout_order_list;
  }

  @Override
  protected void initViews() {
    tab.setCurrentTab(position);


  }

  @Override
  protected void initData() {
    // The titles array fixes the tab count at 3, and the loop below creates one fragment per title
    // in the same order.
    titles = new String[]{"面诊", "手术", "商品"};

    tab.setTextUnselectSize(14);
    tab.setTextSelectsize(14);
    tab.setTextBold(1);
    tab.setTextSelectColor(Color.parseColor("#333333"));
    tab.setTextUnselectColor(Color.parseColor("#666666"));
    tab.setIndicatorColor(Color.parseColor("#2CD6B1"));
    tab.setIndicatorHeight(3);
    tab.setIndicatorWidth(20);
    tab.setIndicatorCornerRadius(5);


    for (int i = 0; i < titles.length; i++) {
      // Index 2 gets the goods-order fragment; for example, i = 1 creates an OrderListFragment
      // whose bundle holds position 1.
      if (i == 2) {
        //商品
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION_KEY, i);
        fragments.add(BaseFragment.newFragment(GoodsOrderListFragment.class, bundle));
      } else {
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION_KEY, i);
        fragments.add(BaseFragment.newFragment(OrderListFragment.class, bundle));
      }
    }
    pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
    vp.setAdapter(pagerAdapter);
    // The tab strip is attached after the pager has its adapter, so it can build one tab for each
    // page.
    tab.setViewPager(vp);
  }

  @Override
  protected void initParams() {
    position = getIntent().getIntExtra(POSITION_KEY, 0);
  }
}
