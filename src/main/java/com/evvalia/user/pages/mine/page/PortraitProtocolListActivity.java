/*
 * Lists the user's portrait agreements and opens the matching screen for a tapped row. The adapter
 * created in initViews is filled by the request that every onResume sends. Each request asks for
 * page 1 with a page size of 500 and replaces the adapter contents in place. The request is tied
 * to the activity lifecycle through bindToLifecycle.
 */
package com.evvalia.user.pages.mine.page;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.user.home.PortraitProtocolListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.adapter.PortraitProtocolListAdapter;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class PortraitProtocolListActivity extends BaseActivity {
    /**
     * Filled in by the ViewBinding class through ButterKnife, which is why the field cannot be
     * private.
     */
    @BindView(R.id.rv_portrait_protocol_list)
    RecyclerView rvPortraitProtocolList;

    @Override
    protected void initViews() {
        rvPortraitProtocolList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PortraitProtocolListAdapter();
        rvPortraitProtocolList.setAdapter(adapter);
        setItemClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadProtocolList();
    }

    private void loadProtocolList() {
        // Only one page of up to 500 records is requested; no later page is ever fetched.
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils
                .newPut("fansId", UserInfoUtils.getUserInfo().userId)
                .put("pageNum", 1)
                .put("pageSize", 500);
        FansRequestUtil.getInstance().getPortraitProtocolList(jsonObjectUtils)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<PortraitProtocolListBean>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void onSuccess(@NotNull PortraitProtocolListBean portraitProtocolListBean) {
                        // A null data object and a null or empty records list both count as empty.
                        if (portraitProtocolListBean.data != null && !ArrayUtils.isEmpty(portraitProtocolListBean.data.records)) {
                            // Clearing and then adding in place replaces rows from an earlier
                            // resume instead of appending to them.
                            adapter.getData().clear();
                            adapter.getData().addAll(portraitProtocolListBean.data.records);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty result removes any earlier rows from the adapter and shows
                            // the empty view.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            StateViewUtils.showEmpty(rvPortraitProtocolList, R.drawable.ic_empty_list_sign, "您还没有签署过肖像权协议哦");
                        }
                    }
                });
    }

    /**
     * 适配器
     */
    private PortraitProtocolListAdapter adapter;


    private void setItemClickListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PortraitProtocolListBean.DataBean.RecordsBean recordsBean = this.adapter.getData().get(position);
            // Records with a status below 40 open the order detail by orderNo; 40 and above open
            // the cash-back log by portraitId. So status 39 opens the order, and 40 opens the log.
            if (recordsBean.status < 40) {
                Navigation.getInstance().getRouter().openOrderDetail(this, recordsBean.orderNo);
            } else {
                Navigation.getInstance().getRouter().openPortraitCrashBackLog(this, recordsBean.portraitId);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain rv_portrait_protocol_list, or the view binding throws.
        return R.layout.activity_portrait_protocol_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {

    }
}
