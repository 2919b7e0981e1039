/*
 * Shows HomeFragment inside the ll_content container of the settings layout, using that layout
 * only as a host. initData adds a new HomeFragment with commitAllowingStateLoss each time it runs.
 */
package com.evvalia.user.pages.mine.page;

import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.home.page.HomeFragment;

public class TestActivity extends BaseActivity{
  @Override
  protected void initParams() {

  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {
    getSupportFragmentManager().beginTransaction().add(R.id.ll_content,
        new HomeFragment()).commitAllowingStateLoss();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_setting;
  }
}
