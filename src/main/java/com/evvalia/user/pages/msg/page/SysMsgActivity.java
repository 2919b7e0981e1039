/*
 * Loads system messages page by page, showing each item through one of three item adapters inside
 * a container adapter, and reports messages as read. Load-more asks for the page after pageIndex.
 * Tapping an unread item marks that one message read on the server and in the list. Leaving the
 * screen through finish, back or destroy sends at most one read report with no message id, guarded
 * by hasReportedRead.
 */
package com.evvalia.user.pages.msg.page;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.msg.adapter.sysMsgAdapter.ImgSysMsgAdapter;
import com.evvalia.user.pages.msg.adapter.sysMsgAdapter.TextSysMsgAdapter;
import com.evvalia.user.pages.msg.adapter.sysMsgAdapter.UnSupportAdapter;
import com.evvalia.user.pages.msg.model.sysMsgType.BaseSysMsgBean;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 系统消息列表
 */

public class SysMsgActivity extends BaseActivity {

    @BindView(R.id.rv_sys_msg)
    RecyclerView rvSystemMsg;
    @BindView(R.id.mrl_refresh)
    MyRefreshLayout mrlRefresh;

    /**
     * Number of the last page that loaded successfully; load-more asks for the next one.
     */
    private int pageIndex;

    private BaseContainerAdapter<BaseSysMsgBean> msgAdapter;

    /**
     * Shared by the three exit paths, so only the first of them reports.
     */
    private boolean hasReportedRead = false;

    /*
     * 阅读上报
     * */
    private void reportReadOnce() {
        //本次已上报过，不用再上报
        if (hasReportedRead) {
            return;
        }
        // Set before the data check. A first exit with an empty list therefore suppresses any
        // later report.
        hasReportedRead = true;

        // Sends one read request with a null msgId.
        if (!ArrayUtils.isEmpty(msgAdapter.getData())) {
            //上报已读
            markMsgRead(null);
        }
    }

    /**
     * 事件注册
     */
    private void initListeners() {
        msgAdapter.setOnItemClickListener(new OnItemClickListener<BaseSysMsgBean>() {
            @Override
            public void onItemClick(@NotNull View v, int position) {
                BaseSysMsgBean msg = getItem();

                //未读
                if (!"1".equals(msg.isRead)) {
                    //标记消息已读
                    markMsgRead(msg.msgId);
                    // Updated locally right after sending the request, without waiting for the
                    // server's reply.
                    msg.isRead = "1";
                    msgAdapter.notifyItemChanged(msgAdapter.getPosition(msg, position));
                }
            }
        });

        //加载更多
        mrlRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadMsgList(pageIndex + 1));
    }

    @Override
    public void finish() {
        // A back press followed by finish and onDestroy reaches this three times, but only the
        // first call reports.
        reportReadOnce();
        super.finish();
    }

    @Override
    protected void initViews() {
        loadMsgList(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_msg;
    }

    @Override
    protected void initParams() {

    }


    @Override
    protected void initData() {
        // Pull-to-refresh is off; new data only comes from load-more.
        mrlRefresh.setEnableRefresh(false);
        rvSystemMsg.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new BaseContainerAdapter<>();
        // The container adapter holds these three item adapters.
        msgAdapter.addAdapters(new TextSysMsgAdapter(), new ImgSysMsgAdapter(), new UnSupportAdapter());
        rvSystemMsg.setAdapter(msgAdapter);

        initListeners();
    }


    @Override
    public void onBackPressed() {
        reportReadOnce();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        reportReadOnce();
        super.onDestroy();
    }

    private void loadMsgList(int page) {
        // Stored only when the request succeeds, so a failed page is requested again by the
        // next load-more.
        JsonObjectUtils jsonObject = PageUtils.pageParams(page)
                .put("userType", UserInfoUtils.getUserInfo().userType)
                .put("userId", UserInfoUtils.getUserInfo().userId);
        FansRequestUtil
                .getInstance()
                .getSystemMsgList(jsonObject)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<SystemMsgListBean>() {
                    @Override
                    protected void onSuccess(@NotNull SystemMsgListBean systemMsgListBean) {
                        pageIndex = page;
                        // A page counts as empty when data is null or PageUtils.isEmptyPage says
                        // so for this page number.
                        boolean isEmpty = systemMsgListBean.data == null || PageUtils.isEmptyPage(pageIndex, systemMsgListBean.data.list);
                        if (isEmpty) {
                            StateViewUtils.showEmpty(mrlRefresh, R.drawable.ic_empty_list_msg, "暂无系统消息…");
                        } else {
                            StateViewUtils.showContent(mrlRefresh);
                            // Only non-empty pages are converted and handed to PageUtils, which
                            // uses the page number.
                            PageUtils.setPageData(mrlRefresh, msgAdapter, pageIndex, BaseSysMsgBean.formatListData(systemMsgListBean.data.list));
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        // A failed first load shows the same empty state as having no messages;
                        // a failed load-more keeps the loaded messages.
                        if (page == 1) {
                            StateViewUtils.showEmpty(mrlRefresh, R.drawable.ic_empty_list_msg, "暂无系统消息…");
                        } else {
                            // Ends the load-more indicator as failed and keeps the rows already
                            // shown.
                            mrlRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 标记消息已读
     *
     * @param msgId 消息ID，可为null
     */
    private void markMsgRead(@Nullable String msgId) {
        // The user id is always sent. msgId may be null, as in the exit report.
        JsonObjectUtils jsonObject = JsonObjectUtils
                .newPut("userId", UserInfoUtils.getUserInfo().userId)
                .put("msgId", msgId);
        // Not bound to the lifecycle and given no callbacks, so the result is not handled on
        // screen.
        FansRequestUtil
                .getInstance()
                .readSystemMsg(jsonObject)
                .compose(RxUtil.applySchedulers())
                .subscribe();
    }
}
