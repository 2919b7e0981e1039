package com.evvalia.user.pages;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.evvalia.api.websocket.MessageEvent;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.commonwidget.tablayout.CommonTabLayout;
import com.evvalia.commonwidget.tablayout.listener.CustomTabEntity;
import com.evvalia.commonwidget.tablayout.listener.OnTabSelectListener;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.home.page.GuideActivity;
import com.evvalia.user.pages.home.page.fragments.HomeReserveFragment;
import com.evvalia.user.pages.home.page.fragments.MainFragment;
import com.evvalia.user.pages.home.viewmodel.CityViewModel;
import com.evvalia.user.pages.home.viewmodel.DoctorListViewModel;
import com.evvalia.user.pages.mine.page.NewMineFragment;
import com.evvalia.user.pages.msg.model.TabBean;
import com.evvalia.user.pages.msg.page.ConversationChildFragment;
import com.evvalia.user.pages.msg.viewmodel.ChatViewModel;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.widgets.EvvaliaViewPager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * 首页：底部四个标签 0 首页、1 预约、2 消息、3 我的。
 * Extra "tab" picks the tab; -1 (or none on a new intent) keeps the current one.
 */
public class HomeActivity extends BaseActivity {

    public static final String EXTRA_TAB = "tab";
    public static final int TAB_MAIN = 0;
    public static final int TAB_RESERVE = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MINE = 3;

    @BindView(R.id.vp_home)
    EvvaliaViewPager vpHome;
    @BindView(R.id.tab_home)
    CommonTabLayout tabHome;
    @BindView(R.id.view_home_msg_badge)
    View msgBadge;

    private int currentTab = TAB_MAIN;
    /** activity-scoped: shared with ConversationChildFragment */
    private ChatViewModel chatViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First run: the intro pages come first; their last page opens this screen again.
        if (FansSpUtil.getBoolean("sp_is_first_install", true)) {
            openActivity(GuideActivity.class);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initParams() {
        int tab = getIntent().getIntExtra(EXTRA_TAB, -1);
        if (tab >= TAB_MAIN && tab <= TAB_MINE) {
            currentTab = tab;
        }
    }

    @Override
    protected void initData() {
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // DoctorListFragment pages inside the reserve tab share this one (city reload signal).
        new ViewModelProvider(this).get(DoctorListViewModel.class);
        new ViewModelProvider(this).get(CityViewModel.class).loadCities();

        MessageEvent.unreadState.observe(this, unread ->
                msgBadge.setVisibility(Boolean.TRUE.equals(unread) ? View.VISIBLE : View.GONE));
        // Global IM pushes refresh the conversation list (and with it the unread dot).
        LiveEventBus.get("3", String.class).observe(this, message -> chatViewModel.getMessageLiveData().setValue(message));
    }

    @Override
    protected void initViews() {
        vpHome.setOffscreenPageLimit(3);
        vpHome.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                new MainFragment(), new HomeReserveFragment(), new ConversationChildFragment(), new NewMineFragment()));

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabBean("首页"));
        tabs.add(new TabBean("预约"));
        tabs.add(new TabBean("消息"));
        tabs.add(new TabBean("我的"));
        tabHome.setTabData(tabs);
        tabHome.setIconVisible(false);
        tabHome.setTextsize(14);
        tabHome.setTextSelectColor(Color.parseColor("#2CD6B1"));
        tabHome.setTextUnselectColor(Color.parseColor("#666666"));
        tabHome.setIndicatorHeight(0);
        tabHome.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // After the pages have their views: a page made visible before that (NewMineFragment) fails.
        vpHome.post(() -> selectTab(currentTab));
    }

    /**
     * Callers start this screen again without flags (login, pay success, order list ...); the
     * launch mode brings back this instance, which switches to the asked tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        int tab = intent.getIntExtra(EXTRA_TAB, -1);
        if (tab >= TAB_MAIN && tab <= TAB_MINE) {
            selectTab(tab);
        }
    }

    public void selectTab(int tab) {
        currentTab = tab;
        vpHome.setCurrentItem(tab);
        tabHome.setCurrentTab(tab);
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
