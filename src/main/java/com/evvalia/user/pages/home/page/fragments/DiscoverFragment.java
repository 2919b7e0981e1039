/*
 * Discover page of the home screen. It asks for the project tags once, with an empty parameter
 * map, and builds one DiscoverChildFragment per tag from the list returned by
 * TagUtils.prependAllTagOption. The fragments go into a ViewPager, with tab titles shown by
 * SlidingTabLayout. The fragments list and the tags list are kept in the same order, so index i is
 * both a page and its title. The "more" icon opens ProjectClassifyDialog, but only after the tags
 * have loaded; the chosen index moves the pager.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.page.fragments.DiscoverChildFragment;
import com.evvalia.user.utils.TagUtils;
import com.evvalia.user.widgets.dialog.ProjectClassifyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页项目 发现页
 */
public class DiscoverFragment extends BaseFragment {

    @BindView(R.id.tab)
    SlidingTabLayout tab;

    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Null until the tag request succeeds; while it is null, the "more" icon does nothing.
     */
    ProjectTagBean tagBean;

    public static final String ARG_POSITION = "position";
    public static final String ARG_TYPE = "type";
    int position;
    String type;

    MyPagerAdapter pagerAdapter;

    private int pageNo = 1;
    /**
     * One child fragment per tag, with index i matching tags.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles;
    /**
     * Source of the page titles; replaced by setupTabs.
     */
    private List<ProjectTagBean.DataBean> tags = new ArrayList<>();


    @Override
    protected void initViews(View view) {
        if(arguments != null){
            view.setTag(position);
        }

        HashMap<String, String> paramMap = new HashMap<>();
        FansRequestUtil.getApi().getProjectTags(paramMap).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<ProjectTagBean>() {
            @Override
            protected void onSuccess(@NotNull ProjectTagBean bean) {
                if(bean != null && bean.data != null){
                    setupTabs(bean);
                    // Stored only after the tabs are built, so the dialog can never open before
                    // the pager has pages.
                    tagBean = bean;
                }
            }
        });
    }

    private void setupTabs(ProjectTagBean tagBean) {
        // The tags list read by MyPagerAdapter.getPageTitle, so it has to be set before the
        // adapter is attached.
        tags = TagUtils.prependAllTagOption(tagBean.data);

        for(int i = 0; i < tags.size(); i++){
            ProjectTagBean.DataBean item = tags.get(i);
            Bundle bundel = new Bundle();
            // Each child receives this fragment's position and the tag's iconName as its "type".
            bundel.putInt("position", position);
            bundel.putString("type", item.iconName);
            // An id of 0 becomes an empty tag_id string. Any other id becomes its decimal text,
            // for example 12 becomes "12".
            if(item.id == 0){
                bundel.putString("tag_id", "");
            }else{
                bundel.putString("tag_id", item.id + "");
            }
            DiscoverChildFragment fragment = BaseFragment.newFragment(DiscoverChildFragment.class, bundel);
            fragments.add(fragment);
        }
        tab.setTextUnselectSize(14);
        tab.setTextSelectsize(14);
        tab.setTextBold(1);
        tab.setTextSelectColor(Color.parseColor("#333333"));
        tab.setTextUnselectColor(Color.parseColor("#666666"));
        vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // The off-screen limit equals the page count, so every child page stays created once
        // built.
        vp.setOffscreenPageLimit(tags.size());
        // Connected after the adapter is set, so the tab layout can read the titles from
        // getPageTitle.
        tab.setViewPager(vp);
        vp.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        if(arguments != null){
            position = arguments.getInt(ARG_POSITION);
            type = arguments.getString(ARG_TYPE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @OnClick(R.id.iv_tab_more)
    public void onViewClicked() {
        if(tagBean != null){
            ProjectClassifyDialog tagDialog = new ProjectClassifyDialog(getActivity());
            tagDialog.show();
            tagDialog.showTags(tagBean);
            tagDialog.setListener(new ProjectClassifyDialog.OnSelectTabListener(){
                @Override
                public void onTabSelected(int position) {
                    // The dialog's index goes to the pager as it is.
                    vp.setCurrentItem(position);
                }
            });
        }
    }

    /**
     * Serves pages from the fragments list and titles from the tags list, both indexed by the same
     * position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tags.get(position).name;
        }
    }

}
