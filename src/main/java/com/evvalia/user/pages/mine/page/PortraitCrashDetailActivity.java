/*
 * Shows one cash-back period. initParams reads the period id and initViews requests its detail.
 * The response fills the data-bound layout, the title, the date line, the status text colour and
 * the image list. The loaded entity is kept so onClickReUpload can open the upload screen for the
 * same period and close this one. In this class the detail is fetched only from initViews.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityPortraitCrashDetailBinding;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class PortraitCrashDetailActivity extends BaseBindingActivity<ActivityPortraitCrashDetailBinding> {

    /**
     * Intent extra key; its value is sent as "periodId" in the request and passed on to the upload
     * screen.
     */
    public static final String EXTRA_PERIOD_ID = "periodId";
    private String periodId;

    @Override
    protected void initViews() {
        loadDetail();
    }

    @Override
    protected void initData() {
        getBinding().imageListView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initParams() {
        periodId = getIntent().getStringExtra(EXTRA_PERIOD_ID);
    }

    private void loadDetail() {
        FansRequestUtil.getInstance().getPortraitCrashDetail(JsonObjectUtils.newPut("fansId", UserInfoUtils.getUserInfo().userId)
                .put("periodId", periodId))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PortraitCrashDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull PortraitCrashDetailBean portraitCrashDetailBean) {
                        // A response with null data leaves entity null, so re-upload taps are
                        // ignored.
                        if (portraitCrashDetailBean != null && portraitCrashDetailBean.data != null) {
                            entity = portraitCrashDetailBean.data;
                            getBinding().setCrashDetail(entity);
                            getBinding().executePendingBindings();
                            String crashCount;
                            // Period 0 gets a fixed title. Any other period n gets a title built
                            // around FormatUtils.formatNumber(n); for period 3, that text contains
                            // formatNumber(3). The same text is used for both the action bar title
                            // and the count label.
                            if (entity.period == 0) {
                                crashCount = "术前照片";
                            } else {
                                crashCount = "返现第" + FormatUtils.formatNumber(entity.period) + "期";
                            }
                            getBinding().actionBar.setActionBarTitleText(crashCount);
                            getBinding().crashCountView.setText(crashCount);
                            // Made visible first because the default branch hides it. Statuses 41
                            // and 44 show the planned upload time, 42 the real upload time and 43
                            // the audit time. Statuses 45 and 50 show the real upload time under
                            // another label. Any other status hides the line.
                            getBinding().dateView.setVisibility(View.VISIBLE);
                            switch (entity.status) {
                                case 41:
                                case 44:
                                    getBinding().dateView.setText("应上传日期" + entity.planUploadTime);
                                    break;
                                case 42:
                                    getBinding().dateView.setText("上传日期" + entity.realUploadTime);
                                    break;
                                case 43:
                                    getBinding().dateView.setText("审核通过日期" + entity.auditTime);
                                    break;
                                case 45:
                                case 50:
                                    getBinding().dateView.setText("返现日期" + entity.realUploadTime);
                                    break;
                                default:
                                    getBinding().dateView.setVisibility(View.GONE);
                                    break;
                            }
                            // Statuses 43, 45 and 50 colour the status text with color_main; every
                            // other status uses color_them.
                            if (entity.status == 43
                                    || entity.status == 45
                                    || entity.status == 50) {
                                getBinding().statusDescView.setTextColor(ContextCompat.getColor(PortraitCrashDetailActivity.this, R.color.color_main));
                            } else {
                                getBinding().statusDescView.setTextColor(ContextCompat.getColor(PortraitCrashDetailActivity.this, R.color.color_them));

                            }

                            // Hands the video poster, video URL and picture URLs to the image list
                            // in one call.
                            getBinding().imageListView.setData(entity.videoPoster, entity.videoUrl, entity.picUrls);
                        }
                    }
                });
    }

    /**
     * Set by a successful load and null until then; onClickReUpload reads it.
     */
    private PortraitCrashDetailBean.DataEntity entity;

    /**
     * 点击重新上传图片
     */
    public void onClickReUpload(View view) {
        if (entity != null) {
            Navigation.getInstance().getRouter().openPortraitUploadImage(this, periodId, FormatUtils.formatNumber(entity.period), entity);
            // Closing this screen after opening the upload screen means going back from the upload
            // screen does not return to this detail.
            finish();
        }
    }
}
