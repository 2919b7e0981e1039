/*
 * Shows the user's browsed doctors as a paged list grouped under sticky date headers, and lets the
 * user select entries and delete them. initViews builds the adapter, takes the activity-scoped
 * BrowseHistoryViewModel and calls bindEvents, and initData asks for page 1. loadPage records the
 * requested page in pageIndex and asks the view model to load it. The list observer then reads
 * pageIndex to choose between the empty state and paged content. Edit mode comes from the view
 * model, while deletions go straight to FansRequestUtil and reload page 1 on success.
 */
package com.evvalia.user.pages.mine.page;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.StickyLayout;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.adapter.BrowseHistoryDoctorAdapter;
import com.evvalia.user.pages.mine.viewModel.BrowseHistoryViewModel;
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 医生-浏览历史
 */
public class BrowseHistoryDoctorFragment extends BaseFragment {

    @BindView(R.id.rl_browse_history_recycler)
    RecyclerView rlRecycler;
    @BindView(R.id.mrl_browse_history_refresh)
    MyRefreshLayout mrlRefresh;
    @BindView(R.id.sl_browse_history_sticky)
    StickyLayout slSticky;

    @BindView(R.id.cb_browse_history_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.ll_browse_history_delete)
    LinearLayout llDelete;

    /**
     * Taken from the activity's ViewModelProvider, so this same instance, with its edit-mode and
     * empty flags, is shared with anything else in that activity that asks for
     * BrowseHistoryViewModel.
     */
    private BrowseHistoryViewModel historyViewModel;
    private BrowseHistoryDoctorAdapter historyAdapter;

    /**
     * Page most recently requested, starting at 1; the list observer pairs each incoming list with
     * it, and load-more asks for the page after it.
     */
    private int pageIndex = 1;

