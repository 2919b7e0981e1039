/*
 * Sets up a tabbed project list from the server's tag list. initParams takes the start tab and may
 * replace the shared CityManager.selectedCity. initData requests the tags, and only after they
 * arrive does setupTabs build the pages, attach the ViewPager and tab strip, and move to the
 * chosen tab. The header fragment does not depend on the tag request and is added in initViews.
 */
package com.evvalia.user.pages.home.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.bean.user.home.CityBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.page.fragments.ProjectListContainerHeaderFragment;
import com.evvalia.user.pages.home.page.fragments.ProjectListFragment;
import com.evvalia.user.utils.TagUtils;
import com.evvalia.user.widgets.dialog.CityManager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 专科项目列表：一个项目标签一页（"全部"在前）。
 * Opened with "current_item" (tab index) or with "city" and "project_tag_id" (the tab of that tag).
 */
public class ProjectListActivity extends BaseActivity {

    @BindView(R.id.rv_doc_home_page)
    FrameLayout rvDocHomePage;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp_project_list)
    ViewPager vpProjectList;

    private int currentItem;
    private String projectTagId;
    private final List<Fragment> pageFragments = new ArrayList<>();
    private List<ProjectTagBean.DataBean> tagBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_list;
    }

    @Override
    protected void initParams() {
        // Defaults to the first tab, the 全部 page, when the extra is absent; a matching
        // project_tag_id later overrides it.
        currentItem = getIntent().getIntExtra("current_item", 0);
        projectTagId = getIntent().getStringExtra("project_tag_id");
        // The header and the pages read the city from CityManager.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city"))) {
            // selectedCity is a static field, so this new bean, with only name set, replaces the
            // city for every other reader too, not just this screen.
            CityManager.selectedCity = new CityBean.DataBean();
            CityManager.selectedCity.name = getIntent().getStringExtra("city");
        }
    }

    @Override
    protected void initData() {
        FansRequestUtil.getService().getProjectTags(new HashMap<>())
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean bean) {
                        // With null data no adapter is set and the pager stays empty.
                        if (bean.data != null) {
                            setupTabs(bean.data);
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        if (getSupportFragmentManager().findFragmentById(R.id.rv_doc_home_page) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.rv_doc_home_page, new ProjectListContainerHeaderFragment())
                    .commit();
        }
    }

    private void setupTabs(@NonNull List<ProjectTagBean.DataBean> tags) {
        // The indices below are into tagBeans, which includes the prepended 全部 entry, so page i
        // and title i always refer to the same tag.
        tagBeans = TagUtils.prependAllTagOption(tags);
        // Cleared so that a repeated response rebuilds the pages instead of appending a second
        // set.
        pageFragments.clear();
        for (int i = 0; i < tagBeans.size(); i++) {
            ProjectTagBean.DataBean tag = tagBeans.get(i);
            Bundle bundle = new Bundle();
            bundle.putInt(ProjectListFragment.PROJECT_ID_KEY, tag.id);
            bundle.putInt(ProjectListFragment.POSITION_KEY, i);
            pageFragments.add(BaseFragment.newFragment(ProjectListFragment.class, bundle));
            // Tag ids are ints and the extra is a String, so the id is compared as text. With
            // project_tag_id "12" and the tag of id 12 at index 2, currentItem becomes 2. Without
            // a match the current_item value stays.
            if (!TextUtils.isEmpty(projectTagId) && projectTagId.equals(String.valueOf(tag.id))) {
                currentItem = i;
            }
        }
        vpProjectList.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // Keeps two pages on each side of the current one alive, so neighbouring lists are not
        // rebuilt on every swipe.
        vpProjectList.setOffscreenPageLimit(2);
        tab.setViewPager(vpProjectList);
        vpProjectList.setCurrentItem(currentItem);
    }

    /**
     * Serves the prebuilt fragments from pageFragments by position and the tag names as tab
     * titles; setupTabs fills both lists in the same loop, so their sizes match.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tagBeans.get(position).name;
        }
    }
}
