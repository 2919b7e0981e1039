/*
 * Shows the user's published notes in one of two categories, picked by the "cid" extra that
 * initParams reads (0 is the first category, any other value the second). initViews creates an
 * empty pager adapter and styles a tab strip whose row is then hidden. Each onResume asks the
 * server for publish counts. The reply either shows an empty state when both counts are zero, or
 * adds two NotePublishFragment pages once, refreshes their titles with the counts and moves to the
 * cid page. The publish button queues an action that starts the matching editor screen, with a
 * LoginValid check, and runs it through SingleCall.
 */
package com.evvalia.user.pages.mine.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.mine.PublishCountBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.cases.page.CaseLinkedOrderActivity;
import com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity;
import com.evvalia.user.pages.mine.page.fragments.NotePublishFragment;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.EvvaliaViewPager;

import org.jetbrains.annotations.NotNull;

public class MyPublishActivity extends BaseActivity{
    /**
     * Created in initViews and filled only by requestPublishCount, which reads it, so initViews
     * must have run before the first onResume.
     */
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Chooses the action-bar title, the button text, the activity the publish button opens and the
     * pager page shown; 0 when the extra is absent.
     */
    int categoryId;

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    EvvaliaViewPager vp;
    @BindView(R.id.tv_publish)
    SuperTextView tvPublish;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    /**
     * 获取发布数量并初始化标签页
     */
    private void requestPublishCount() {
        // The reply is handled in onSuccess on the schedulers RxUtil applies; a reply whose data
        // is null changes nothing on screen.
        FansRequestUtil.getInstance().getPublishCount()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PublishCountBean>() {
                    @Override
                    protected void onSuccess(@NotNull PublishCountBean publishCountBean) {
                        if (publishCountBean.data != null) {
                            // The count is appended only when positive: wildCaseNum 3 gives "变美笔记
                            // 3", and 0 gives "变美笔记 " with only a trailing space.
                            String typeName1 = publishCountBean.data.wildCaseNum > 0 ? "变美笔记 " + publishCountBean.data.wildCaseNum : "变美笔记 ";
                            String typeName2 = publishCountBean.data.selfCaseNum > 0 ? "术后心得 " + publishCountBean.data.selfCaseNum : "术后心得 ";
                            int totalNum = publishCountBean.data.wildCaseNum + publishCountBean.data.selfCaseNum;
                            // With both counts zero, the empty state covers the pager and the
                            // adapter is left as it was.
                            if (totalNum == 0) {
                                StateViewUtils.showEmpty(vp, R.drawable.ic_empty_list_case_patient, "还没发布过笔记呢…");
                            } else {
                                String[] titles = new String[]{typeName1, typeName2};

                                if (pagerAdapter.getCount() == 0) {
                                    // 初始化变美笔记和术后心得fragment
                                    for (int index = 0; index < titles.length; index++) {
                                        // Each page gets its index, its title as built on that
                                        // first fill, the user id and the whole counts object.
                                        // Later refreshes do not rebuild these arguments.
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("position", index);
                                        bundle.putString("type", titles[index]);
                                        bundle.putString("fansId", UserInfoUtils.getUserId());
                                        // putSerializable means the counts data type must be
                                        // Serializable for the bundle to hold it.
                                        bundle.putSerializable("data", publishCountBean.data);
                                        Fragment fragment = BaseFragment.newFragment(NotePublishFragment.class, bundle);
                                        pagerAdapter.addFragments(fragment);
                                    }
                                }

                                // Titles are reset on every reply, even when the pages already
                                // exist, so the tab labels follow the newest counts.
                                pagerAdapter.setTitles(titles);
                                tab.setViewPager(vp);
                                // cid 1 selects the second page; ViewPager clamps any larger index
                                // to the last page.
                                vp.setCurrentItem(categoryId);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initParams() {
        // Read once per activity instance; a new intent delivered to a running instance would not
        // change it here.
        categoryId = getIntent().getIntExtra("cid", 0);  //默认变美笔记
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_publish;
    }

    @Override
    protected void initViews() {
        // The adapter uses the activity's support fragment manager, so the two pages belong to
        // this activity.
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(pagerAdapter);
        tab.setTextUnselectSize(14f);
        tab.setTextSelectsize(14f);
        tab.setTextBold(1);
        tab.setTextSelectColor(Color.parseColor("#333333"));
        tab.setTextUnselectColor(Color.parseColor("#666666"));
        tab.setIndicatorColor(Color.parseColor("#2CD6B1"));
        tab.setIndicatorHeight(3f);
        tab.setIndicatorWidth(20f);
        tab.setIndicatorCornerRadius(5f);

        // With the tab row gone, the page shown comes only from categoryId and not from a visible
        // tab.
        llTab.setVisibility(View.GONE);
        vp.setScroll(false);
        // Any non-zero cid falls into the second category, the same test onViewClicked uses.
        if (categoryId == 0) {
            actionBar.setActionBarTitleText("变美笔记");
            tvPublish.setText("发布变美笔记");
        } else {
            actionBar.setActionBarTitleText("术后心得");
            tvPublish.setText("发布术后心得");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched again each time the screen returns to the front, for example after
        // coming back from a publish screen.
        requestPublishCount();
    }

    @OnClick({R.id.tv_publish})
    public void onViewClicked() {
        // 跳转发布变美笔记或者术后心得
        if (categoryId == 0) {
            // The start-activity lambda is queued with a LoginValid check, and doCall then runs
            // the queued action.
            SingleCall.getInstance()
                    .addAction(() -> {
                        //变美笔记
                        startActivity(new Intent(getContext(), CaseLinkedOrderActivity.class));
                    })
                    .addValid(new LoginValid(this))
                    .doCall();
        } else {
            SingleCall.getInstance()
                    .addAction(() -> {
                        //术后心得
                        startActivity(new Intent(getContext(), ContributionEditSurgeryInfoActivity.class));
                    })
                    .addValid(new LoginValid(this))
                    .doCall();
        }
    }

    /**
     * Same key that initParams reads, so callers can use this constant to pass the category.
     */
    public static final String EXTRA_CID = "cid";
}
