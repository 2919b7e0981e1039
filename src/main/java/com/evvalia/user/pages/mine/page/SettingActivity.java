/*
 * Hosts SettingFragment in the ll_content container. initData adds it only when the container is
 * empty, so a fragment restored after recreation is not joined by a second copy.
 */
package com.evvalia.user.pages.mine.page;

import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;

public class SettingActivity extends BaseActivity {
  @Override
  protected void initParams() {

  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {
    if (getSupportFragmentManager().findFragmentById(R.id.ll_content) == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.ll_content,
          new SettingFragment()).commitAllowingStateLoss();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_setting;
  }
}
