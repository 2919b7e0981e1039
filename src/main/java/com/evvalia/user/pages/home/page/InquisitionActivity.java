/*
 * Shows a doctor list split into project-tag tabs, with a header fragment above it. The city and a
 * preselected tag id come from the launch extras. initData adds the header fragment once, passing
 * the city. initViews requests the tag list, and its response builds one DoctorListFragment per
 * entry returned by TagUtils.prependAllTagOption, then attaches the pager and tabs. The fragments
 * and tagList fields are set only in that response, and the pager adapter reads both by the same
 * index.
 */
package com.evvalia.user.pages.home.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.evvalia.user.pages.home.page.fragments.DoctorListFragment;
import com.evvalia.user.pages.home.page.fragments.InquisitionHeaderFragment;
import com.evvalia.user.utils.TagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class InquisitionActivity extends BaseActivity {
    @BindView(R.id.rv_doc_home_page)
    FrameLayout rvDocHomePage;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp_doctor_list)
    ViewPager vpDoctorList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private String city;
    public List<CityBean.DataBean> cities;
    private List<Fragment> fragments;
    /**
     * Intent extra keys read in initParams; both values are Strings.
     */
    public static final String CITY = "city";
    public static final String PROJECT_TAG_ID = "project_tag_id";
    /**
     * Id of the tag to select on open. It is compared as text against each tag's id.
     */
    private String projectTagId;
    private List<ProjectTagBean.DataBean> tagList;

    @Override
    protected void initViews() {
        Map<String, String> requestBody = new HashMap<>();
        // An empty map is sent as the request body.
        FansRequestUtil.getService()
                .getProjectTags(requestBody)
                .compose(RxUtil.transformer())
                .subscribe(new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean result) {

                        // Tabs are built only when the response carries a data list; otherwise the
                        // pager stays without an adapter.
                        if (null != result & null != result.data) {
                            setupTabs(result);
                        }

                    }
                });
    }

    private void setupTabs(ProjectTagBean result) {
        // Rebuilt on every call, so the adapter created below sees a list that matches tagList
        // entry for entry.
        fragments = new ArrayList<>();
        tagList = TagUtils.prependAllTagOption(result.data);
        for(int i = 0; i <tagList.size(); i++){
            // Each fragment gets its tag id, its index and the city read from the intent.
            fragments.add(DoctorListFragment.newInstance(tagList.get(i).id,i,city));
        }

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        vpDoctorList.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive; pages farther away can be
        // destroyed and later restored by the state adapter.
        vpDoctorList.setOffscreenPageLimit(2);
        tab.setViewPager(vpDoctorList);
        // Page 0 is the default. The loop below moves to the first tag whose id, turned into text,
        // equals projectTagId. For example, projectTagId "7" with tag ids 3, 5, 7 selects page 2,
        // while a null or unmatched projectTagId stays on page 0.
        vpDoctorList.setCurrentItem(0);
        for (int i = 0; i < tagList.size(); i++) {
            if (TextUtils.equals(projectTagId,tagList.get(i).id+"")) {
                vpDoctorList.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = new Bundle();
        bundle.putString(CITY,city);
        // Checking the container first avoids adding a second header fragment when the fragment
        // manager has already restored one, as after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.rv_doc_home_page) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.rv_doc_home_page, BaseFragment.newFragment(InquisitionHeaderFragment.class,bundle)).commit();
        }
    }

    @Override
    protected void initParams() {
        Bundle extras = getIntent().getExtras();
        // Without extras, city and projectTagId stay null.
        if (null != extras){
            city =  extras.getString(CITY);
            projectTagId = extras.getString(PROJECT_TAG_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_inquisition;
    }


    /**
     * State-saving pager adapter that serves fragments from the list built in setupTabs. It takes
     * each page's title from tagList at the same index.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (object instanceof View){
                return (int) ((View)object).getTag();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tagList.get(position).name;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container,position,object);
        }
    }

}
