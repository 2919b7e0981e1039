/*
 * Binds published case-note records into one card layout through the quick adapter's holder,
 * setting the cover, texts, badge, like state and doctor review box from each record. The cover's
 * height-to-width ratio sizes the image before Glide loads it. Opening the detail page and liking
 * are both wrapped in SingleCall with a LoginValid validator added before doCall. A successful
 * like flips the record locally and refreshes its row, and setSource sets the value forwarded to
 * the detail page.
 */
package com.evvalia.user.pages.cases.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.RatioImageView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;

import org.jetbrains.annotations.NotNull;

public class CaseNotePublishAdapter extends BaseQuickAdapter<PublishBean.DataBean.RecordsBean, BaseViewHolder> {

  private Context context;
  /**
   * Forwarded unchanged to openCaseContributionDetail; it stays 1 unless setSource is called.
   */
  private int source = 1;

  public CaseNotePublishAdapter(Context context) {
    super(R.layout.item_note_publish);
    this.context = context;
  }

  public void setSource(int source) {
    this.source = source;
  }

  @Override
  protected void convert(BaseViewHolder helper, PublishBean.DataBean.RecordsBean item) {
    RatioImageView iv_bg = helper.getView(R.id.iv_bg);
    TextView tv_title = helper.getView(R.id.tv_title);
    TextView tv_like = helper.getView(R.id.tv_like);
    TextView tv_sub_title = helper.getView(R.id.tv_sub_title);
    View rl_publish = helper.getView(R.id.rl_publish);
    ImageView ivAvatar = helper.getView(R.id.iv_avatar);
    TextView tvNickName = helper.getView(R.id.tv_nick_name);
    TextView tvLabel = helper.getView(R.id.tv_status);
    TextView tvDepartment = helper.getView(R.id.tv_doctor);
    ImageView true_case = helper.getView(R.id.iv_wild_case);
    ImageView videoTag = helper.getView(R.id.iv_video_logo);
    ImageView likedOrNot = helper.getView(R.id.iv_like);
    View vDocReviewsLayout = helper.getView(R.id.ll_doc_reviews);
    TextView tvDocReviewsDesc = helper.getView(R.id.tv_doc_reviews_desc);

    ImageBean cover = item.cover;
    if (cover != null) {
      // A cover 1080 wide and 1440 high gives a ratio of 1.333, so the image is drawn 1.333 times
      // as tall as it is wide; if either side is zero the image falls back to a square.
      if (cover.width != 0.0 && cover.height != 0.0) {
        iv_bg.setHeightRatio((float) cover.height / cover.width);
      } else {
        iv_bg.setHeightRatio(1.0f);
      }
      Glide.with(context).load(item.cover.cover)
          .placeholder(R.drawable.default_img)
          .error(R.drawable.default_img)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(iv_bg);

      // 视频标识
      if (item.cover.format == 1) {
        videoTag.setVisibility(View.VISIBLE);
      } else {
        videoTag.setVisibility(View.GONE);
      }
    } else {
      // Without a cover the card is square and the video mark is hidden.
      iv_bg.setHeightRatio(1.0f);
      videoTag.setVisibility(View.GONE);
    }
    TextViewHelper.setTextOrHide(tvLabel, item.statusDesc);
    TextViewHelper.setTextOrHide(tv_title, item.title);
    TextViewHelper.setTextOrHide(tv_sub_title, item.content);
    TextViewHelper.setTextOrHide(tvNickName, item.author);
    BaseImageUtil.loadAvatar(ivAvatar, item.headImage);
    // Each branch sets its view in both cases, which matters because holders are reused for other
    // records.
    if (item.isLike) {
      likedOrNot.setImageResource(R.drawable.ic_followed_red);
    } else {
      likedOrNot.setImageResource(R.drawable.ic_follow_black);
    }
    tv_like.setText(FormatUtils.formatCount(item.likeCount));
    // Category 1 uses one badge image and any other category uses the other one. The visible label
    // set here is overridden by the status check below, so that later check decides the label.
    if (item.category == 1) {
      true_case.setImageResource(R.drawable.ic_wild_case);
    } else {
      tvLabel.setVisibility(View.VISIBLE);
      true_case.setImageResource(R.drawable.ic_auth_contribute);
    }
    // 隐藏科室
    tvDepartment.setVisibility(View.GONE);
    // 状态为3时显示标识，不显示状态
    if (item.status == 3) {
      // Status 3 shows the badge and hides the label; every other status hides the badge and shows
      // the label.
      true_case.setVisibility(View.VISIBLE);
      tvLabel.setVisibility(View.GONE);
    } else {
      true_case.setVisibility(View.GONE);
      tvLabel.setVisibility(View.VISIBLE);
    }
    // Statuses 2 and 4 put a warning icon at the start of the label; every other status clears it,
    // so a reused row never keeps an old icon.
    if (item.status != 2 && item.status != 4) {
      tvLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    } else {
      tvLabel.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_warning_white), null, null, null);
    }
    // 点击进入详情
    rl_publish.setOnClickListener(v -> com.evvalia.api.loginintecepter.action.SingleCall.getInstance().addAction(() ->
        Navigation.getInstance().getRouter().openCaseContributionDetail(context, item.caseId, item.itemId, item.fansId, source))
        .addValid(new LoginValid(v.getContext())).doCall());
    // 点赞
    ViewUtils.expandTouchAreaDefault(likedOrNot);
    // The like tap runs toggleLike through the same SingleCall and LoginValid chain used for
    // opening the detail page.
    likedOrNot.setOnClickListener(v -> com.evvalia.api.loginintecepter.action.SingleCall.getInstance().addAction(() -> toggleLike(item)).addValid(new LoginValid(v.getContext())).doCall());
    // The review box shows only when reviewsDesc has text.
    if (TextUtils.isEmpty(item.reviewsDesc)) {
      vDocReviewsLayout.setVisibility(View.GONE);
    } else {
      vDocReviewsLayout.setVisibility(View.VISIBLE);
      tvDocReviewsDesc.setText(item.reviewsDesc);
    }
  }

  /**
   * Sends the like with the record's own caseId and itemId. On success changeLike flips the
   * record, indexOf finds its current index, and the header count is added because
   * notifyItemChanged takes adapter positions; a record no longer in the list is skipped.
   */
  private void toggleLike(PublishBean.DataBean.RecordsBean item) {
    FansRequestUtil.getService()
        .likeCaseItem(JsonObjectUtils.newPut("caseId", item.caseId)
            .put("itemId", item.itemId))
        .compose(RxUtil.applySchedulers())
        .subscribe(new BaseObserver<BaseBean>() {
          @Override
          protected void onSuccess(@NotNull BaseBean response) {
            item.changeLike();
            // 更新状态
            int index = getData().indexOf(item);
            if (index >= 0) {
              notifyItemChanged(index + getHeaderLayoutCount());
            }
          }
        });
  }
}
