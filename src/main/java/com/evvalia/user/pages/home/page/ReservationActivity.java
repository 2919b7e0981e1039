/*
 * Shows a reservation screen with a header fragment on top and, below it, a tab strip over a pager
 * that holds one ProjectListFragment per project tag. initParams reads the city and a preselected
 * tag id from the intent. initData adds the header with that city, and initViews requests the
 * tags; their result builds the pages in setupTabs. The pager adapter reads the fragments and
 * tagList fields that setupTabs fills, so the two lists share indices: page i shows tag i under
 * its title.
 */
package com.evvalia.user.pages.home.page;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.page.fragments.ProjectListFragment;
import com.evvalia.user.pages.home.page.fragments.ReservationContainerHeaderFragment;
import com.evvalia.user.utils.TagUtils;
import com.evvalia.user.widgets.EvvaliaActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReservationActivity extends BaseActivity {

    /**
     * Intent extra keys read in initParams; the city is also passed on to the header fragment.
     */
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_PROJECT_TAG_ID = "project_tag_id";

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rv_doc_home_page)
    FrameLayout rvDocHomePage;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp_doctor_list)
    ViewPager vpDoctorList;

    String city;
    /**
     * Id of the tag to open on, compared as text against each tag's numeric id.
     */
    String projectTagId;
    private List<Fragment> fragments;
    private List<ProjectTagBean.DataBean> tagList;

    @Override
    protected void initViews() {
        HashMap<String, String> map = new HashMap<>();
        // Requests the tags with an empty parameter map; a null response or null data leaves the
        // pager without an adapter.
        FansRequestUtil.getInstance().getProjectTags(map)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean projectTagBean) {
                        if (projectTagBean != null && projectTagBean.data != null) {
                            setupTabs(projectTagBean);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // The header bundle uses the literal key "city", which equals EXTRA_CITY.
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        // When the activity is recreated, the fragment manager restores the existing header into
        // this container, so this check keeps a second header from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.rv_doc_home_page) == null) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            // 头部
            t.add(R.id.rv_doc_home_page, BaseFragment.newFragment(ReservationContainerHeaderFragment.class, bundle));
            t.commit();
        }
    }

    @Override
    protected void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString(EXTRA_CITY);
            projectTagId = bundle.getString(EXTRA_PROJECT_TAG_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_reservation;
    }

    /**
     * 设置Tab
     */
    private void setupTabs(ProjectTagBean data) {
        fragments = new ArrayList<>();
        // Pages are built from the list that TagUtils returns, not from data.data directly, so the
        // page count follows that list.
        tagList = TagUtils.prependAllTagOption(data.data);
        for (int index = 0; index < tagList.size(); index++) {
            ProjectTagBean.DataBean mTag = tagList.get(index);
            Bundle bundle = new Bundle();
            // Each page gets its tag id and its own index, which is the same index getPageTitle
            // uses for its title.
            bundle.putInt("project_id", mTag.id);
            bundle.putInt("position", index);
            fragments.add(BaseFragment.newFragment(ProjectListFragment.class, bundle));
        }

        vpDoctorList.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt on
        // every swipe.
        vpDoctorList.setOffscreenPageLimit(2);
        tab.setViewPager(vpDoctorList);

        //设置默认显示位置
        vpDoctorList.setCurrentItem(0);

        // Selects the first tag whose id matches projectTagId; for example, "12" matches id 12.
        // With no match, or a null projectTagId, the pager stays on page 0.
        for (int i = 0; i < tagList.size(); i++) {
            int id = tagList.get(i).id;
            if (TextUtils.equals(projectTagId, id + "")) {
                vpDoctorList.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Serves pages from the prebuilt fragments list instead of creating them in getItem, so it may
     * only be attached after setupTabs has filled fragments and tagList.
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
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (object instanceof View) {
                View page = (View) object;
                return (int) page.getTag();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each tab title comes from the same tagList index as its page.
            return tagList.get(position).name;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

}
