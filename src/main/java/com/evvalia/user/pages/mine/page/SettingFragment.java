/*
 * Shows the image cache size and opens the profile, account-security, about and protocol screens.
 * It also loads the feedback page and runs cache clearing or logout. onViewClicked dispatches
 * every bound row by view id. The two destructive actions each go through a confirm dialog whose
 * callback does the work and then dismisses it.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.util.DataCleanManager;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.GlideCacheUtil;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_protocal)
    RelativeLayout rlProtocal;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_safe)
    RelativeLayout rlSafe;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.rl_log_out)
    RelativeLayout rlLogOut;

    @Override
    protected void initViews(View view) {
        // The base class sets actionBar, and the back arrow is made visible only when it exists.
        initActionBar(view,"设置");
        if (actionBar != null) {
            actionBar.getLeftBack().setVisibility(View.VISIBLE);
        }
        // The size is read once when the views are built and changes afterwards only through
        // clearCache.
        tvCacheSize.setText(GlideCacheUtil.getInstance().getCacheSize(this.getContext()));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Clears Glide's disk cache and the app's other caches, then writes a fixed zero label instead
     * of measuring again.
     */
    private void clearCache() {
        GlideCacheUtil.getInstance().clearDiskCache(this.getContext());
        DataCleanManager.clearAllCache(this.getContext());
        tvCacheSize.setText("0.0B");
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Session data is cleared only in onSuccess, so a failed request leaves the user logged
        // in.
        FansRequestUtil.getInstance()
                .logout()
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.show("退出登录成功");
                        UserInfoUtils.logout();
                        // Uses the host activity from getActivity, and the 3 is passed to the
                        // router unchanged.
                        Navigation.getInstance().getRouter().toLogin(getActivity(), 3);
                    }
                });
    }

    /**
     * 显示清理缓存的对话框
     */
    private void showClearCacheDialog() {
        DialogUtils.showConfirmDialog(getActivity(), "清理缓存", "确定要清理缓存吗？", (v) -> {
            clearCache();
            DialogUtils.dismissDialog();
        });
    }

    /**
     * 显示退出登录的对话框
     */
    private void showLogoutDialog() {
        DialogUtils.showConfirmDialog(getActivity(), "退出登录", "确定退出登录吗", (v) -> {
            // The dialog is dismissed right after the request starts, without waiting for its
            // result.
            logout();
            DialogUtils.dismissDialog();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @OnClick({R.id.rl_info, R.id.rl_safe, R.id.rl_about, R.id.rl_protocal, R.id.rl_feedback, R.id.rl_clear, R.id.rl_log_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_info:
                openActivity(PersonalInfoActivity.class);
                break;
            case R.id.rl_safe:
                openActivity(SafeAccountActivity.class);
                break;
            case R.id.rl_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.rl_protocal:
                openActivity(ProtocolActivity.class);
                break;
            case R.id.rl_feedback:
                // Feedback is a web page loaded by name through the base class rather than a
                // native screen.
                loadUrl("feedback.html");
                break;
            case R.id.rl_clear:
                showClearCacheDialog();
                break;
            case R.id.rl_log_out:
                showLogoutDialog();
                break;
            // Other ids fall through with no action.
            default:
        }
    }
}
