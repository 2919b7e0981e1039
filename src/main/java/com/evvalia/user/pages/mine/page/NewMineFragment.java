/*
 * Drives the "mine" screen: a collapsing header with avatar, nickname, real-name badge and
 * counters, a toolbar whose message icon turns red on events, and a list holding one
 * MineMiddleFragment item. On onResume, and whenever it becomes visible to the user, it either
 * requests user info and account info and fills the header, or resets the header to a guest state.
 * Events on LiveEventBus channel "4" set hasUnreadMessage and invalidate the options menu, so
 * onPrepareOptionsMenu picks the red icon. Most entries that open another screen queue their
 * openActivity call with a LoginValid check and run it through SingleCall.
 */
package com.evvalia.user.pages.mine.page;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.CollapsingTextHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.bean.user.mine.AccountBean;
import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseLazyFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.login.page.LoginActivity;
import com.evvalia.user.pages.mine.viewModel.MineViewModel;
import com.evvalia.user.pages.msg.page.SysMsgActivity;
import com.evvalia.user.pages.wallet.page.FaceScoreActivity;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TrackHistoryUtils;
import com.evvalia.user.utils.UserInfoUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewMineFragment extends BaseLazyFragment {
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ntv_my_face)
    NumberTextView ntvMyFace;
    @BindView(R.id.ntv_my_doc)
    NumberTextView ntvMyDoc;
    @BindView(R.id.ntv_patient)
    NumberTextView ntvPatient;
    @BindView(R.id.ll_my_attention)
    LinearLayout llMyAttention;
    @BindView(R.id.ll_my_doc)
    LinearLayout llMyDoc;
    @BindView(R.id.ll_patient)
    LinearLayout llPatient;
    @BindView(R.id.tv_gift)
    TextView tvGift;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.iv_go_personal)
    ImageView ivGoPersonal;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.tv_face_score)
    TextView tvFaceScore;
    @BindView(R.id.ntv_my_coupon)
    NumberTextView ntvMyCoupon;
    @BindView(R.id.ll_my_coupon)
    LinearLayout llMyCoupon;
    @BindView(R.id.ll_face_score)
    LinearLayout llFaceScore;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.rv_mine)
    MultiTypeView rvMine;
    @BindView(R.id.view_coupon_msg_point)
    View viewCouponMsgPoint;

    /**
     * Taken from the latest user-info reply and read by the app-bar offset listener for the
     * collapsed title; null in the guest state.
     */
    String nickName;
    /**
     * Set to true by the channel "4" observer and read in onPrepareOptionsMenu to choose the
     * message icon.
     */
    boolean hasUnreadMessage;
    MineViewModel viewModel;
    /**
     * Raw face-score count from the last account reply, passed as "faceNum" to FaceScoreActivity;
     * reset to 0 for guests.
     */
    int faceNum;

    private MultiTypeAdapter<Object> adapter;

    /**
     * 获取用户基本消息的缓存实体类
     */
    private  UserInfoBean.DataBean userInfo;

    private void observeMessageEvent() {
        // Observing with this fragment as lifecycle owner ties delivery to the fragment's
        // lifecycle, so no manual removal is done.
        LiveEventBus.get("4", String.class)
                .observe(this, new BaseViewModelObserver<String>() {
                    @Override
                    public void onChanged(String s) {
                        // 在当前页面显示红色原点
                        hasUnreadMessage = true;
                        // Invalidating the menu makes onPrepareOptionsMenu run again, which swaps
                        // in the red icon.
                        activity.invalidateOptionsMenu();
                    }
                });
    }

    private void initMultiTypeAdapter() {
        // The child fragment manager is used because the list item hosts a fragment inside this
        // one.
        ItemBinderFactory factory = new ItemBinderFactory(getChildFragmentManager());
        adapter = new MultiTypeAdapter<>(createMineItems(), factory);
        rvMine.setAdapter(adapter);
    }

    private List<Object> createMineItems() {
        List<Object> mineItems = new ArrayList<>();
        // 中间内容
        mineItems.add(new FragmentData(MineMiddleFragment.class));

        return mineItems;
    }

    private void refreshUserData() {
        // Guests send no requests; the callers also check login before calling.
        if (!UserInfoUtils.isLoggedIn()) {
            return;
        }

        // 更新用户个人信息
        FansRequestUtil.getInstance().getUserInfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    // userInfo is replaced even when data is null, but in that case the header is
                    // left showing the earlier values.
                    @Override
                    protected void onSuccess(@NotNull UserInfoBean userInfoBean) {
                        userInfo = userInfoBean.data;
                        if (userInfo != null) {
                            UserInfoUtils.saveUserInfo(userInfo, false);
                            nickName = userInfo.nickName;
                            tvNickName.setText(nickName);

                            // A logged-in user sees the auth badge and not the gift text, the
                            // reverse of showGuestState.
                            tvAuthStatus.setVisibility(View.VISIBLE);
                            tvGift.setVisibility(View.GONE);
                            // realType 1 shows "已实名" with no background. Any other value shows
                            // empty text on the go-auth drawable, and a tap then opens
                            // RealNameActivity.
                            if (userInfo.realType == 1) {
                                tvAuthStatus.setText("已实名");
                                tvAuthStatus.setBackground(null);
                            } else {
                                tvAuthStatus.setText("");

                                tvAuthStatus.setBackground(getResources().getDrawable(R.drawable.ic_go_auth));
                            }

                            BaseImageUtil.loadImage(getActivity(), ivAvatar, userInfo.headImgUrl);
                            // The blurred header background appears only for a non-empty avatar
                            // URL: blur 24, image alpha 80 on the 0 to 255 scale.
                            if (!TextUtils.isEmpty(userInfo.headImgUrl)) {
                                BaseImageUtil.loadBlurImage(ivHeadBg, userInfo.headImgUrl, 24f);
                                ivHeadBg.setVisibility(View.VISIBLE);
                                ivHeadBg.setImageAlpha(80);
                            } else {
                                ivHeadBg.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        // 更新账户信息
        FansRequestUtil.getInstance().getAccountInfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AccountBean>() {
                    @Override
                    protected void onSuccess(@NotNull AccountBean accountBean) {
                        // A missing account payload at any level leaves the counters as they were.
                        if (accountBean == null || accountBean.data == null || accountBean.data.baseInfo == null) {
                            return;
                        }
                        // Concatenating with "" turns the numeric counts into text for the number
                        // views.
                        ntvMyCoupon.setText(accountBean.data.baseInfo.couponNum + "");
                        ntvMyDoc.setText(accountBean.data.baseInfo.doctorNum + "");
                        ntvPatient.setText(accountBean.data.baseInfo.patientNum + "");
                        llFaceScore.setVisibility(View.VISIBLE);
                        // The formatted value is only displayed, while faceNum keeps the raw
                        // number for FaceScoreActivity.
                        ntvMyFace.setText(FormatUtils.formatNumber(accountBean.data.baseInfo.faceNum) + "");
                        tvFaceScore.setText(FormatUtils.formatNumber(accountBean.data.baseInfo.faceNum) + "");
                        faceNum = accountBean.data.baseInfo.faceNum;
                        // The coupon red dot is shown only when the server marks a new coupon, and
                        // hidden otherwise.
                        if (accountBean.data.baseInfo.isNewCoupon) {
                            viewCouponMsgPoint.setVisibility(View.VISIBLE);
                        } else {
                            viewCouponMsgPoint.setVisibility(View.GONE);
                        }

                    }
                });
        // Runs straight after both requests are subscribed, without waiting for either reply.
        TrackHistoryUtils.uploadHistory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the menu callbacks below would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The inflated menu must contain system_message, since onPrepareOptionsMenu looks it up by
        // id and sets its icon.
        inflater.inflate(R.menu.toolbar_mine_normal, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the message item is handled here; super's result is returned for every item.
        if (item.getItemId() == R.id.system_message) {
            SingleCall.getInstance()
                    .addAction(() -> {
                        openActivity(SysMsgActivity.class);
                    })
                    .addValid(new LoginValid(getContext()))
                    .doCall();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        if (hasUnreadMessage) {
            menu.findItem(R.id.system_message).setIcon(R.drawable.ic_system_msg_red);
        } else {
            menu.findItem(R.id.system_message).setIcon(R.drawable.ic_system_msg);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and setUserVisibleHint share this branch, so both can trigger a refresh and
        // send requests.
        if (UserInfoUtils.isLoggedIn()) {
            refreshUserData();
        } else {
            showGuestState();
        }
    }

    @OnClick({R.id.iv_avatar, R.id.iv_go_personal, R.id.tv_nick_name, R.id.ll_my_attention, R.id.ll_my_doc,
            R.id.ll_patient, R.id.ll_my_coupon, R.id.tv_auth_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.iv_go_personal:
            case R.id.tv_nick_name:
                // 已登录跳转个人空间，未登录跳转登录页
                if (UserInfoUtils.isLoggedIn()) {
                    // Avatar, arrow and nickname open the personal page when logged in, or
                    // LoginActivity directly, without SingleCall.
                    Navigation.getInstance().getRouter().openPersonalPage(getActivity(), UserInfoUtils.getUserId());
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_my_attention:
                SingleCall.getInstance()
                        .addAction(new Action() {
                            @Override
                            public void call() {
                                // The entry named ll_my_attention opens FaceScoreActivity and
                                // passes the last known faceNum, which is 0 before any account
                                // reply.
                                Bundle bundle = new Bundle();
                                bundle.putInt("faceNum", faceNum);
                                openActivity(FaceScoreActivity.class, bundle);
                            }
                        })
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.ll_my_coupon:
                SingleCall.getInstance()
                        .addAction(() -> {
                            openActivity(MyCouponActivity.class);
                        })
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.ll_my_doc:
                SingleCall.getInstance()
                        .addAction(() -> {
                            // ll_my_doc opens MyAttentionActivity.
                            openActivity(MyAttentionActivity.class);
                        })
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.ll_patient:
                SingleCall.getInstance()
                        .addAction(() -> {
                            openActivity(PatientManagerActivity.class);
                        })
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.tv_auth_status:
                // Nothing happens for guests (userInfo null) or already verified users (realType
                // 1).
                if (userInfo == null || userInfo.realType == 1) {
                    break;
                }
                openActivity(RealNameActivity.class);
                break;
        }
    }

    @Override
    protected void initViews(View rootView) {
        // verticalOffset is 0 when fully expanded and grows more negative as the bar collapses.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The title appears once the bar scrolls past half the header height. For a 400px
                // header, offset -200 or lower shows the nickname cut to 12 characters, and -199
                // shows a single space.
                if (verticalOffset <= -headLayout.getHeight() / 2) {
                    if (UserInfoUtils.isLoggedIn()) {
                        collapsingToolbar.setTitle(FormatUtils.ellipsize(nickName, 12));
                    } else {
                        collapsingToolbar.setTitle(" ");
                    }
                } else {
                    collapsingToolbar.setTitle(" ");
                }
            }
        });

        // The fragment's toolbar becomes the activity's action bar, which is where the options
        // menu is shown.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation slot shows the settings icon, and its click opens SettingActivity with a
        // LoginValid check.
        toolbar.setNavigationIcon(R.drawable.ic_setting);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleCall.getInstance()
                        .addAction(() -> {
                            openActivity(SettingActivity.class);
                        })
                        .addValid(new LoginValid(getContext()))
                        .doCall();
            }
        });

        // 通过反射调整CollapsingToolbarLayout收缩状态标题的边界
        collapsingToolbar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // The annotation is there because the adjustment uses CollapsingTextHelper, a
            // restricted library class.
            @SuppressLint("RestrictedApi")
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Passes in which the bottom edge moved are skipped. On the first stable pass the
                // listener removes itself, so the adjustment runs once.
                if (oldBottom != bottom) {
                    return;
                }
                collapsingToolbar.removeOnLayoutChangeListener(this);
                try {
                    // 通过反射获取到内部的CollapsingTextHelper对象
                    Field field = collapsingToolbar.getClass().getDeclaredField("collapsingTextHelper");
                    // The private fields collapsingTextHelper and collapsedBounds are reached by
                    // name. If either is missing, the exception is printed and the title bounds
                    // stay as laid out.
                    field.setAccessible(true);
                    CollapsingTextHelper collapsingTextHelper = (CollapsingTextHelper) field.get(collapsingToolbar);
                    field.setAccessible(false);
                    // 通过反射获取到CollapsingTextHelper的相应字段
                    Field collapsedBoundsField = field.getType().getDeclaredField("collapsedBounds");
                    collapsedBoundsField.setAccessible(true);
                    // 最后再通过反射获取到之前的间距值
                    Rect rect = (Rect) collapsedBoundsField.get(collapsingTextHelper);
                    collapsedBoundsField.setAccessible(false);
                    // The collapsed title area is widened to run from 0 to the layout's right
                    // edge, keeping the earlier top and bottom; recalculate applies the change.
                    collapsingTextHelper.setCollapsedBounds(0, rect.top, right, rect.bottom);
                    collapsingTextHelper.recalculate();
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

        // Both run after the views are bound; the observer is registered once per view creation.
        initMultiTypeAdapter();
        observeMessageEvent();
    }

    /**
     * Called only after a failed login check, but it checks again: when logged in it just shows
     * the face-score row. The guest branch sets the counters to "--" and clears userInfo, nickName
     * and faceNum. After that the collapsed title stays blank and a tap on the auth badge does
     * nothing.
     */
    private void showGuestState() {
        if (!UserInfoUtils.isLoggedIn()) {
            tvNickName.setText("登录/注册");
            ivAvatar.setImageResource(R.drawable.ic_default_avatar);
            ntvMyCoupon.setText("--");
            ntvMyDoc.setText("--");
            ntvPatient.setText("--");
            ntvMyFace.setText("--");
            ivHeadBg.setVisibility(View.GONE);
            tvAuthStatus.setVisibility(View.GONE);
            tvGift.setVisibility(View.VISIBLE);
            llFaceScore.setVisibility(View.GONE);
            viewCouponMsgPoint.setVisibility(View.GONE);
            faceNum = 0;
            userInfo = null;
            nickName = null;
        } else {
            llFaceScore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips calls that arrive before the views are bound, since tvNickName is
        // set only by view binding.
        if (isVisibleToUser && tvNickName != null) {
            if (UserInfoUtils.isLoggedIn()) {
                refreshUserData();
            } else {
                showGuestState();
            }
        }
    }
}
