/*
 * Builds the reservation section of the home page: a header fragment placed once into a frame,
 * above a tabbed pager with one ProjectListFragment page per project tag fetched from the server.
 * initViews adds the header through the child fragment manager. initData requests the tags, and on
 * success setupTags fills the fragments and tagList fields and hands them to the inner
 * PagerAdapter. The adapter reads both fields directly, so the pager gets its adapter only after
 * setupTags has filled them.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public class ReservationFragment extends BaseFragment {
    @BindView(R.id.rv_doc_home_page)
    FrameLayout          rvDocHomePage;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp_doctor_list)
    ViewPager             vpDoctorList;

    /**
     * Entry i of fragments was built from entry i of tagList. The adapter relies on this to pair
     * each page with its title.
     */
    private List<Fragment>                           fragments;
    private List<ProjectTagBean.DataBean> tagList;

    @Override
    protected void initData() {
        // The tag request is sent with an empty parameter map, so no filters are applied.
        HashMap<String, String> params = new HashMap<>();
        FansRequestUtil.getApi().getProjectTags(params).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<ProjectTagBean>() {
            @Override
            protected void onSuccess(@NotNull ProjectTagBean bean) {
                if (bean != null & bean.data != null) {
                    setupTags(bean);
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
    protected void initViews(View rootView) {
        FragmentManager    fragmentManager    = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The check stops a second header from being added when the view is rebuilt while the
        // child fragment manager still holds the earlier header, as after a configuration change
        // restores it.
        if (fragmentManager.findFragmentById(R.id.rv_doc_home_page) == null) {
            transaction.add(R.id.rv_doc_home_page, new ReservationContainerHeaderFragment()).commit();
        }
    }

    private void setupTags(ProjectTagBean bean) {
        fragments = new ArrayList<>();
        // The list returned by TagUtils, not bean.data itself, sets the page count and the titles.
        tagList = TagUtils.prependAllTagOption(bean.data);

        for (int i = 0; i < tagList.size(); i++) {
            ProjectTagBean.DataBean tagBean = tagList.get(i);
            Bundle                  bundle  = new Bundle();
            // Each page receives its tag's id and its own index, so the third tag yields that
            // tag's id and position 2.
            bundle.putInt("project_id", tagBean.id);
            bundle.putInt("position", i);
            fragments.add(newFragment(ProjectListFragment.class, bundle));
        }
        vpDoctorList.setAdapter(new PagerAdapter(getChildFragmentManager()));
        // Two pages on each side of the current one stay alive, so swiping back within that range
        // does not rebuild them.
        vpDoctorList.setOffscreenPageLimit(2);
        // The tab layout is attached after the adapter is set, so it can read the page count and
        // titles from it.
        tab.setViewPager(vpDoctorList);
        vpDoctorList.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservation;
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Serves the pages held in fragments. As a state pager adapter, it may destroy pages outside
     * the offscreen range with their state saved, then fetch them again through getItem.
     */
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
            if (object instanceof View) {
                return (int) ((View) object).getTag();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A page's title is the name of the tag at the same index.
            return tagList.get(position).name;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

}
