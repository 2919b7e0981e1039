/*
 * Builds the middle section of the personal page: a recent-orders banner, wallet figures, a task
 * banner, a horizontal list of the user's published items, and a fixed grid of shortcuts. Each
 * time the page resumes or becomes visible, refreshUserData runs. For a logged-in user it sends
 * three independent requests, and each request's success handler updates only its own widgets. For
 * a logged-out user it resets the widgets to "--" placeholders or hides them. Every navigation
 * click is wrapped in SingleCall with a LoginValid check. Banners are started in onResume and
 * stopped in onStop.
 */
package com.evvalia.user.pages.mine.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.api.bean.user.mine.AccountBean;
import com.evvalia.api.bean.user.mine.RecentOrderBean;
import com.evvalia.api.bean.user.mine.TaskBean;
import com.evvalia.api.bean.user.wallet.WalletAccountBean;
import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.banner.AlphaPageTransformer;
import com.evvalia.commonwidget.banner.Banner;
import com.evvalia.commonwidget.banner.BannerUtils;
import com.evvalia.commonwidget.banner.OnBannerListener;
import com.evvalia.commonwidget.banner.RectangleIndicator;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.adapter.MineBannerAdapter;
import com.evvalia.user.pages.mine.adapter.MineCommonFunctionAdapter;
import com.evvalia.user.pages.mine.adapter.MyPublishAdapter;
import com.evvalia.user.pages.mine.adapter.TaskBannerAdapter;
import com.evvalia.user.pages.mine.model.MineCommonFunctionBean;
import com.evvalia.user.pages.mine.viewModel.MineViewModel;
import com.evvalia.user.pages.wallet.page.WalletActivity;
import com.evvalia.user.pages.wallet.page.WithDrawActivity;
import com.evvalia.user.utils.EsignRealNameUtils;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MineMiddleFragment extends BaseFragment {

    /**
     * Injected by MineMiddleFragment_ViewBinding. The three order entries also route clicks to
     * onViewClicked, which maps them to order-list indices 0, 1 and 2.
     */
    @BindView(R.id.ll_diagnose)
    LinearLayout llDiagnose;
    @BindView(R.id.ll_surgery)
    LinearLayout llSurgery;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ntv_balance)
    NumberTextView ntvBalance;
    @BindView(R.id.ntv_withdraw)
    NumberTextView ntvWithdraw;
    @BindView(R.id.ntv_card_number)
    NumberTextView ntvCardNumber;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.banner_task)
    Banner bannerTask;
    @BindView(R.id.rv_my_publish)
    RecyclerView rvMyPublish;
    @BindView(R.id.rl_my_publish)
    LinearLayout rlMyPublish;
    @BindView(R.id.rv_common_function)
    RecyclerView rvCommonFunction;
    @BindView(R.id.hsv_scroll)
    HorizontalScrollView hsvScroll;
    @BindView(R.id.stv_tip)
    TextView stvTip;

    MineViewModel viewModel;
    TwoButtonDialog twoButtonDialog;
    MyPublishAdapter myPublishAdapter;
    MineCommonFunctionAdapter commonFunctionAdapter;
    /**
     * Backing data for the shortcut grid. onItemClick looks up titles here by adapter position, so
     * this list and the adapter's data must keep the same order.
     */
    List<MineCommonFunctionBean> commonFunctions = new ArrayList<>();

    @Override
    protected void initEvents() {

    }

    /**
     * 加载首页数据
     */
    private void loadHomeData() {

        // The three requests run without waiting on one another. Their completion order does not
        // matter, because each success handler writes only to its own views.
        FansRequestUtil.getInstance().getRecentOrders()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<RecentOrderBean>() {
                    @Override
                    protected void onSuccess(@NotNull RecentOrderBean recentOrderBean) {
                        List<RecentOrderBean.DataBean> datas = recentOrderBean.data;
                        // The banner is shown and started only when at least one recent order
                        // exists. A null or empty list hides it.
                        if (datas != null && datas.size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                            banner.start();
                            setBannerData(recentOrderBean);
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    }
                });
        FansRequestUtil.getInstance().getAccountInfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AccountBean>() {
                    @Override
                    protected void onSuccess(@NotNull AccountBean accountBean) {
                        // Wallet text is written only when the wallet block is present. Otherwise
                        // whatever the views already show stays, for example the "--"
                        // placeholders.
                        if (accountBean.data != null && accountBean.data.wallet != null) {
                            ntvBalance.setText(FormatUtils.formatMoney(accountBean.data.wallet.balanceAmount));
                            ntvWithdraw.setText(FormatUtils.formatMoney(accountBean.data.wallet.withdrawAmount));
                            ntvCardNumber.setText(accountBean.data.wallet.cardNum);
                            TextViewHelper.setTextOrHide(stvTip, accountBean.data.wallet.tip);
                        }
                        // Any non-null publishInfo shows the section, even if it holds no items.
                        // Only null hides it.
                        if (accountBean.data != null && accountBean.data.publishInfo != null) {
                            rlMyPublish.setVisibility(View.VISIBLE);
                            // myPublishAdapter is created in initViews, so this handler relies on
                            // initViews having run before any load.
                            myPublishAdapter.setNewData(accountBean.data.publishInfo);
                        } else {
                            rlMyPublish.setVisibility(View.GONE);
                        }
                    }
                });
        FansRequestUtil.getInstance().getTaskList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<TaskBean>() {
                    @Override
                    protected void onSuccess(@NotNull TaskBean taskBean) {
                        if (taskBean.data != null && taskBean.data.size() > 0) {
                            bannerTask.setVisibility(View.VISIBLE);
                            // A new adapter is built on each successful load. The cast requires
                            // the host activity to be a BaseActivity.
                            bannerTask.setAdapter(new TaskBannerAdapter(taskBean.data, (BaseActivity) getActivity()))
                                    .setOrientation(0)
                                    .setPageTransformer(new AlphaPageTransformer());
                        } else {
                            bannerTask.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * 刷新用户数据
     */
    private void refreshUserData() {
        // Runs from onResume and from setUserVisibleHint, so wallet and banner data reload every
        // time the page reappears.
        if (UserInfoUtils.isLoggedIn()) {
            //用户已登录，加载首页数据
            loadHomeData();
        } else {
            //用户未登录，清空数据为占位符
            if (banner!=null){
                banner.setVisibility(View.GONE);
            }
            ntvBalance.setText("--");
            ntvWithdraw.setText("--");
            ntvCardNumber.setText("--");
            stvTip.setVisibility(View.GONE);
            bannerTask.setVisibility(View.GONE);
            rlMyPublish.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_middle;
    }

    @Override
    protected void initData() {
        commonFunctionAdapter = new MineCommonFunctionAdapter();
        // With four columns, the three shortcuts added below fill one row and leave the fourth
        // cell empty.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvCommonFunction.setLayoutManager(gridLayoutManager);
        rvCommonFunction.setAdapter(commonFunctionAdapter);
        commonFunctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by title, not by position. A title that matches none of the three
                // branches does nothing.
                String title = commonFunctions.get(position).title;
                if (TextUtils.equals("肖像权协议", title)) {
                    // The action is paired with a LoginValid validator before doCall, so opening
                    // the page is gated on that login check.
                    SingleCall.getInstance()
                            .addAction(() -> {
                                openActivity(PortraitProtocolListActivity.class);
                            }).addValid(new LoginValid(getContext()))
                            .doCall();
                } else if (TextUtils.equals("浏览历史", title)) {
                    SingleCall.getInstance()
                            .addAction(() -> {
                                openActivity(BrowseHistoryActivity.class);
                            }).addValid(new LoginValid(getContext()))
                            .doCall();
                } else if (TextUtils.equals("帮助反馈", title)) {
                    SingleCall.getInstance()
                            .addAction(() -> {
                                loadUrl("feedback.html");
                            }).addValid(new LoginValid(getContext()))
                            .doCall();
                }
            }
        });
        // Clearing first means a repeated initData rebuilds the three items instead of appending
        // duplicates.
        commonFunctions.clear();

        MineCommonFunctionBean portraitItem = new MineCommonFunctionBean();
        portraitItem.iconRes = R.drawable.ic_mine_portrait;
        // Only the first item sets hotText.
        portraitItem.hotText = "享返现";
        portraitItem.title = "肖像权协议";
        commonFunctions.add(portraitItem);

        MineCommonFunctionBean historyItem = new MineCommonFunctionBean();
        historyItem.iconRes = R.drawable.ic_history;
        historyItem.title = "浏览历史";
        commonFunctions.add(historyItem);

        MineCommonFunctionBean helpItem = new MineCommonFunctionBean();
        helpItem.iconRes = R.drawable.ic_mine_help;
        helpItem.title = "帮助反馈";
        commonFunctions.add(helpItem);
        commonFunctionAdapter.setNewData(commonFunctions);
    }

    @Override
    public void onResume() {
        super.onResume();

        // These fields become null after the binding's unbind, and the checks avoid touching
        // cleared views.
        if (banner != null) {
            banner.start();
        }
        if (bannerTask != null) {
            bannerTask.start();
        }
        // The data refresh comes after the banners are restarted, so a logged-out refresh can
        // still hide them.
        refreshUserData();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Only visible banners are stopped. A hidden banner is left as it is.
        if (banner != null && banner.getVisibility() == View.VISIBLE) {
            banner.stop();
        }
        if (bannerTask != null && bannerTask.getVisibility() == View.VISIBLE) {
            bannerTask.stop();
        }
    }

    /**
     * ll_withdraw has no field of its own; it is bound only for this click. Every branch runs its
     * navigation behind the LoginValid check.
     */
    @OnClick({R.id.ll_diagnose, R.id.ll_surgery, R.id.ll_goods, R.id.ll_wallet, R.id.ll_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_diagnose:
                navigateToOrderList(0);
                break;
            case R.id.ll_surgery:
                navigateToOrderList(1);
                break;
            case R.id.ll_goods:
                navigateToOrderList(2);
                break;
            case R.id.ll_wallet:
                SingleCall.getInstance()
                        .addAction(() -> {
                            openActivity(WalletActivity.class);
                        }).addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.ll_withdraw:
                SingleCall.getInstance()
                        .addAction(new Action() {
                            @Override
                            public void call() {
                                requestWithdraw();
                            }
                        })
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
        }
    }

    /**
     * Fetches the wallet account and stops silently if data is null. Otherwise it runs the
     * real-name check, and only in that check's callback opens WithDrawActivity.
     */
    private void requestWithdraw() {

        FansRequestUtil.getInstance().getWalletAccount()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<WalletAccountBean>() {
                    @Override
                    protected void onSuccess(@NotNull WalletAccountBean result) {
                        if (result.data == null) {
                            return;
                        }
                        EsignRealNameUtils.checkRealName((BaseActivity) getActivity(), () -> {
                            Bundle bundle = new Bundle();
                            // The amount is passed as a string under the key "max_amount", so the
                            // withdraw page must read that same key.
                            bundle.putString("max_amount", result.data.amount);
                            openActivity(WithDrawActivity.class, bundle);
                        });
                    }
                });
    }

    /**
     * This can be called before the view exists. The getView() guard skips the refresh then and
     * leaves loading to onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            refreshUserData();
        }
    }

    @Override
    protected void initViews(View view) {


        //横向滚动
        LinearLayoutManager liearLayoutManager = new LinearLayoutManager(getActivity());
        liearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMyPublish.setLayoutManager(liearLayoutManager);
        // Created here rather than in initData. The account-info handler in loadHomeData calls
        // setNewData on it.
        myPublishAdapter = new MyPublishAdapter(getActivity());
        rvMyPublish.setAdapter(myPublishAdapter);

        //任务banner初始化
        bannerTask.setIndicator(new RectangleIndicator(getActivity()));
        //可根据需求自行修改样式
        bannerTask.setIndicatorSelectedWidth((int) BannerUtils.dp2px(12));
        // dp2px converts dp to pixels, and the int cast drops any fractional pixel, so 4 dp on a
        // 2.75 density screen gives 11.
        bannerTask.setIndicatorSpace((int) BannerUtils.dp2px(4));
        bannerTask.setIndicatorRadius(0);


        // Returning true consumes every touch event, so the user cannot scroll this horizontal
        // view by hand.
        hsvScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


    }


    /**
     * 设置banner数据
     */
    private void setBannerData(RecentOrderBean bean) {
        // loadHomeData only calls this with a non-null bean whose data list is non-empty, so the
        // guard applies only to other callers.
        if (bean == null) {
            return;
        }
        banner.setAdapter(new MineBannerAdapter(bean.data))
                .setOrientation(1)
                .setScrollTime(1500)
                .setPageTransformer(new AlphaPageTransformer())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // position indexes into bean.data, the same list the banner adapter was
                        // built from. A null entry is ignored instead of opening a detail page.
                        if (bean.data == null || bean.data.get(position) == null) {
                            return;
                        }
                        //点击广告跳转至订单详情
                        Navigation.getInstance().getRouter().openOrderDetail(getActivity(), bean.data.get(position).orderNo);
                    }

                    // Page changes need no handling here.
                    @Override
                    public void onBannerChanged(int index) {
                    }
                });
    }

    /**
     * 跳转至对应的订单列表
     */
    private void navigateToOrderList(int position) {
        // position arrives from onViewClicked as 0, 1 or 2 and is passed unchanged to
        // openOrderList once the login check passes.
        SingleCall.getInstance()
                .addAction(new Action() {
                    @Override
                    public void call() {
                        Navigation.getInstance().getRouter().openOrderList(getActivity(), position);
                    }
                }).addValid(new LoginValid(getContext()))
                .doCall();
    }
}
