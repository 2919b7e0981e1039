/*
 * Shows one comment and its nested replies in a bottom sheet, and lets the user like the comment,
 * reply to the comment or to a reply, and copy, report or delete a reply. Each network call runs
 * through RxUtil schedulers and acts only in BaseObserver.onSuccess. On success it updates the
 * CommentBean or the reply list in place, refreshes the bindings and tells statusListener with the
 * bean, a position (1 for the top comment, 2 for a reply) and a status code. The codes are 1 for
 * added, 2 for deleted, 3 for now liked and 4 for now unliked.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterCommentItemListBinding;
import com.evvalia.user.databinding.DialogCommentItemBinding;
import com.evvalia.user.pages.cases.adapter.AllCommentListAdapter;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CommentItemDialog extends BaseBindingDialog<DialogCommentItemBinding> {
    /**
     * The top comment shown in the header; like toggles change its state in place, and replies
     * without a target are addressed to it.
     */
    private final CommentBean comment;

    private final MyAdapter myAdapter = new MyAdapter();
    private final String caseId;
    private final String itemId;

    final AllCommentListAdapter.OnCommentStatusChangedListener statusListener;
    /**
     * Replies to the top comment: the callback ignores the bean it receives and always sends to
     * this.comment with position 1.
     */
    public final AddCommentDialog addCommentDialog;

    public CommentItemDialog(@NonNull Activity ctx, CommentBean comment, String caseId, String
            itemId, AllCommentListAdapter.OnCommentStatusChangedListener statusListener) {
        super(ctx);

        this.comment = comment;
        this.caseId = caseId;
        this.itemId = itemId;
        this.statusListener = statusListener;
        addCommentDialog = new AddCommentDialog(getActivity(), (bean, text) -> sendComment(this.comment,
                text, 1));

    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams p) {
        setBottomStyle();

        // Multiplying before dividing keeps integer precision, e.g. a 1920 px screen gives 1920 *
        // 14 / 15 = 1792 px of height.
        p.height = BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels * 14 /
                15;
    }


    public void onAvatarClick(View view) {
        Navigation.getInstance().getRouter().openPersonalPage(view.getContext(), comment.fromUserId);
    }


    public void onReplyClick(View view) {
        // No target bean is needed here, because the dialog's callback always replies to the top
        // comment.
        addCommentDialog.showForComment(null);
    }

    public void onLikeClick(View view) {
        // Nothing changes locally until the request succeeds; changeLike then updates the bean and
        // invalidateAll redraws the header's like state.
        FansRequestUtil.getApi().likeComment(JsonObjectUtils.newPut("replyId",
                comment.replyId)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean result) {
                comment.changeLike();
                getBinding().invalidateAll();

                if (statusListener != null) {
                    // The code is read after changeLike, so it gives 3 if the comment is now liked
                    // and 4 if it is not.
                    statusListener.onStatusChanged(comment, 1, comment.isLike ? 3 : 4);
                }
            }
        });
    }

    /**
     * Sends a type 2 comment aimed at reply_last's author, bundle and reply id; position is only
     * passed on to statusListener (1 for the top comment, 2 for a reply).
     */
    private void sendComment(CommentBean reply_last, String content, int position) {
        JsonObjectUtils params = JsonObjectUtils.newPut("caseId", caseId)
                .put("itemId", itemId)
                .put("content", content)
                .put("type", 2)
                .put("toUserId", reply_last.fromUserId)
                .put("bundleId", reply_last.bundleId)
                .put("toReplyId", reply_last.replyId);

        FansRequestUtil.getApi().addComment(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CommentBean.CommentDataBean>() {
                    @Override
                    protected void onSuccess(@NotNull CommentBean.CommentDataBean result) {
                        // The new reply goes in at index 0 so the newest is first, and the list is
                        // then scrolled to 0 so it is visible.
                        myAdapter.getData().add(0, result.data);
                        myAdapter.notifyItemInserted(0);
                        getBinding().invalidateAll();
                        ((LinearLayoutManager) getBinding().rvList.getLayoutManager())
                                .scrollToPositionWithOffset(0, 0);
                        if (statusListener != null) {
                            statusListener.onStatusChanged(result.data, position, 1);
                        }
                        // The tip popup itself ignores values below 1, so a reply that earns
                        // nothing shows no tip.
                        FaceNumTipPopupWindow.showFaceNum(result.data.faceNum);
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().setComment(comment);

        // Makes the small like view easier to tap by enlarging its hit area by 50, in the units
        // ViewUtils uses.
        ViewUtils.expandTouchArea(getBinding().likeView, 50);

        // A null reply list is replaced with an empty one so the adapter has a list and later
        // inserts at index 0 work.
        if (comment.bundleReply == null) {
            comment.bundleReply = new ArrayList<>();
        }
        myAdapter.setNewData(comment.bundleReply);
        getBinding().rvList.setAdapter(myAdapter);
    }

    /**
     * Lists the replies; a tap opens replyDialog for that reply and a long press opens a copy,
     * report or delete menu.
     */
    class MyAdapter extends BaseBindingListAdapter<AdapterCommentItemListBinding, CommentBean> {

        /**
         * Its callback gets the reply passed to showForComment, so the new comment is addressed to
         * that reply, with position 2.
         */
        private AddCommentDialog replyDialog = new AddCommentDialog(getActivity(), (comment, text) -> sendComment(comment, text, 2));

        MyAdapter() {

            setOnItemClickListener((adapter, view, index) -> {
                replyDialog.showForComment(getData().get(index));
            });

            setOnItemLongClickListener((adapter, view, index) -> {
                final CommentBean reply_last = getData().get(index);

                String[] menus;
                // The current user's own reply gets copy and delete; if the user matches authorId
                // they also get report; anyone else gets copy and report.
                if (UserInfoUtils.getUserId().equals(reply_last.fromUserId)) {
                    menus = new String[]{"复制", "删除"};
                } else if (TextUtils.equals(reply_last.authorId, UserInfoUtils.getUserId())) {
                    menus = new String[]{"复制", "举报", "删除"};
                } else {
                    menus = new String[]{"复制", "举报"};
                }

                new SelectedMenuPopupWindow(getActivity(), menus, (window, index1, menu) -> {
                    // The switch matches the menu labels, so they must equal the strings in the
                    // arrays above exactly.
                    switch (menu) {
                        case "复制":
                            ClipboardUtils.copy(reply_last.content);
                            break;
                        case "举报":

                            Navigation.getInstance().getRouter().openWhistleBlow(getActivity(), "3",
                                    reply_last.replyId);
                            break;
                        case "删除":


                            FansRequestUtil.getApi().deleteComment(JsonObjectUtils.newPut("replyId",
                                    reply_last.replyId)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseBean>() {
                                @Override
                                protected void onSuccess(@NotNull BaseBean result) {
                                    ToastUtils.show("删除成功");
                                    // The index is looked up again after the async call because
                                    // the list may have changed; a reply that is already gone is
                                    // not removed twice, but the listener is still told (2, 2).
                                    int i = getData().indexOf(reply_last);
                                    if (i >= 0) {
                                        getData().remove(i);
                                        notifyItemRemoved(i);
                                        getBinding().invalidateAll();
                                    }

                                    if (statusListener != null) {
                                        statusListener.onStatusChanged(reply_last, 2, 2);
                                    }
                                }
                            });
                            break;
                    }

                }).showAt(view);
                return true;
            });
        }

        /**
         * position is the index when the like was tapped. After success, the reply's current row
         * is refreshed only if the reply is still in the list.
         */
        private void toggleLike(int position) {
            CommentBean reply_last = getData().get(position);
            FansRequestUtil.getApi().likeComment(JsonObjectUtils.newPut("replyId",
                    reply_last.replyId)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseBean>() {
                @Override
                protected void onSuccess(@NotNull BaseBean result) {
                    reply_last.changeLike();

                    // Indices may have moved since the tap, so the row to refresh is found again
                    // by identity.
                    int i = getData().indexOf(reply_last);
                    if (i >= 0) {
                        notifyItemChanged(i);
                    }
                    if (statusListener != null) {
                        statusListener.onStatusChanged(reply_last, 2, reply_last.isLike ? 3 : 4);
                    }
                }
            });
        }

        @Override
        protected void onBindItem(BaseBindingViewHolder<AdapterCommentItemListBinding> holder,
                                  int position,
                                  CommentBean item) {
            View.OnClickListener onClickListener = view -> {
                Navigation.getInstance().getRouter().openPersonalPage(view.getContext(), item.fromUserId);
            };
            holder.getBinding().avatar.setOnClickListener(onClickListener);
            holder.getBinding().nickname.setOnClickListener(onClickListener);

            // Every row is given the top comment's replyId, not the reply's own.
            holder.getBinding().setReplyId(comment.replyId);

            ViewUtils.expandTouchArea(holder.getBinding().likeCountText, 50);
            holder.getBinding().likeCountText.setOnClickListener(v -> {
                // The data index is computed when tapped, not when bound, so rows shifted by an
                // insert at 0 still point to the right reply; with one header, layout position 3
                // gives index 2.
                toggleLike(holder.getLayoutPosition() - getHeaderLayoutCount());
            });
        }
    }


}
