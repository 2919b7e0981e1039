/*
 * Shows the cash-back log for one portrait agreement: a header bean bound into the layout and a
 * list of detail entries in a RecyclerView. initParams reads the portrait id from the intent, and
 * initData builds the list and its adapter. Each onResume requests both the header and the list
 * again, using the current user id and that portrait id. The two requests run independently. They
 * fill the header and details fields, which the click handlers read; the handlers do nothing while
 * the data they need is missing.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvalia.api.bean.user.home.PortraitCrashBackLogHeaderBean;
import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityPortraitCrashBackLogBinding;
import com.evvalia.user.pages.mine.adapter.PortraitCrashBackLogAdapter;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 返现记录
 *
 */
public class PortraitCrashBackLogActivity extends BaseBindingActivity<ActivityPortraitCrashBackLogBinding> {

    /**
     * Intent extra key read in initParams; its value is sent as "id" in both requests.
     */
    public static final String EXTRA_PORTRAIT_ID = "portraitId";
    private String portraitId;

    /**
     * 上传记录列表适配器
     */
    private PortraitCrashBackLogAdapter adapter;

    @Override
    protected void initViews() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made on a screen opened from here show when the
        // user comes back.
        loadData();
    }

    private void loadData() {
        loadHeader();
        loadDetails();
    }

    /**
     * Last header received. It stays null until a response with non-null data arrives, and a
     * response without data keeps the earlier value.
     */
    private PortraitCrashBackLogHeaderBean.DataBean header;

    /**
     * 获取头部信息
     */
    private void loadHeader() {
        FansRequestUtil.getInstance().getPortraitCrashBackLogHeader(JsonObjectUtils.newPut("fansId", UserInfoUtils.getUserInfo().userId)
                .put("id", portraitId))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PortraitCrashBackLogHeaderBean>() {
                    @Override
                    protected void onSuccess(@NotNull PortraitCrashBackLogHeaderBean portraitCrashBackLogHeaderBean) {
                        // A null data field leaves both the screen and the header field unchanged.
                        if (portraitCrashBackLogHeaderBean.data != null) {
                            header = portraitCrashBackLogHeaderBean.data;
                            getBinding().setDataBean(portraitCrashBackLogHeaderBean.data);
                            // Applies the new bean to the views at once instead of on the next
                            // frame.
                            getBinding().executePendingBindings();
                        }
                    }
                });
    }

    /**
     * Last non-empty detail list. An empty or failed response leaves the previous list here, even
     * though the view then shows the empty state.
     */
    private List<PortraitCrashDetailBean.DataEntity> details;

    /**
     * 获取详情信息
     */
    private void loadDetails() {
        FansRequestUtil.getInstance().getPortraitCrashList(JsonObjectUtils.newPut("fansId", UserInfoUtils.getUserInfo().userId)
                .put("id", portraitId))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PortraitCrashDetailBean.PortraitCrashListBean>() {
                    @Override
                    protected void onSuccess(@NotNull PortraitCrashDetailBean.PortraitCrashListBean portraitCrashListBean) {
                        // A non-empty list hides any state view and replaces the adapter contents.
                        // An empty or null list shows the empty placeholder over the list instead.
                        if (!ArrayUtils.isEmpty(portraitCrashListBean.data)) {
                            StateViewUtils.hide(getBinding().rvList);
                            details = portraitCrashListBean.data;
                            adapter.setNewData(details);
                        } else {
                            StateViewUtils.with(getBinding().rvList)
                                    .setEmpty(R.drawable.ic_empty_list_data, "还未开始上传照片呢…", R.color.color_999, 13, 0)
                                    .show();
                        }
                    }

                    // A failed request runs the base error handling, then shows the same empty
                    // placeholder as an empty list.
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);

                        StateViewUtils.with(getBinding().rvList)
                                .setEmpty(R.drawable.ic_empty_list_data, "还未开始上传照片呢…", R.color.color_999, 13, 0)
                                .show();
                    }
                });
    }

    @Override
    protected void initData() {
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's own nested scrolling so it scrolls together with its parent.
        getBinding().rvList.setNestedScrollingEnabled(false);
        adapter = new PortraitCrashBackLogAdapter();
        getBinding().rvList.setAdapter(adapter);
        // The lambda parameter adapter shadows the field, so the field is reached through
        // this.adapter. Only entries with a status above 41 open the detail screen: an entry with
        // status 42 opens it, and one with 41 does nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PortraitCrashDetailBean.DataEntity dataBean = this.adapter.getData().get(position);
            if (dataBean.status > 41) {
                Navigation.getInstance().getRouter().openPortraitCrashDetail(this, dataBean.periodId);
            }
        });
    }

    @Override
    protected void initParams() {
        portraitId = getIntent().getStringExtra(EXTRA_PORTRAIT_ID);
    }

    /**
     * 点击货款详情
     */
    public void onClickOrderDetail(View view) {
        if (header == null) {
            return;
        }
        Navigation.getInstance().getRouter().openOrderDetail(this, header.orderBrief.orderNo);
    }

    /**
     * 点击上传图片
     */
    public void onClickUploadPhoto(View view) {
        // Needs both the header and a non-empty detail list; if either is missing, the tap does
        // nothing.
        if (header != null && !ArrayUtils.isEmpty(details)) {
            PortraitCrashDetailBean.DataEntity oldData = null;
            // Keeps the last entry with status 44, not the first. oldData stays null when no entry
            // matches.
            for (PortraitCrashDetailBean.DataEntity entry : details) {
                if (entry.status == 44) {
                    oldData = entry;
                }
            }
            Navigation.getInstance().getRouter().openPortraitUploadImage(this, header.periodId, FormatUtils.formatNumber(header.uploadStatus.period), oldData);
        }
    }
}
