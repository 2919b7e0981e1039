/*
 * Shows the quick consultation page: an action bar, a header fragment added once into its
 * container, and a tab-linked pager of doctor lists. initData requests project tags, and
 * setupPager turns the returned list (after TagUtils.prependAllTagOption) into one
 * DoctorListFragment per tag. The inner PagerAdapter reads both the fragments list and
 * projectTags, so it is only built after setupPager has filled them.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.TagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InquisitionFragment extends BaseFragment {


    /**
     * Null until setupPager runs; PagerAdapter's getItem and getCount index into it.
     */
    private List<Fragment> fragments;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp_doctor_list)
    ViewPager vpDoctorList;
    /**
     * 项目标签列表
     */
    private List<ProjectTagBean.DataBean> projectTags;

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        FansRequestUtil.getApi().getProjectTags(map)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean homeBean) {
                        // Sends the same empty parameter map as the home reserve page, so both get
                        // the same unfiltered tag list.
                        if (homeBean != null & homeBean.data != null) {
                            setupPager(homeBean);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews(View rootView) {
        initActionBar(rootView, "极速问诊");
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child FragmentManager can already hold a header in this container, for example after
        // recreation, so a new one is added only when the slot is empty.
        if (fragmentManager.findFragmentById(R.id.rv_doc_home_page) == null) {
            InquisitionHeaderFragment headerFragment = new InquisitionHeaderFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.rv_doc_home_page, headerFragment).commit();
        }
    }

    private void setupPager(ProjectTagBean projectTagBean) {
        fragments = new ArrayList<>();
        // 获取标签列表
        List<ProjectTagBean.DataBean> data = projectTagBean.data;
        data = TagUtils.prependAllTagOption(data);
        // Stored so getPageTitle can read tag names by the same index the fragments use.
        this.projectTags = data;
        for (int i = 0; i < data.size(); i++) {
            // Each page gets its own index as both of the first two arguments, so page i is built
            // from i alone rather than from the tag's id.
            DoctorListFragment doctorListFragment = DoctorListFragment.newInstance(i, i, "");
            fragments.add(doctorListFragment);
        }
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
        vpDoctorList.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive.
        vpDoctorList.setOffscreenPageLimit(2);
        tab.setViewPager(vpDoctorList);
        vpDoctorList.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inquisition;
    }

    class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // For a View item the stored tag is unboxed as the position, so such views must carry
            // an Integer tag; any other object maps to 0.
            if (object instanceof View) {
                return (int) ((View) object).getTag();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from projectTags at the same index as fragments, so the two lists must
            // stay the same length.
            return projectTags.get(position).name;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
