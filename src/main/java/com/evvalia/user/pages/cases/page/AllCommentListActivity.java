/*
 * Shows the paged comment list for one case item, lets the user post a new top-level comment and
 * keeps the count in the action-bar title in step with both. initParams reads the ids from the
 * intent. initData then builds the adapter, the load-more listener and the add-comment dialog, and
 * initViews loads page 1 and registers the adapter's status listener. Because initViews uses
 * commentAdapter and addCommentDialog, and the adapter is built with caseId and itemId, the three
 * steps have to run in that order. commentCount and currentPage are shared by the network
 * callbacks, the dialog callback and the adapter listener.
 */
package com.evvalia.user.pages.cases.page;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityAllCommentListBinding;
import com.evvalia.user.pages.cases.adapter.AllCommentListAdapter;
import com.evvalia.user.widgets.dialog.AddCommentDialog;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AllCommentListActivity extends BaseBindingActivity<ActivityAllCommentListBinding> {

    /**
     * Intent keys read in initParams; a true EXTRA_SHOW_COMMENT opens the add-comment dialog as
     * soon as the screen starts.
     */
    public static final String EXTRA_CASE_ID = "cid";
    public static final String EXTRA_ITEM_ID = "iid";
    public static final String EXTRA_SHOW_COMMENT = "show";

    AllCommentListAdapter commentAdapter;
    /**
     * Count shown in the title; local changes are worked out from it, and each page load replaces
     * it with the server total.
     */
    int commentCount;
    private String caseId, itemId;

    private AddCommentDialog addCommentDialog;
    private int currentPage;
    private boolean openCommentOnStart;

    /**
     * Status 1 means a comment was added and status 2 means one was deleted; any status, including
     * other values, still sets RESULT_OK.
     */
    private void registerCommentStatusListener() {
        commentAdapter.setOnCommentStatusChangedListener((bean, level, status) -> {
            if (status == 1) {//评论了
                updateTitle(commentCount + 1);
            } else if (status == 2) {//删除了评论
                int deleteCount = 1;
                // Deleting a level-1 comment also removes its bundled replies, e.g. a count of 10
                // and a top-level comment with 3 replies gives deleteCount 4 and a title of 6.
                if (level == 1 && !ArrayUtils.isEmpty(bean.bundleReply)) {
                    deleteCount += bean.bundleReply.size();
                }
                updateTitle(commentCount - deleteCount);
            }
            setResult(RESULT_OK);
        });

    }

    @Override
    protected void initViews() {
        if (openCommentOnStart) {
            // Posted to the refresh layout so the dialog opens after initViews returns rather than
            // in the middle of setup.
            getBinding().refreshLayout.post(() -> onCommentClick(null));
        }
        loadComments(1);

        registerCommentStatusListener();
    }

    @Override
    protected void initData() {
        commentAdapter = new AllCommentListAdapter(this, caseId, itemId);
        getBinding().list.setAdapter(commentAdapter);
        // Pull-to-refresh is off; page 1 loads once from initViews, and later pages come only
        // through load-more.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            loadComments(currentPage + 1);
        });
        addCommentDialog = new AddCommentDialog(this, (comment, content) -> {
            // Type 1 marks a comment on the item itself; the dialog's first callback argument is
            // not sent.
            final JsonObjectUtils jsonObject = JsonObjectUtils.newPut("caseId", caseId).put("itemId", itemId)
                    .put("content", content).put("type", 1);
            FansRequestUtil.getInstance().addComment(jsonObject)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<CommentBean.CommentDataBean>() {
                        @Override
                        protected void onSuccess(@NotNull CommentBean.CommentDataBean bean) {
                            // Hides the empty-list view, which may be showing when this is the
                            // first comment.
                            StateViewUtils.hide(getBinding().refreshLayout);

                            // The new comment goes to the top of the list and the list scrolls
                            // there, so it is visible right away.
                            commentAdapter.getData().add(0, bean.data);
                            commentAdapter.notifyItemInserted(0);
                            ((LinearLayoutManager) getBinding().list.getLayoutManager())
                                    .scrollToPositionWithOffset(0, 0);
                            updateTitle(commentCount + 1);
                            setResult(RESULT_OK);

                            FaceNumTipPopupWindow.showFaceNum(bean.data.faceNum);
                        }
                    });
        });
    }

    @Override
    protected void initParams() {
        caseId = getIntent().getStringExtra(EXTRA_CASE_ID);
        itemId = getIntent().getStringExtra(EXTRA_ITEM_ID);
        openCommentOnStart = getIntent().getBooleanExtra(EXTRA_SHOW_COMMENT, false);
    }

    /**
     * The view argument is ignored, which lets initViews call this with null.
     */
    public void onCommentClick(@Nullable View view) {
        addCommentDialog.showForComment(null);
    }

    private void loadComments(int page) {
        // Set in onSuccess, once the page has loaded, because the load-more listener reads this field
        // rather than the argument.
        FansRequestUtil.getInstance().getCommentList(PageUtils.pageParams(page)
                .put("caseId", caseId)
                .put("itemId", itemId))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CommentBean.CommentPagerBean>() {
                    @Override
                    protected void onSuccess(@NotNull CommentBean.CommentPagerBean bean) {
                        // With no data, currentPage stays the same, so the next load-more asks for
                        // the same page again.
                        if (bean.data == null) return;
                        currentPage = page;

                        // Only an empty first page shows the empty view; other pages go to
                        // PageUtils together with their page number.
                        if (PageUtils.isFirstPageEmpty(currentPage, bean.data.records)) {
                            StateViewUtils.with(getBinding().refreshLayout)
                                    .setEmpty(R.drawable.ic_empty_list_comment, "咦~还没有评论哦…", R.color.color_999, 13, 0).show();
                        } else {
                            StateViewUtils.hide(getBinding().refreshLayout);
                            PageUtils.setPageData(getBinding().refreshLayout, commentAdapter, currentPage, bean.data.records);
                        }
                        // Each loaded page resets the title to the server total, replacing any
                        // local +1 or -1 changes.
                        updateTitle(bean.data.total);
                    }
                });
    }

    final void updateTitle(int count) {
        this.commentCount = count;
        getBinding().actionBar.setActionBarTitleText("全部评论（" + (commentCount) + "）");
    }
}
