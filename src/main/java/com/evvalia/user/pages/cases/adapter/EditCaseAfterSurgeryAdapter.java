/*
 * Lists the post-surgery day entries of a case being edited, labelling each with its date and its
 * day count after surgery, and showing at most three of its pictures in a nested grid adapter.
 * Each holder gets its own CaseAutoImageListAdapter when created, and every bind clears and
 * refills it. Tapping a row, or the third picture when more remain, launches CaseOneDayActivity
 * with the item, the surgery date and a result listener holding this adapter and the row position.
 * onEditResult applies a returned result by removing or replacing that item.
 */
package com.evvalia.user.pages.cases.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvalia.api.base.BasicActivity;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.user.cases.EditAddCaseBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.databinding.AdapterCaseAutoImageListBinding;
import com.evvalia.user.databinding.AdapterEditCaseAfterSurgeryBinding;
import com.evvalia.user.pages.cases.page.CaseOneDayActivity;
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

public class EditCaseAfterSurgeryAdapter extends BaseBindingListAdapter<AdapterEditCaseAfterSurgeryBinding, EditAddCaseBean.ItemDataData> {

  private final BasicActivity activity;
  // 手术日期
  private final String surgeryDate;
  /**
   * Days between today and the surgery date, computed once at construction with the pattern
   * 'yyyy年MM月dd', while item dates are parsed with 'yyyy-MM-dd'.
   */
  private final int surgeryDay;

  public EditCaseAfterSurgeryAdapter(BasicActivity activity, String surgeryDate) {
    this.activity = activity;
    this.surgeryDate = surgeryDate;
    this.surgeryDay = TimeUtils.daysFromToday(AppDateUtil.parse(surgeryDate, "yyyy年MM月dd").getTime());
  }

  @Override
  protected void onBindItem(BaseBindingViewHolder<AdapterEditCaseAfterSurgeryBinding> holder, int position, EditAddCaseBean.ItemDataData item) {
    AppDateUtil date = AppDateUtil.parse(item.date, "yyyy-MM-dd");
    int itemDay = TimeUtils.daysFromToday(date.getTime());
    StringBuilder builder = new StringBuilder();
    // An item dated today shows the today label instead of its date.
    if (itemDay == 0) {
      builder.append("今天");
    } else {
      builder.append(date.toDisplayString());
    }
    // The label uses the difference of the two day counts: itemDay 5 with surgeryDay 2 gives 3,
    // shown as post-surgery day 3; a difference of zero or less is labelled as the surgery day.
    if (itemDay - surgeryDay <= 0) {
      builder.append("（手术当天）");
    } else {
      builder.append("（术后第");
      builder.append(itemDay - surgeryDay);
      builder.append("天）");
    }
    holder.getBinding().timeView.setText(builder.toString());

    // The cast holds because onCreateDefViewHolder installs this adapter type on every holder; it
    // is cleared and refilled on each bind so pictures from an earlier item never remain.
    CaseAutoImageListAdapter imageListAdapter = (CaseAutoImageListAdapter) holder.getBinding().imageList.getAdapter();
    imageListAdapter.clear();
    imageListAdapter.appendImages(item.pics);
    // With more than three pictures the third cell carries the +N count, so tapping it opens the
    // editor; the preview gets a copy of all pictures, not only the three shown.
    imageListAdapter.setOnItemClickListener((adapter, view, imagePosition) -> {
      // 最多展示三张
      if (imagePosition == 2 && imageListAdapter.getData().size() > 3) {
        // 展开
        openEditPage(position, item, this.surgeryDate);
      } else {
        // 查看大图
        Navigation.getInstance().getRouter().openPhotosPreview(view.getContext(), new ArrayList<>(imageListAdapter.getData()), imagePosition);
      }
    });

    // position is captured at bind time and passed into the result listener, so the result applies
    // to the index this row had when it was bound.
    holder.getBinding().contentView.setOnClickListener(v -> openEditPage(position, item, this.surgeryDate));
  }

