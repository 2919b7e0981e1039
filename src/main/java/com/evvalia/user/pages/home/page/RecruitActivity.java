/*
 * Shows a recruitment screen with a list of records loaded page by page, topped by a header that
 * holds an image banner and a numbered text of conditions and rules. initViews builds the header
 * and the list, then starts three independent requests whose results may arrive in any order. Each
 * request writes its own field (bannerList, welfareRouter or pageIndex) and its own part of the
 * header. The rule button reads welfareRouter and banner clicks index into bannerList. Load-more
 * continues from pageIndex, and pull-to-refresh is turned off.
 */
package com.evvalia.user.pages.home.page;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.bean.user.home.HomeReserveBannerBean;
import com.evvalia.api.bean.user.home.HomeWelfareDocListBean;
import com.evvalia.api.bean.user.home.HomeWelfareRouterBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.OnItemClickListener;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityRecruitBinding;
import com.evvalia.user.databinding.ActivityRecruitHeaderBinding;
import com.evvalia.user.pages.home.adapter.RecruitAdapter;
import com.evvalia.user.utils.SchemeUtils;
import com.evvalia.user.widgets.dialog.MainRecruitRuleDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecruitActivity extends BaseBindingActivity<ActivityRecruitBinding> {

    /**
     * Holds the banners from the last successful banner request, in the same order as the images
     * given to the banner view, so a click position indexes straight into it.
     */
    private List<HomeReserveBannerBean.DataBean> bannerList;
    private ActivityRecruitHeaderBinding headerBinding;
    /**
     * Set by loadWelfareRouter; onClickRule shows nothing while it is null.
     */
    private HomeWelfareRouterBean.DataBean welfareRouter;
    private RecruitAdapter adapter;
    /**
     * Holds the page last loaded. It is set when a request returns data, not when it starts.
     */
    private int pageIndex;

    /**
     * 加载banner
     */
    private void loadBanner() {
        FansRequestUtil.getInstance().getReserveBanner(1)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<HomeReserveBannerBean>() {
                    @Override
                    protected void onSuccess(@NotNull HomeReserveBannerBean homeReserveBannerBean) {
                        // An empty or missing banner list leaves both the banner view and
                        // bannerList as they were.
                        if (homeReserveBannerBean != null && !ArrayUtils.isEmpty(homeReserveBannerBean.data)) {
                            bannerList = homeReserveBannerBean.data;
                            // Cycling is turned on only when there are at least two banners; a
                            // single banner is shown without cycling.
                            headerBinding.bannerLayout.setAdapterCycle(bannerList.size() > 1);
                            List<String> imageList = new ArrayList<>();
                            for (HomeReserveBannerBean.DataBean banner : homeReserveBannerBean.data) {
                                imageList.add(banner.imgUrl);
                            }
                            headerBinding.bannerLayout.setImageListAndStart(imageList);
                        }
                    }
                });
    }

    private void loadWelfareRouter() {
        FansRequestUtil.getInstance().getWelfareRouter()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<HomeWelfareRouterBean>() {
                    @Override
                    protected void onSuccess(@NotNull HomeWelfareRouterBean homeWelfareRouterBean) {
                        if (null == homeWelfareRouterBean || null == homeWelfareRouterBean.data) {
                            return;
                        }

                        welfareRouter = homeWelfareRouterBean.data;
                        // Conditions and rules share one counter and are joined with no separator,
                        // so two conditions "a" and "b" and one rule "c" produce "1.a2.b3.c".
                        StringBuilder builder = new StringBuilder();
                        int i = 0;
                        if (!ArrayUtils.isEmpty(welfareRouter.conditions)) {
                            for (String condition : welfareRouter.conditions) {
                                i = i + 1;
                                builder.append(i).append(".").append(condition);
                            }
                        }
                        if (!ArrayUtils.isEmpty(welfareRouter.rules)) {
                            for (String rule : welfareRouter.rules) {
                                i = i + 1;
                                builder.append(i).append(".").append(rule);
                            }
                        }
                        headerBinding.routerView.setText(builder.toString());
                    }
                });
    }


    private void setBannerClickListener() {
        headerBinding.bannerLayout.setOnItemClickListener(new OnItemClickListener() {
            @Override
            protected void onItemClick(View view, int position) {
                // The click position is used directly as an index into bannerList, which lines up
                // because imageList was built from bannerList in the same order.
                HomeReserveBannerBean.DataBean dataBean = bannerList.get(position);
                // A banner without a linkUrl ignores the click; any other link is handed to
                // SchemeUtils to open.
                if (TextUtils.isEmpty(dataBean.linkUrl)) {
                    return;
                }
                SchemeUtils.openScheme(RecruitActivity.this.getActivity(), dataBean.linkUrl);
            }
        });
    }

    @Override
    protected void initViews() {
        // The header is inflated with no parent and attached as the adapter's header view, so it
        // scrolls with the list instead of sitting above it.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.activity_recruit_header, null, false);
        // Gives the header layout this activity; onClickRule is public and takes a View, which is
        // the form a layout click handler needs.
        headerBinding.setRecruitActivity(this);
        headerBinding.executePendingBindings();
        getBinding().docList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecruitAdapter();
        adapter.addHeaderView(headerBinding.getRoot());
        getBinding().docList.setAdapter(adapter);
        // Only load-more is enabled, so there is no pull gesture that reloads page 1.
        getBinding().refreshLayout.setEnableRefresh(false);
        // Load-more always asks for the page after the last one loaded.
        getBinding().refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadDocList(pageIndex + 1));
        // The footer is recoloured only when it is itself a View; any other kind of footer keeps
        // its own background.
        if (getBinding().refreshLayout.getRefreshFooter() instanceof View) {
            ((View) getBinding().refreshLayout.getRefreshFooter()).setBackgroundResource(R.color.color_fff);
        }

        initImmersionBar(true);
        // The first page is requested here; pageIndex stays 0 until that request returns, so a
        // load-more fired before then also asks for page 1.
        loadDocList(1);
        loadWelfareRouter();
        loadBanner();
        setBannerClickListener();
    }

    @Override
    protected void initData() {}

    @Override
    protected void initParams() {
    }

    /**
     * Does nothing until loadWelfareRouter has stored welfareRouter, then shows the rule dialog
     * with that data.
     */
    public void onClickRule(View view){
        if (null == welfareRouter) {
            return;
        }

        new MainRecruitRuleDialog(getActivity(), welfareRouter).show();
    }

    /**
     * The pageIndex parameter shadows the field of the same name; the field is written only in
     * onSuccess below.
     */
    private void loadDocList(int pageIndex) {
        // Stored only once data returns, so a failed load asks for the same page again.
        FansRequestUtil.getInstance().getWelfareDocList(PageUtils.pageParams(pageIndex))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<HomeWelfareDocListBean>() {
                    @Override
                    protected void onSuccess(@NotNull HomeWelfareDocListBean homeWelfareDocListBean) {
                        // A response without data leaves the list unchanged and only ends the
                        // load-more.
                        if (null == homeWelfareDocListBean || homeWelfareDocListBean.data == null) {
                            RecruitActivity.this.getBinding().refreshLayout.finishLoadMore();
                            return;
                        }

                        // For example, once page 2 returns the field becomes 2, and the next
                        // load-more requests page 3.
                        RecruitActivity.this.pageIndex = pageIndex;
                        // This branch does not call finishLoadMore itself; the refresh layout, the
                        // page number and the records are all handed to PageUtils.setPageData.
                        PageUtils.setPageData(RecruitActivity.this.getBinding().refreshLayout, adapter,
                                pageIndex, homeWelfareDocListBean.data.records);
                    }
                });
    }

    /**
     * Makes the status bar transparent and lets content draw beneath it, ties keyboard handling to
     * the window's softInputMode, and chooses dark or light status bar text from darkFont;
     * initViews calls it with true.
     */
    public void initImmersionBar(boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarView(null)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true, getWindow().getAttributes().softInputMode)
                .statusBarDarkFont(darkFont)
                .init();
    }
}
