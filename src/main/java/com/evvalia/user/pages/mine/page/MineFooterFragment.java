/*
 * Inflates the mine-footer layout and nothing more; its view, data and event hooks are empty, so
 * it adds no behaviour beyond that layout.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;

import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;

public class MineFooterFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_footer;
    }


    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }
}
