/*
 * Lists the notes of one case collection, numbering each row, showing its pictures, and opening
 * comments or sending a like from it. setItems stores the order flag and, when descending,
 * reverses a copy of the list before giving it to the base adapter. onBindItem reads the same flag
 * to compute each row's number. Comment and like actions combine the case id fixed in the
 * constructor with the row item's itemId.
 */
package com.evvalia.user.pages.cases.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvalia.api.base.BasicActivity;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterCaseCollectionDetailBinding;
import com.evvalia.user.pages.cases.page.AllCommentListActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CaseCollectionDetailAdapter
    extends BaseBindingListAdapter<AdapterCaseCollectionDetailBinding, CaseCollectionDetailBean.DataBean.ItemListData> {

  private final BasicActivity activity;
  private final String caseId;

  // 是否倒序
  public boolean descending = false;

  public CaseCollectionDetailAdapter(BasicActivity activity, String caseId) {
    this.activity = activity;
    this.caseId = caseId;
  }

  @Override
  protected void onBindItem(BaseBindingViewHolder<AdapterCaseCollectionDetailBinding> holder, int position,
                            CaseCollectionDetailBean.DataBean.ItemListData item) {
    // The top divider is hidden on the first row and the bottom one on the last, so dividers show
    // only between rows.
    if (position == 0) {
      holder.getBinding().firstDivider.setVisibility(View.INVISIBLE);
    } else {
      holder.getBinding().firstDivider.setVisibility(View.VISIBLE);
    }
    if (position == getData().size() - 1) {
      holder.getBinding().secondDivider.setVisibility(View.INVISIBLE);
    } else {
      holder.getBinding().secondDivider.setVisibility(View.VISIBLE);
    }
    int i;
    // With descending set, position 0 is numbered 1; otherwise numbers count down, so with 5 items
    // position 0 shows 5 and position 4 shows 1.
    if (descending) {
      i = position + 1;
    } else {
      i = getData().size() - position;
    }
    holder.getBinding().textViewSecond.setText("第" + i + "篇笔记");
    // 图片
    holder.getBinding().imageList.setData(item.pics);
    // A picture tap is forwarded to the adapter's own item click listener with the row position,
    // not the picture index, so that listener must be set before any picture is tapped.
    holder.getBinding().imageList.setOnItemClickListener((adapter, view, position1) -> getOnItemClickListener().onItemClick(adapter, view, position));

    // 评论
    holder.getBinding().superTextView.setOnClickListener(v -> openComments(item.itemId, true));
    // superTextView opens comments with show set to true, asking for the input box; this view
    // opens them with show set to false.
    holder.getBinding().textView.setOnClickListener(v -> openComments(item.itemId, false));

    // 喜欢
    holder.getBinding().textViewThird.setOnClickListener(v -> {
      // On success the item flips its own like state and invalidateAll makes the row's binding
      // re-evaluate all its expressions, without notifying the adapter.
      FansRequestUtil.getService().likeCaseItem(JsonObjectUtils.newPut("caseId", caseId)
              .put("itemId", item.itemId))
          .compose(RxUtil.applySchedulers())
          .subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean response) {
              item.changeLike();
              // 更新状态
              holder.getBinding().invalidateAll();
            }
          });
    });
  }

  /**
   * 设置数据 可以设置排序方式
   * 默认正序
   *
   * @param items      数据
   * @param descending 是否倒序
   */
  public void setItems(@Nullable List<CaseCollectionDetailBean.DataBean.ItemListData> items, boolean descending) {
    this.descending = descending;
    // The input is copied so that reversing never touches the caller's list; null becomes an empty
    // list. The flag is stored first so numbering at bind time matches the order.
    List<CaseCollectionDetailBean.DataBean.ItemListData> newItems;
    if (items == null) {
      newItems = new ArrayList<>();
    } else {
      newItems = new ArrayList<>(items);
    }
    if (descending) {
      Collections.reverse(newItems);
    }
    super.setNewData(newItems);
  }

  /**
   * 请使用 {@link #setItems(List, boolean)}
   */
  @Deprecated
  @Override
  public void setNewData(@Nullable List<CaseCollectionDetailBean.DataBean.ItemListData> items) {
    // Passes the list through without copying or reversing it, and leaves the descending flag
    // unchanged.
    super.setNewData(items);
  }

  // 打开评论
  private void openComments(String iid, boolean showCommentBox) {
    // Sends the case id as cid, the note's itemId as iid and the box flag as show; no result
    // listener is given.
    Intent intent = new Intent()
        .putExtra("cid", caseId) // 病例Id
        .putExtra("iid", iid)
        .putExtra("show", showCommentBox);
    activity.launch(AllCommentListActivity.class, intent, null);
  }
}