    /**
     * Wires view-model observers, load-more, sticky headers and adapter callbacks; it needs
     * historyViewModel and historyAdapter already set, which initViews does just before calling
     * it.
     */
    private void bindEvents() {

        // The edit-mode flag switches the adapter's checkboxes
        // and the delete bar together.
        historyViewModel.getDoctorEditMode().observe(this, isEdit -> {
            historyAdapter.setEditMode(isEdit);
            updateDeleteBar(isEdit);
        });

        historyViewModel.getDoctorList().observe(this, doctors -> {
            // While select-all is checked, every doctor in a newly arrived page is marked checked,
            // so new rows join the existing selection.
            if (!ArrayUtils.isEmpty(doctors) && cbSelectAll.isChecked()) {
                // 全选状态进行刷新
                for (DoctorDetailBean.DataBean dataBean : doctors) {
                    dataBean.isChecked = true;
                }
            }

            // The empty or content state is applied to the sticky layout's parent view, not to the
            // list itself.
            View parent = (View) slSticky.getParent();
            boolean isEmpty = PageUtils.isFirstPageEmpty(pageIndex, doctors);
            if (isEmpty) {
                StateViewUtils.showEmpty(parent, R.drawable.ic_empty_list_log, "一个足迹都没有留下哦～");
            } else {
                StateViewUtils.showContent(parent);
                PageUtils.setPageData(mrlRefresh, historyAdapter, pageIndex, doctors);
            }
            // The empty result is published after the UI is updated, so anything observing
            // getDoctorListEmpty sees the same outcome this fragment just showed.
            historyViewModel.getDoctorListEmpty().setValue(isEmpty);

        });

        // Load-more asks for the page after the last one requested: with pageIndex 2 it calls
        // loadPage(3), which sets pageIndex to 3 first, so the observer treats the reply as page
        // 3.
        mrlRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            loadPage(pageIndex + 1);
        });

        slSticky.setOnStickyListener(new StickyLayout.OnStickyListener() {
            @Override
            public boolean isStickyPosition(int i) {
                String currentDate = historyAdapter.getData().get(i).date;
                if (i >= 1) {
                    String date = historyAdapter.getData().get(i - 1).date;
                    return !TextUtils.equals(currentDate, date);
                }
                return true;
            }

            @NonNull
            @Override
            public View createStickyView(ViewGroup parent, @Nullable View holderView, int position) {
                BrowseHistoryDoctorAdapter.ViewHolder holder;
                if (holderView == null) {
                    holder = historyAdapter.onCreateViewHolder(parent, 0);
                    holder.itemView.setTag(R.id.tag_view_holder, holder);
                } else {
                    holder = (BrowseHistoryDoctorAdapter.ViewHolder) holderView.getTag(R.id.tag_view_holder);
                }

                DoctorDetailBean.DataBean item = historyAdapter.getItem(position);
                if (item != null) {
                    historyAdapter.convert(holder, item);
                }
                holder.flDocInfo.setVisibility(View.GONE);
                holder.flDate.setVisibility(View.VISIBLE);
                return holder.itemView;
            }
        });

        // Tapping a row opens the doctor detail screen for that row's id.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            DoctorDetailBean.DataBean item = historyAdapter.getData().get(position);
            Navigation.getInstance().getRouter().openDoctorDetail(getActivity(), item.id);
        });

        // Whenever the adapter fires its action callback, select-all is unchecked so it no longer
        // marks incoming pages as checked.
        historyAdapter.setActionCallback(() -> {
            cbSelectAll.setChecked(false);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browse_history;
    }

    @Override
    protected void initData() {
        loadPage(1);
    }

    @OnClick({R.id.cb_browse_history_select_all, R.id.rl_browse_history_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.cb_browse_history_select_all) {
            for (DoctorDetailBean.DataBean dataBean : historyAdapter.getData()) {
                dataBean.isChecked = cbSelectAll.isChecked();
            }
            historyAdapter.notifyDataSetChanged();

        } else if (view.getId() == R.id.rl_browse_history_delete) {
            // Collects the historyId of each checked row; with nothing checked the click returns
            // before any dialog appears.
            ArrayList<String> historyIds = new ArrayList<>();
            for (DoctorDetailBean.DataBean dataBean : historyAdapter.getData()) {
                if (dataBean.isChecked) {
                    historyIds.add(dataBean.historyId);
                }
            }
            if (historyIds.isEmpty()) {
                return;
            }

            // The prompt asks to clear everything when select-all is checked; otherwise it names
            // the count, so three checked rows give a prompt for 3 records.
            String tips;
            if (cbSelectAll.isChecked()) {
                tips = "您确定清空全部记录吗？";
            } else {
                tips = "您确定删除" + historyIds.size() + "条记录吗？";
            }

            DialogUtils.showConfirmDialog(getActivity(), tips, "", view2 -> {
                // Select-all is read again at confirm time. If it is checked, the request sends
                // all "1" with no ids; otherwise it sends all "2" with the ids collected above.
                if (cbSelectAll.isChecked()) {
                    deleteHistory("1", null);
                } else {
                    deleteHistory("2", historyIds);
                }
                DialogUtils.dismissDialog();
            });
        }
    }

    @Override
    protected void initViews(View rootView) {

        rlRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyAdapter = new BrowseHistoryDoctorAdapter();
        rlRecycler.setAdapter(historyAdapter);

        // Pull-to-refresh is off; pages are requested only by initData, load-more, and the page-1
        // reload after a delete.
        mrlRefresh.setEnableRefresh(false);

        historyViewModel = new ViewModelProvider(getActivity()).get(BrowseHistoryViewModel.class);

        bindEvents();

    }

    /**
     * The delete bar is visible only in edit mode.
     */
    private void updateDeleteBar(boolean isEdit) {
        if (isEdit) {
            llDelete.setVisibility(View.VISIBLE);

        } else {
            llDelete.setVisibility(View.GONE);
        }
    }

    private void loadPage(int pageIndex) {
        // The page is stored before loading so the observer, which runs when the view model posts
        // the list, pairs that list with this page number.
        this.pageIndex = pageIndex;
        historyViewModel.loadDoctors(pageIndex);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Sends category "1" with the all flag and ids. On success it shows a toast and reloads page
     * 1; failures are handled by BaseObserver.
     */
    private void deleteHistory(String all, List<String> historyIds) {
        JsonObjectUtils json = JsonObjectUtils
                .newPut("category", "1")
                .put("all", all)
                .put("historyIds", historyIds);
        FansRequestUtil.getInstance()
                .deleteBrowseHistory(json)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean res) {
                        ToastUtils.show("删除成功");
                        loadPage(1);
                    }
                });
    }
}
