/*
 * Shows search results for one keyword in a pager with two tabs, doctors first and projects
 * second, each fragment created from that same keyword. Tapping the back icon or the search text
 * closes the screen.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.home.page.fragments.SearchResultDoctorFragment;
import com.evvalia.user.pages.home.page.fragments.SearchResultProjectFragment;

/**
 * @desci 搜索结果
 */

public class SearchResultActivity extends BaseActivity {


    /**
     * These fields are filled in by SearchResultActivity_ViewBinding, which also wires both click
     * targets to onViewClicked.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp_result)
    ViewPager vpResult;
    public static final String EXTRA_KEY_WORD = "key_word";
    /**
     * Read from the intent in initParams and passed unchanged to both result fragments. It is null
     * when the extra is missing, and initViews needs initParams to have run first.
     */
    String keyword;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        ViewUtils.addClickEffect(ivBack);
        // Shows the keyword in the search bar; a null keyword leaves the bar empty.
        tvSearch.setText(keyword);
        ViewUtils.addClickEffect(tvSearch);
        BaseFragmentPagerAdapter baseFragmentPagerAdapter =
                new BaseFragmentPagerAdapter(getSupportFragmentManager(),SearchResultDoctorFragment.newInstance(keyword),SearchResultProjectFragment.newInstance(keyword));
        // Titles are given in the same order as the fragments above, so 医生 labels the doctor page
        // and 项目 the project page.
        baseFragmentPagerAdapter.setTitles("医生","项目");
        vpResult.setAdapter(baseFragmentPagerAdapter);
        // The tabs are linked only after setAdapter, so the pager already has its pages when the
        // tab layout reads it.
        tab.setViewPager(vpResult);


    }

    @Override
    protected void initParams() {
        // Guards against a null intent, in which case keyword stays null.
        if (getIntent()!=null){
            keyword = getIntent().getStringExtra(EXTRA_KEY_WORD);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_search_result;
    }



    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Both bound views close the screen; the clicked view is not checked.
        finish();
    }
}
