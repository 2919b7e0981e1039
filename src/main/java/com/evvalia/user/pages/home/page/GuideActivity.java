/*
 * Shows a non-looping banner of four fixed introduction pages and records that the guide has been
 * opened. initViews builds the page list in display order and sets the adapter on the banner.
 * initData applies the immersive bar, styles the indicator and stores the first-install flag as
 * false.
 */
package com.evvalia.user.pages.home.page;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.commonwidget.banner.Banner;
import com.evvalia.commonwidget.banner.BannerUtils;
import com.evvalia.commonwidget.banner.RectangleIndicator;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.home.adapter.GuideAdapter;
import com.evvalia.user.pages.home.model.GuideBean;
import com.evvalia.user.utils.FansSpUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    GuideAdapter adapter;
    /**
     * Page models in display order; the banner adapter is given this same list.
     */
    List<GuideBean> beans = new ArrayList<>();
    @BindView(R.id.banner)
    Banner banner;

    @Override
    protected void initViews() {
        GuideBean bean = new GuideBean();
        bean.title = "大咖荟聚";
        bean.subTitle = "【上海九院、八大处等公立三甲专家】";
        bean.icon = R.drawable.guide_1;
        bean.showBtn = false;
        beans.add(bean);

        GuideBean bean2 = new GuideBean();
        bean2.title = "资质背书";
        bean2.subTitle = "【国家卫生健康委员会官网可查】";
        bean2.icon = R.drawable.guide_2;
        bean2.showBtn = false;
        beans.add(bean2);

        GuideBean bean3 = new GuideBean();
        bean3.title = "极速问诊";
        bean3.subTitle = "【智能导诊、医生团队快速回复】";
        bean3.icon = R.drawable.guide_3;
        bean3.showBtn = false;
        beans.add(bean3);

        GuideBean bean4 = new GuideBean();
        bean4.title = "一键预约";
        bean4.subTitle = "【约面诊、约手术在线排号快人一步】";
        bean4.icon = R.drawable.guide_4;
        // Only the fourth page sets showBtn to true.
        bean4.showBtn = true;
        beans.add(bean4);

        adapter = new GuideAdapter(beans,this);
        banner.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).init();

        // Writes false under sp_is_first_install as soon as the guide opens, before the user
        // reaches the last page.
        FansSpUtil.saveBoolean("sp_is_first_install",false);
        banner.setIndicator(new RectangleIndicator(getContext()));
        // dp2px converts density-independent pixels to pixels, and the int cast drops the
        // fractional part.
        banner.setIndicatorSelectedWidth((int)(BannerUtils.dp2px(12)));
        banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
        banner.setIndicatorRadius(10);
        // Auto-loop is off, so pages change only when the user swipes.
        banner.isAutoLoop(false);
    }

    @Override
    protected void initParams() {

    }

    public void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activiy_guide;
    }
}