  @NonNull
  @Override
  protected BaseBindingViewHolder<AdapterEditCaseAfterSurgeryBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
    BaseBindingViewHolder<AdapterEditCaseAfterSurgeryBinding> holder = super.onCreateDefViewHolder(parent, viewType);
    // The nested grid's layout manager is passed to the image adapter so that it can change the
    // span count as pictures are added.
    holder.getBinding().imageList.setAdapter(new CaseAutoImageListAdapter((GridLayoutManager) holder.getBinding().imageList.getLayoutManager()));
    return holder;
  }

  // 打开单日编辑页面
  private void openEditPage(int position, EditAddCaseBean.ItemDataData item, String surgeryDate) {
    activity.launch(CaseOneDayActivity.class, new Intent()
        .putExtra("bean", item)
        .putExtra("time", surgeryDate), new EditCaseAfterSurgeryResultListener(this, position));
  }

  // 来自编辑界面的结果
  public void onEditResult(int position, Intent data) {
    // A result without a bean means the day was deleted. notifyDataSetChanged rebinds every row,
    // which also refreshes the positions captured by the click handlers.
    EditAddCaseBean.ItemDataData bean = (EditAddCaseBean.ItemDataData) data.getSerializableExtra("bean");
    if (bean == null) {
      // 删除
      getData().remove(position);
    } else {
      // 替换
      getData().set(position, bean);
    }
    notifyDataSetChanged();
  }

  /**
   * 图片折叠 也就是最多三张
   */
  private static class CaseAutoImageListAdapter extends BaseBindingListAdapter<AdapterCaseAutoImageListBinding, ImageBean> {

    private final GridLayoutManager layoutManager;

    CaseAutoImageListAdapter(GridLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
    }


    // 自动调整GridLayout的spanCount
    // 如果需要更新 返回true
    // 反之返回false
    private boolean adjustSpanCount() {
      // Columns follow the picture count up to 3: 1 picture gives 1 column, 2 give 2, and 5 give
      // 3. A count of zero keeps the old span, because a grid needs at least one, and a span
      // already at 3 stays at 3 when more pictures arrive.
      int oldSpanCount = layoutManager.getSpanCount();
      int newSpanCount = getData().size();

      if (oldSpanCount == newSpanCount) {
        // 不需要更新
        return false;
      }
      if (newSpanCount == 0) {
        // spanCount 不能为0
        return false;
      }
      if (oldSpanCount == 3 && newSpanCount > 3) {
        // 保持为3 不更新 这种情况只是图片的增加
        return false;
      }
      layoutManager.setSpanCount(Math.min(newSpanCount, 3));
      return true;
    }

    // 追加图片
    public void appendImages(@Nullable List<ImageBean> images) {
      // Null or empty input adds nothing and sends no notification.
      if (ArrayUtils.isEmpty(images)) {
        return;
      }
      // getItemCount is capped at 3, so the inserted range counts only visible cells: with 2 shown
      // and 4 added, the data holds 6, the count becomes 3, and one insertion at index 2 is
      // notified.
      int oldCount = getItemCount();
      getData().addAll(images);

      // The span count is adjusted, then only the newly visible cells are notified.
      adjustSpanCount();
      notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    // 清除
    public void clear() {
      int oldCount = getItemCount();
      // Removal is notified only when cells were visible, and oldCount is at most 3 because of the
      // cap.
      if (oldCount > 0) {
        getData().clear();
        notifyItemRangeRemoved(0, oldCount);
      }
    }

    @Override
    public int getItemCount() {
      // 最多展示3张
      return Math.min(getData().size(), 3);
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterCaseAutoImageListBinding> holder, int position, ImageBean item) {
      // The third cell shows a +N overlay for hidden pictures; with 7 pictures three cells are
      // shown and the last one reads +4.
      if (position == 2 && getData().size() > 3) {
        // 第三个 且数据大于3
        holder.getBinding().tvCount.setVisibility(View.VISIBLE);
        holder.getBinding().tvCount.setText("+" + (getData().size() - 3));
      } else {
        holder.getBinding().tvCount.setVisibility(View.GONE);
      }
    }
  }
}
