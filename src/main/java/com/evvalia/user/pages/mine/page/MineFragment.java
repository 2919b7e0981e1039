/*
 * Builds the personal page: a header with avatar, nickname and welcome text, a patient summary, a
 * grid of followed doctors and a portrait-agreement row. Each time the page is shown (onResume, or
 * becoming visible once the view exists), it first puts the header into a visitor state if nobody
 * is logged in. Then, if someone is logged in, it fires four independent requests, and each
 * success handler updates only its own views. A login_success event re-runs the requests. Clicks
 * go through one handler that opens the matching screen, most of them behind a login check.
 */
package com.evvalia.user.pages.mine.page;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.bean.user.mine.FansProtocolStatusBean;
import com.evvalia.api.bean.user.mine.MyDoctorBean;
import com.evvalia.api.bean.user.mine.PatientMangerBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.SPUtil;
import com.evvalia.commonwidget.roundview.RoundedLinearLayout;
import com.evvalia.commonwidget.tablayout.widget.MsgView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseLazyFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.adapter.MyDoctorListAdapter;
import com.evvalia.user.pages.order.page.OrderListActivity;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.TrackHistoryUtils;
import com.evvalia.user.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.jetbrains.annotations.NotNull;

import ren.yale.android.retrofitcachelibrx2.transformer.CacheTransformer;

