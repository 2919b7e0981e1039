/*
 * Hosts the project list screen: a header fragment placed in a frame, and a tab strip bound to a
 * ViewPager whose pages are ProjectListFragment instances, one per project tag. initData fetches
 * the tags from the server. Only when the response carries data does setupTabs build the pages,
 * including the option TagUtils prepends. It then attaches the adapter and tabs and moves to the
 * page index read from the arguments. pageFragments and tagBeans are filled from the same list, so
 * page i and tab title i always come from the same tag.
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

/**
 * 项目列表页容器
 */
public class ProjectListContainerFragment extends BaseFragment {

    /**
     * Argument key for the page index to select once the tabs are built; initEvents reads it.
     */
    public static final String CURRENT_ITEM_KEY = "current_item";

    /**
     * Index of the page to show first; stays 0 when no arguments are given.
     */
    private int currentItem;

    @BindView(R.id.rv_doc_home_page)
    FrameLayout rvDocHomePage;

    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;

    @BindView(R.id.vp_doctor_list)
    ViewPager vpDoctorList;

    /**
     * Pages in tab order; null until the tag request succeeds. The adapter reads it for both the
     * count and the items.
     */
    private List<Fragment> pageFragments;

    /**
     * Tags behind the tab titles, in the same order and of the same size as pageFragments.
     */
    private List<ProjectTagBean.DataBean> tagBeans;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_list_container;
    }

    @Override
    protected void initData() {

        // The tag request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();


        FansRequestUtil.getService().getProjectTags(params)
                .compose( RxUtil.applySchedulers() )
                .subscribe( new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean bean) {
                        if (bean != null & bean.data != null) {
                            setupTabs(bean);
                        }
                    }
                });

    }

    @Override
    protected void initViews(View view) {
        // The header goes into the rv_doc_home_page frame through the child manager, so its
        // lifecycle follows this fragment. It is added without an arguments Bundle.
        getChildFragmentManager()
                .beginTransaction()
                .add( R.id.rv_doc_home_page, new ProjectListContainerHeaderFragment())
                .commit();
    }

    @Override
    protected void initEvents() {
        if (null != arguments) {
            currentItem = arguments.getInt( CURRENT_ITEM_KEY );
        }
    }

    /**
     * 设置tab等信息
     */
    private void setupTabs(@NonNull ProjectTagBean bean) {
        pageFragments = new ArrayList<>();

        // Every tag, including the prepended option, gets one page, and the loop index becomes
        // that page's position argument.
        List<ProjectTagBean.DataBean> data = TagUtils.prependAllTagOption(bean.data);
        tagBeans = data;

        Bundle bundle;

        for (int i = 0; i < data.size(); i++) {
            ProjectTagBean.DataBean temTagBean = data.get(i);

            // A fresh Bundle per page; the keys match ProjectListFragment.PROJECT_ID_KEY and
            // POSITION_KEY.
            bundle = new Bundle();
            bundle.putInt( "project_id", temTagBean.id );
            bundle.putInt( "position", i );

            pageFragments.add( newFragment( ProjectListFragment.class, bundle ) );
        }

        vpDoctorList.setAdapter(new PagerAdapter( getChildFragmentManager()));
        // Keeps up to two pages on each side of the current one alive. For example, with five tags
        // and page 2 selected, all five pages (0 to 4) stay created.
        vpDoctorList.setOffscreenPageLimit( 2 );
        // The tabs are bound after setAdapter, when the pager already has its pages and titles.
        tab.setViewPager( vpDoctorList );

        // ViewPager clamps an index past the end, so currentItem 9 with 4 pages shows page 3.
        vpDoctorList.setCurrentItem( currentItem );

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Serves pages from pageFragments; setupTabs creates every page up front, not getItem.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super( fm );
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get( position );
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // A View reports the int stored in its tag, such as the position ProjectListFragment
            // puts on its root view; any other object gives 0.
            if (object instanceof View) {
                Object tag = ((View) object).getTag();
                return (int) tag;
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from tagBeans at the same index as the page.
            return tagBeans.get( position ).name;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup collection, int position) {
            return super.instantiateItem(collection, position);
        }

    }

}
