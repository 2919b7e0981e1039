/*
 * Shows a user's profile page: a collapsing header with avatar, name, sex and follow, fan and like
 * counts, above a two-tab pager of that user's notes and likes. initParams reads the owner's id
 * from the launching intent, and every onResume calls loadPersonInfo, which fills the header,
 * syncs both follow buttons and builds the pager pages on the first successful load only. Both
 * follow buttons call toggleAttention, which flips the shared attended flag after the request
 * succeeds and restyles the buttons. An app-bar offset listener switches the header between an
 * expanded look and a compact title-bar look, including the status bar font colour.
 */
package com.evvalia.user.pages.home.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.bean.user.mine.AttentionResultBean;
import com.evvalia.api.bean.user.mine.PersonInfoBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.page.fragments.PersonNoteFragment;
import com.evvalia.user.utils.TextViewHelper;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;
import com.evvalia.user.widgets.dialog.HomeCaseDialog;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PersonalPageActivity extends BaseActivity {

    /**
     * Intent extra key that initParams reads; its text starts with a space, so callers must pass
     * the id under this exact constant, because a plain "user_id" key would not match.
     */
    final public static String USER_ID = " user_id";

    /**
     * Profile owner's id; compared with the signed-in user's id to hide the follow buttons and
     * show the publish button when viewing one's own page.
     */
    String userId;
    /**
     * Follow state as last loaded from the server or as flipped by toggleAttention; it decides the
     * text and fill colour of both follow buttons.
     */
    boolean attended;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.fl_avatar)
    FrameLayout flAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_title_avatar)
    ImageView ivTitleAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stv_attention)
    SuperTextView stvAttention;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ntv_attention)
    NumberTextView ntvAttention;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.ntv_fans)
    NumberTextView ntvFans;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ntv_like)
    NumberTextView ntvLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.stv_middle_attention)
    SuperTextView stvMiddleAttention;
    @BindView(R.id.fl_publish)
    RoundedFrameLayout flPublish;


    /**
     * Tab labels returned by MyPagerAdapter.getPageTitle; cleared and refilled on each load, so a
     * redraw of the tab strip picks up the new counts.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Pager pages, added once on the first successful load; getCount returns this list's size, so
     * the pager shows no pages before then.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public MyPagerAdapter pagerAdapter;
    /**
     * Last loaded profile; null until a load succeeds, so the share click does nothing before
     * that.
     */
    private PersonInfoBean.DataBean personInfo;
    /**
     * Keeps repeated onResume loads from appending a second set of fragments to the pager.
     */
    boolean firstLoad = true;

    /**
     * Sends a follow toggle for userId; on success the new state is taken by flipping the local
     * flag, not read from the response, and both the toolbar and middle buttons are restyled to
     * match.
     */
    private void toggleAttention() {
        FansRequestUtil.getInstance().changeAttention(JsonObjectUtils.newPut("fansId", userId)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<AttentionResultBean>() {

            @Override
            protected void onSuccess(@NotNull AttentionResultBean attentionResultBean) {
                // the request toggles the follow state
                attended = !attended;
                if (attended) {
                    stvAttention.setText("已关注");
                    stvAttention.setSolidColor(Color.parseColor("#E8E8E8"));

                    stvMiddleAttention.setText("已关注");
                    stvMiddleAttention.setSolidColor(Color.parseColor("#E8E8E8"));
                } else {
                    stvAttention.setText("+  关注");
                    stvAttention.setSolidColor(Color.parseColor("#2CD6B1"));

                    stvMiddleAttention.setText("+  关注");
                    stvMiddleAttention.setSolidColor(Color.parseColor("#2CD6B1"));
                }

                // After a new follow, a positive faceNum from the response shows a popup with that
                // number instead of the plain toast; for example, faceNum 3 shows the popup and 0
                // shows the toast.
                if (attended) {
                    int faceNum = attentionResultBean.data.faceNum;
                    if (faceNum > 0) {
                        FaceNumTipPopupWindow.showFaceNum(faceNum);
                    } else {
                        ToastUtils.showToast("关注成功");
                    }
                } else {
                    ToastUtils.showToast("已取消关注");
                }
            }
        });
    }

    /**
     * Fetches the profile for userId and applies it to the header, follow buttons, tabs and share
     * icon; a response with no data or no fansInfo returns early and leaves the screen as it was.
     */
    private void loadPersonInfo() {
        FansRequestUtil.getInstance().getPersonInfo(userId).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<PersonInfoBean>() {
            @Override
            protected void onSuccess(@NotNull PersonInfoBean personInfoBean) {
                if (personInfoBean.data == null || personInfoBean.data.fansInfo == null) {
                    return;
                }

                ntvAttention.setText(personInfoBean.data.fansInfo.attentionNum + "");
                ntvFans.setText(personInfoBean.data.fansInfo.fansNum + "");
                ntvLike.setText(personInfoBean.data.favoriteNum + "");
                BaseImageUtil.loadImage(ivAvatar, personInfoBean.data.fansInfo.headImage);
                BaseImageUtil.loadImage(ivTitleAvatar, personInfoBean.data.fansInfo.headImage);
                TextViewHelper.setTextOrHide(tvName, personInfoBean.data.fansInfo.nickName);
                TextViewHelper.setTextOrHide(tvTitle, personInfoBean.data.fansInfo.nickName);
                if (TextUtils.equals("1", personInfoBean.data.fansInfo.sex)) {
                    TextViewHelper.setTextOrHide(tvSex, "男");
                } else if (TextUtils.equals("2", personInfoBean.data.fansInfo.sex)) {
                    TextViewHelper.setTextOrHide(tvSex, "女");
                } else {
                    TextViewHelper.setTextOrHide(tvSex, "");
                }

                // Server state replaces any local toggles, so coming back to the page resyncs the
                // buttons.
                attended = personInfoBean.data.fansInfo.isAttention;
                if (attended) {
                    stvAttention.setText("已关注");
                    stvAttention.setSolidColor(Color.parseColor("#E8E8E8"));

                    stvMiddleAttention.setText("已关注");
                    stvMiddleAttention.setSolidColor(Color.parseColor("#E8E8E8"));
                } else {
                    stvAttention.setText("+  关注");
                    stvAttention.setSolidColor(Color.parseColor("#2CD6B1"));

                    stvMiddleAttention.setText("+  关注");
                    stvMiddleAttention.setSolidColor(Color.parseColor("#2CD6B1"));
                }

                // These writes replace the counts set above, so the like counter ends up showing
                // bePraisedNum, not favoriteNum.
                personInfo = personInfoBean.data;
                if (personInfo != null && personInfo.fansInfo != null) {
                    ntvAttention.setText(personInfo.fansInfo.attentionNum + "");
                    ntvFans.setText(personInfo.fansInfo.fansNum + "");
                    ntvLike.setText(personInfo.bePraisedNum + "");
                }

                // Titles embed counts: noteNum 12 and favoriteNum 5 give "笔记 12" and "喜欢 5".
                tabTitles.clear();
                tabTitles.add("笔记 " + personInfo.noteNum);
                tabTitles.add("喜欢 " + personInfo.favoriteNum);

                // pages are created once; later loads only refresh the tab titles
                if (firstLoad) {
                    // Each page gets its index, its title as it was at creation, the owner's id
                    // and the same caseList; later title changes are not passed to pages that
                    // already exist.
                    for (int i = 0; i < tabTitles.size(); i++) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", i);
                        bundle.putString("type", tabTitles.get(i));
                        bundle.putString("fansId", userId);
                        if (personInfo != null) {
                            bundle.putSerializable("data", (Serializable) personInfo.caseList);
                        }
                        fragments.add(BaseFragment.newFragment(PersonNoteFragment.class, bundle));
                    }

                    pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
                    vp.setAdapter(pagerAdapter);
                    tab.setViewPager(vp);

                    firstLoad = false;
                } else {
                    // The strip redraws its labels from tabTitles through the adapter's
                    // getPageTitle, so the refreshed counts appear without rebuilding pages.
                    tab.notifyDataSetChanged();
                }

                // INVISIBLE keeps the icon's space in the toolbar when there is no share URL.
                if (personInfo.shareInfo != null && !TextUtils.isEmpty(personInfo.shareInfo.shareUrl)) {
                    ivShare.setVisibility(View.VISIBLE);
                } else {
                    ivShare.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_page;
    }

    @Override
    protected void initParams() {
        // Read once before initData runs; null if the extra is missing, and that null is then
        // passed to the profile request unchanged.
        userId = getIntent().getStringExtra(USER_ID);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The expanded header starts with light status bar text; the offset listener changes it as
        // the bar collapses.
        this.setStatusBarDark(false);

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The threshold is the header height halved with integer division: a height of 401
            // gives -200, so an offset of -250 selects the title-bar style and -150 the expanded
            // style. On one's own page the toolbar follow button stays hidden in both styles.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // switch to the title bar style once the header is half collapsed
                if (verticalOffset <= -headLayout.getHeight() / 2) {
                    tvTitle.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(UserInfoUtils.getUserId(), userId)) {
                        stvAttention.setVisibility(View.GONE);
                    } else {
                        stvAttention.setVisibility(View.VISIBLE);
                    }
                    ivTitleAvatar.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.drawable.ic_back_black);
                    ivShare.setImageResource(R.drawable.ic_share_right_title);
                    setStatusBarDark(true);
                } else {
                    tvTitle.setVisibility(View.GONE);
                    stvAttention.setVisibility(View.GONE);
                    if (TextUtils.equals(UserInfoUtils.getUserId(), userId)) {
                        stvMiddleAttention.setVisibility(View.GONE);
                    } else {
                        stvMiddleAttention.setVisibility(View.VISIBLE);
                    }
                    ivTitleAvatar.setVisibility(View.GONE);
                    ivBack.setImageResource(R.drawable.ic_back_white);
                    ivShare.setImageResource(R.drawable.ic_share_white);
                    setStatusBarDark(false);
                }
            }
        });

        // One's own page shows the publish button and no follow button; another user's page shows
        // the reverse.
        if (TextUtils.equals(UserInfoUtils.getUserId(), userId)) {
            stvMiddleAttention.setVisibility(View.GONE);
            flPublish.setVisibility(View.VISIBLE);
        } else {
            stvMiddleAttention.setVisibility(View.VISIBLE);
            flPublish.setVisibility(View.GONE);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so counts and follow state reflect changes
        // made on other screens.
        loadPersonInfo();
    }

    /**
     * Serves the prebuilt fragments list and the tabTitles list; getItem returns the stored
     * instances instead of creating new pages.
     */
    protected class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * The pages here are Fragments, so the View branch does not apply to them and 0 is
         * returned.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            if (object instanceof View) {
                return (int) (((View) object).getTag());
            }

            return 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    @OnClick({R.id.stv_attention, R.id.iv_share, R.id.ll_attention, R.id.ll_fans, R.id.ll_like, R.id.stv_middle_attention, R.id.fl_publish})
    public void onViewClicked(View view) {
        // Both follow buttons share toggleAttention; the follow and fan rows open their list
        // screens with the owner's id under the "user_id" key, and the like row has no action.
        switch (view.getId()) {
            case R.id.stv_attention:
            case R.id.stv_middle_attention:
                toggleAttention();
                break;
            case R.id.iv_share:
                // Nothing happens until a profile has loaded.
                if (personInfo != null) {

                    ShareDialog dialog = new ShareDialog(this, personInfo.shareInfo, null, null);
                    dialog.setShareTypes(ShareView.ShareType.SHARE_WECHAT_FRIEND, ShareView.ShareType.SHARE_WECHAT_MOMENTS, ShareView.ShareType.SHARE_WEIBO,
                            ShareView.ShareType.SHARE_QQ, ShareView.ShareType.SHARE_COPY_URL);
                    dialog.show();
                }
                break;
            case R.id.ll_attention:
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userId);
                startActivityWithBundle(AttentionListActivity.class, bundle);
                break;
            case R.id.ll_fans:
                bundle = new Bundle();
                bundle.putString("user_id", userId);
                startActivityWithBundle(FansListActivity.class, bundle);
                break;

            case R.id.ll_like:
                break;

            // Opens the case dialog with some of its views hidden through hideViews.
            case R.id.fl_publish:
                HomeCaseDialog dialog = new HomeCaseDialog(this);
                dialog.hideViews();
                dialog.show();
                break;
        }
    }

    /**
     * Reapplies the whole immersive bar setup on each call: transparent status bar, content not
     * fitted to system windows, keyboard handling with the window's current soft-input mode, and
     * dark or light font set by isDark. It runs once from initData and then on every app-bar
     * offset change.
     */
    public void setStatusBarDark(boolean isDark) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true, getWindow().getAttributes().softInputMode)
                .statusBarDarkFont(isDark)
                .init();
    }
}