public class MineFragment extends BaseLazyFragment {
    /**
     * Created in initViews; every method that calls setData on it relies on initViews having run
     * first.
     */
    private MyDoctorListAdapter doctorAdapter;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.mv_msg_tip)
    MsgView mvMsgTip;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.rl_patient)
    RelativeLayout rlPatient;
    @BindView(R.id.rl_order_center)
    RelativeLayout rlOrderCenter;
    @BindView(R.id.rll_top)
    RoundedLinearLayout rllTop;
    @BindView(R.id.rl_my_doctor)
    RelativeLayout rlMyDoctor;
    @BindView(R.id.rv_my_doc_list)
    RecyclerView rvMyDocList;
    @BindView(R.id.rll_middle)
    RoundedLinearLayout rllMiddle;
    @BindView(R.id.tv_doctor_number)
    TextView tvDoctorNumber;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ll_mine_portrait)
    LinearLayout llMinePortrait;
    @BindView(R.id.tv_mine_portrait_status)
    TextView tvMinePortraitStatus;
    /**
     * Full doctor list from the latest response. The doctors request clears and refills it,
     * resetVisitorState clears it, and the adapter may receive only its first four entries.
     */
    private final List<MyDoctorBean.DataBean> doctors = new ArrayList<>();
    private boolean loaded;

    @Override
    public void onLazyLoad() {
    }

    //最多展示四位医生
    private void showTopDoctors() {
        // Lists of zero to four entries are handed over whole. From five on, the first four are
        // copied into a new list, so with 7 doctors indices 0 to 3 are shown while the count text
        // still reports 7.
        if (doctors.size() < 5) {
            doctorAdapter.setData(doctors);
        } else {
            List<MyDoctorBean.DataBean> mList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                mList.add(doctors.get(i));
            }
            doctorAdapter.setData(mList);
        }
    }

    private void refreshMineData() {
        // Logged-out users keep the visitor header set by resetVisitorState, and no request is
        // sent.
        if (!UserInfoUtils.isLoggedIn()) {
            return;
        }
        //病友资料
        FansRequestUtil.getInstance().getPatients()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PatientMangerBean>() {
                    @Override
                    protected void onSuccess(@NotNull PatientMangerBean bean) {
                        // A missing body or an empty list shows the add prompt; otherwise the
                        // count is shown, so three patients gives the added-3 text.
                        if (bean == null || ArrayUtils.isEmpty(bean.data)) {
                            tvAuth.setText("去添加");
                        } else {
                            tvAuth.setText("已添加" + bean.data.size() + "位");
                        }
                    }
                });
        //个人信息
        FansRequestUtil.getInstance().getUserInfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull UserInfoBean data) {
                        if (data == null) {
                            return;
                        }
                        if (data.data != null) {
                            // Saves the profile returned by the server through UserInfoUtils
                            // before the header views are filled from the same object.
                            UserInfoUtils.saveUserInfo(data.data, false);
                            tvNickName.setText(data.data.nickName);
                            tvWelcome.setText("Hello！");
                            BaseImageUtil.loadImage(getActivity(), ivAvatar, data.data.headImgUrl);
                        }
                    }
                });
        //我的医生
        FansRequestUtil.getInstance().getMyDoctors()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<MyDoctorBean>() {
                    @Override
                    protected void onSuccess(@NotNull MyDoctorBean data) {
                        // Cleared first so a repeated refresh replaces the list rather than
                        // appending to it. A null or empty response leaves it empty, and
                        // showTopDoctors then empties the grid.
                        doctors.clear();
                        if (data.data != null && data.data.size() > 0) {
                            doctors.addAll(data.data);
                            tvDoctorNumber.setText("共" + doctors.size() + "位医生");
                        } else {
                            tvDoctorNumber.setText("暂无医生");
                        }
                        showTopDoctors();
                    }
                });
        //肖像权
        FansRequestUtil.getInstance().getProtocolStatus(JsonObjectUtils.newPut("fansId", UserInfoUtils.getUserInfo().userId))
                .compose(CacheTransformer.emptyTransformer())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<FansProtocolStatusBean>() {
                               @Override
                               protected void onSuccess(@NotNull FansProtocolStatusBean bean) {
                                   try {
                                       // The row appears only with a non-empty status string. A
                                       // null body, a null or empty status, or an exception while
                                       // handling all hide it, so an earlier status does not stay
                                       // on screen after a bad response.
                                       if (bean == null || bean.data == null || TextUtils.isEmpty(bean.data.status)) {
                                           llMinePortrait.setVisibility(View.GONE);
                                       } else {
                                           llMinePortrait.setVisibility(View.VISIBLE);
                                           tvMinePortraitStatus.setText(bean.data.status);
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                       llMinePortrait.setVisibility(View.GONE);
                                   }
                               }

                               // Keeps the base error handling, then hides the row, covering
                               // failures that never reach onSuccess.
                               @Override
                               protected void showError(int code, String msg) {
                                   super.showError(code, msg);
                                   llMinePortrait.setVisibility(View.GONE);
                               }
                           }
                );
        // Called once the four requests have been subscribed, whatever their later results.
        TrackHistoryUtils.uploadHistory();
    }

    private void resetVisitorState() {
        // Only the logged-out case changes anything; a logged-in header is left for
        // refreshMineData to fill.
        if (!UserInfoUtils.isLoggedIn()) {
            String vid = SPUtil.getString("visitor_id", "");
            // The visitor suffix is made once and kept in SPUtil under visitor_id. The same
            // six-character name therefore reappears on later visits until that value is removed.
            if (TextUtils.isEmpty(vid)) {
                String rand = UserInfoUtils.generateRandomString(6);
                tvWelcome.setText("游客" + rand);
                SPUtil.putString("visitor_id", rand);
            } else {
                tvWelcome.setText("游客" + vid);
            }
            // Clears the texts, avatar, doctor grid and portrait row that an earlier logged-in
            // session may have filled.
            tvNickName.setText("登录体验更多");
            tvAuth.setText("");
            tvDoctorNumber.setText("");
            ivAvatar.setImageResource(R.drawable.ic_default_avatar);
            doctors.clear();
            doctorAdapter.setData(doctors);
            llMinePortrait.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset runs before refresh, so a logged-out user sees the visitor header and a logged-in
        // one gets fresh data.
        resetVisitorState();
        refreshMineData();
    }

    @OnClick({R.id.iv_avatar, R.id.iv_setting, R.id.rl_patient,
            R.id.tv_doctor_number, R.id.rl_history,
            R.id.rl_order_center, R.id.tv_welcome, R.id.tv_nick_name,R.id.ll_mine_portrait})
    public void onViewClicked(View view) {
        // Every target except tv_doctor_number hands its launch to SingleCall with a LoginValid
        // check, so those screens open subject to login. The doctor count opens its screen
        // directly.
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_nick_name:
            case R.id.tv_welcome:
                SingleCall.getInstance()
                        .addAction(() -> launchActivity(PersonalInfoActivity.class))
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.iv_setting:
                SingleCall.getInstance()
                        .addAction(() -> launchActivity(SettingActivity.class))
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.rl_patient:
                SingleCall.getInstance()
                        .addAction(() -> launchActivity(PatientManagerActivity.class))
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.tv_doctor_number:
                launchActivity(MyAttentionActivity.class);
                break;
            case R.id.rl_history:
                SingleCall.getInstance()
                        .addAction(() -> launchActivity(BrowseHistoryActivity.class))
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.rl_order_center:
                SingleCall.getInstance()
                        .addAction(() -> launchActivity(OrderListActivity.class))
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
            case R.id.ll_mine_portrait:
                SingleCall.getInstance()
                        .addAction(() -> launchActivity(PortraitProtocolListActivity.class))
                        .addValid(new LoginValid(getContext()))
                        .doCall();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewCreated comes from the base class. Both calls below write to bound views, so they
        // wait until the view exists.
        if (isVisibleToUser && viewCreated) {
            resetVisitorState();
            refreshMineData();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews(View view) {
        ViewUtils.addClickEffect(ivSetting);
        ViewUtils.addClickEffect(tvDoctorNumber);

        doctorAdapter = new MyDoctorListAdapter(getActivity());
        // Four columns match the at most four doctors that showTopDoctors passes, so they fit in
        // one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvMyDocList.setLayoutManager(gridLayoutManager);
        rvMyDocList.setAdapter(doctorAdapter);
        SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1));
        rvMyDocList.setItemAnimator(animator);
        // Applies the visitor state as soon as the views are bound, before any resume. The
        // login_success observer below is tied to this fragment's lifecycle and only re-runs the
        // requests, since a logged-in user needs no visitor reset.
        resetVisitorState();
        //登录成功重新加载数据
        LiveEventBus.get("login_success", Object.class).observe(this, o -> refreshMineData());
    }
}
