/*
 * Builds a tabbed doctor browser from project tags fetched with an empty query map. The tag list
 * is passed through TagUtils.prependAllTagOption. Then one ReserveDocListFragment is created per
 * resulting entry, with that entry's name as its tab title. The pager adapter is attached to the
 * view pager, and the tab layout is bound to the pager.
 */
package com.evvalia.user.pages.reserve.page;

import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityMoreDocBinding;
import com.evvalia.user.pages.reserve.page.fragments.ReserveDocListFragment;
import com.evvalia.user.utils.TagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MoreDocActivity extends BaseBindingActivity<ActivityMoreDocBinding> {

    public static final String RESULT_NAME_EXTRA = "resultName";
    public static final String RESULT_ID_EXTRA = "resultId";

    private void loadProjectTags() {

        // An empty map, so the request carries no filter parameters.
        HashMap<String, String> map = new HashMap<>();
        FansRequestUtil.getInstance().getProjectTags(map).compose(RxUtil.applySchedulers()).subscribe(
                new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean bean) {
                        // A null bean or null data builds no pages, so the pager stays without an
                        // adapter.
                        if (bean != null &&
                                bean.data != null) {
                            setupPages(bean);

                        }
                    }
                }
        );
    }

    @Override
    protected void initViews() {
        loadProjectTags();
    }

    private void setupPages(ProjectTagBean bean) {
        List<ProjectTagBean.DataBean> preBean = TagUtils.prependAllTagOption(bean.data);

        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        ArrayList<String> titles = new ArrayList<>();
        // Fragments and titles are added at the same index, so tab i shows the list for entry i;
        // each fragment gets the entry's id and the flag true.
        for (int i = 0; i < preBean.size(); i++) {
            ProjectTagBean.DataBean dataBean = preBean.get(i);
            ReserveDocListFragment fragment = ReserveDocListFragment.newInstance(dataBean.id, true);
            fragmentPagerAdapter.addFragments(fragment);
            titles.add(dataBean.name);
        }
        fragmentPagerAdapter.setTitles(titles);
        getBinding().viewPager.setAdapter(fragmentPagerAdapter);
        // The tab layout is bound only after the pager has its adapter, so tabs are built from
        // these titles.
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {

    }
}
