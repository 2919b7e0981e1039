/*
 * Lists a doctor's projects grouped by tag. It fetches the doctor's project tags, passes them
 * through TagUtils.prependAllTagOption, and builds one ProjectListFragment per resulting tag. Each
 * fragment gets the tag id, its index and the doctor id. The fragments are shown in a ViewPager
 * whose tab titles are the tag names. The inner adapter reads the fragment and tag lists kept on
 * the activity, so the two lists must stay aligned by index.
 */
package com.evvalia.user.pages.home.page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.page.fragments.ProjectListFragment;
import com.evvalia.user.utils.TagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DoctorProjectListActivity extends BaseActivity {

    /**
     * Same extra key value as the other doctor pages, so one bundle can open any of them.
     */
    public final static String KEY_DOC_ID = "DSD";
    public final static String KEY_CURRENT_ITEM = "current_item";

    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp_doctor_list)
    ViewPager vpDoctorList;

    String docId;
    private int position;
    private List<ProjectTagBean.DataBean> projectTags;
    /**
     * Index-aligned with projectTags: fragment i shows projects for tag i, and getPageTitle reads
     * the title from the same index.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_doctor_project_list;
    }

    @Override
    protected void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            docId = bundle.getString(KEY_DOC_ID);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        HashMap<String, String> params = new HashMap<>();
        params.put("docId", docId);
        FansRequestUtil.getService().getDoctorProjectTags(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean projectTagBean) {
                        boolean showTab = false;
                        showTab = projectTagBean != null;
                        showTab &= projectTagBean.data != null;
                        // Pages are built only when the response and its data are present.
                        // Otherwise the pager is left without an adapter and no tabs appear.
                        if (showTab) {
                            setupPages(projectTagBean);
                        }
                    }
                });
    }

    private void setupPages(ProjectTagBean projectTagBean) {
        fragments = new ArrayList<>();
        // Fragments are built from the list after the prepend. Any tag the prepend adds gets its
        // own page, and page indices count from it.
        projectTags = TagUtils.prependAllTagOption(projectTagBean.data);
        for (int i = 0; i < projectTags.size(); i++) {
            ProjectTagBean.DataBean projectTag = projectTags.get(i);
            Bundle b = new Bundle();
            b.putInt("project_id", projectTag.id);
            b.putInt("position", i);
            b.putString("docId", docId);
            fragments.add(BaseFragment.newFragment(ProjectListFragment.class, b));
        }
        // The adapter is set before the tab layout attaches, so the tabs can read page titles when
        // they are created.
        vpDoctorList.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // ViewPager keeps up to two pages on each side of the current one alive. With five tags on
        // page 0, pages 0 to 2 stay loaded.
        vpDoctorList.setOffscreenPageLimit(2);
        tab.setViewPager(vpDoctorList);
        vpDoctorList.setCurrentItem(0);
    }

    /**
     * Serves the prebuilt fragments, so getItem returns the same instance for a position every
     * time. Its count and titles come from the activity's fragments and projectTags lists, which
     * must be set before this adapter is attached.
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
            return projectTags.get(position).name;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

}
