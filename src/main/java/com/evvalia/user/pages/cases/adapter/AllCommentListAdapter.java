/*
 * Shows a list of comments and turns taps on each row into actions on that comment. A tap opens a
 * comment dialog for the case and item ids given to the constructor. A long press opens a menu
 * whose copy, report and delete entries depend on who wrote the comment. The like view sends a
 * like request. Delete and like results change the adapter's own list, notify the view, then
 * report to the listener set through setOnCommentStatusChangedListener, which each dialog is also
 * handed.
 */
package com.evvalia.user.pages.cases.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterAllCommentListBinding;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.CommentItemDialog;
import com.evvalia.user.widgets.dialog.SelectedMenuPopupWindow;

import org.jetbrains.annotations.NotNull;

public class AllCommentListAdapter extends BaseBindingListAdapter<AdapterAllCommentListBinding, CommentBean> {

  /**
   * Read when a dialog opens or a request succeeds, so a listener set after construction still
   * takes effect; the adapter's own callbacks check it for null.
   */
  OnCommentStatusChangedListener listener;
  private final Activity activity;

  public interface OnCommentStatusChangedListener {
    // type = 1; status 2 = 删除, 3 = 点赞, 4 = 取消点赞
    void onStatusChanged(CommentBean bean, int type, int status);
  }

  public void setOnCommentStatusChangedListener(OnCommentStatusChangedListener listener) {
    this.listener = listener;
  }


  public AllCommentListAdapter(Activity activity, String cid, String iid) {
    this.activity = activity;

    // The position indexes getData() directly, and the dialog is given the same bean object the
    // row shows.
    setOnItemClickListener((adapter, view, position) -> {
      CommentBean bean = getData().get(position);
      CommentItemDialog dialog = new CommentItemDialog(
          activity, bean,
          cid, iid,
          listener
      );
      // Dismissal redraws every row so whatever the dialog did to the shared bean becomes visible.
      dialog.setOnDismissListener(dialog1 -> notifyDataSetChanged());
      dialog.show();
      // With no bundled replies the reply box is opened at once over the dialog.
      if (ArrayUtils.isEmpty(bean.bundleReply)) {
        dialog.addCommentDialog.showForComment(bean);
      }
    });
    // 长按弹出窗
    setOnItemLongClickListener((adapter, view, position) -> {
      CommentBean bean = getData().get(position);

      String[] labels;

      // The writer check runs first, so a user who is both fromUserId and authorId gets only copy
      // and delete; an authorId match alone adds report to those two, and anyone else gets copy
      // and report.
      if (UserInfoUtils.getUserId().equals(bean.fromUserId)) { // 自己的
        labels = new String[]{"复制", "删除"};
      } else {
        if (TextUtils.equals(bean.authorId, UserInfoUtils.getUserId())) {
          labels = new String[]{"复制", "举报", "删除"};
        } else {
          labels = new String[]{"复制", "举报"};
        }
      }
      // The switch matches on label text, so these cases must match the strings in the arrays
      // above exactly.
      SelectedMenuPopupWindow menu = new SelectedMenuPopupWindow(activity, labels, (window, pos2, label) -> {
        switch (label) {
          case "举报":
            Navigation.getInstance().getRouter().openWhistleBlow(activity, "3", bean.replyId);
            break;
          case "删除":
            FansRequestUtil.getService().deleteReply(JsonObjectUtils.newPut("replyId", bean.replyId))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                  @Override
                  protected void onSuccess(@NotNull BaseBean baseBean) {
                    ToastUtils.show("删除成功");
                    // The bean is looked up again rather than reusing the pressed position,
                    // because the list can change while the request runs; a bean already gone
                    // gives -1 and nothing is removed.
                    int index = getData().indexOf(bean);
                    if (index >= 0) {
                      getData().remove(index);
                      notifyItemRemoved(index);
                    }
                    if (listener != null) {
                      listener.onStatusChanged(bean, 1, 2);
                    }
                  }
                });
            break;
          case "复制":
            ClipboardUtils.copy(bean.content);
            break;
        }
      });
      menu.showAt(view);

      // Returning true marks the long press as handled.
      return true;
    });
  }

  @Override
  protected void onBindItem(BaseBindingViewHolder<AdapterAllCommentListBinding> holder, int pos, CommentBean item) {
    // 点击头像或者昵称进入用户界面
    View.OnClickListener listener = v -> Navigation.getInstance().getRouter().openPersonalPage(v.getContext(), item.fromUserId);
    holder.getBinding().headImageView.setOnClickListener(listener);
    holder.getBinding().fromNameView.setOnClickListener(listener);
    // The reply avatar and name open the page of the first bundled reply's writer.
    View.OnClickListener listener1 = v -> Navigation.getInstance().getRouter().openPersonalPage(v.getContext(), item.bundleReply.get(0).fromUserId);
    holder.getBinding().replyHeadImageView.setOnClickListener(listener1);
    holder.getBinding().replyToNameView.setOnClickListener(listener1);

    // Widens the like view's tap area by 50; the tap reads the holder's position at click time and
    // subtracts the header count, so it indexes getData() even after rows have moved.
    ViewUtils.expandTouchArea(holder.getBinding().likeCountView, 50);
    // 点击点赞
    holder.getBinding().likeCountView.setOnClickListener(v -> likeComment(holder.getLayoutPosition() - getHeaderLayoutCount()));
  }

  /**
   * On success flips the bean's like state with changeLike, redraws that row and reports status 3
   * if the bean is now liked or 4 if not. The row is found again with indexOf, and the header
   * count is added back because notifyItemChanged takes adapter positions.
   */
  private void likeComment(int pos) {
    CommentBean bean = getData().get(pos);
    FansRequestUtil.getService().likeReply(JsonObjectUtils.newPut("replyId", bean.replyId)).compose(RxUtil.applySchedulers())
        .subscribe(new BaseObserver<BaseBean>() {
          @Override
          protected void onSuccess(@NotNull BaseBean response) {
            bean.changeLike();
            // 刷新该项
            int index = getData().indexOf(bean);
            if (index >= 0) {
              notifyItemChanged(index + getHeaderLayoutCount());
            }
            // 回调监听
            if (listener != null) {
              listener.onStatusChanged(bean, 1, bean.isLike ? 3 : 4);
            }
          }
        });
  }
}
