/*
 * Binds published case contributions into cards: a cover sized by the cover's own aspect ratio, a
 * video marker, a status badge, the author, the like state and count, and an optional doctor
 * review block. Taps on the card and on the like icon both go through SingleCall with a LoginValid
 * built from the tapped view's context. The card opens the contribution detail, and the like icon
 * runs toggleLike. toggleLike sends the switch request and, on success, flips the item's like
 * state and rebinds only that row, which it finds again by searching the adapter's data list.
 */
package com.evvalia.user.pages.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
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

public class NotePublishAdapter extends BaseQuickAdapter<PublishBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;

    public NotePublishAdapter(Context context) {
        super(R.layout.item_note_publish);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishBean.DataBean.RecordsBean item) {
        RatioImageView ivBg = helper.getView(R.id.iv_bg);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvLike = helper.getView(R.id.tv_like);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);
        View rlPublish = helper.getView(R.id.rl_publish);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvNickName = helper.getView(R.id.tv_nick_name);
        SuperTextView tvStatus = helper.getView(R.id.tv_status);
        SuperTextView tvDoctor = helper.getView(R.id.tv_doctor);
        ImageView ivWildCase = helper.getView(R.id.iv_wild_case);
        ImageView ivVideoLogo = helper.getView(R.id.iv_video_logo);
        ImageView ivLike = helper.getView(R.id.iv_like);
        View llDocReviews = helper.getView(R.id.ll_doc_reviews);
        TextView tvDocReviewsDesc = helper.getView(R.id.tv_doc_reviews_desc);

        // The height ratio is height divided by width; for example, width 750 and height 1000 give
        // 1.333, so the image is a third taller than it is wide. A zero in either dimension falls
        // back to a square, which avoids a float division that would give infinity or NaN.
        if (item.cover != null) {
            if (item.cover.width != 0 && item.cover.height != 0) {
                ivBg.setHeightRatio((float) item.cover.height / item.cover.width);
            } else {
                ivBg.setHeightRatio(1);
            }
            // default_img covers both the loading and the failed states, and DiskCacheStrategy.ALL
            // keeps both the source and the resized image on disk.
            Glide.with(context).load(item.cover.cover).placeholder(R.drawable.default_img).error(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivBg);
            // Format 1 marks a video cover, which shows the play logo.
            if (item.cover.format == 1) {
                ivVideoLogo.setVisibility(View.VISIBLE);
            } else {
                ivVideoLogo.setVisibility(View.GONE);
            }
        } else {
            // Without a cover the card is square and the video logo is hidden, so a reused row
            // does not keep the previous item's logo.
            ivBg.setHeightRatio(1);
            ivVideoLogo.setVisibility(View.GONE);
        }

        TextViewHelper.setTextOrHide(tvStatus, item.statusDesc);
        TextViewHelper.setTextOrHide(tvTitle, item.title);
        TextViewHelper.setTextOrHide(tvSubTitle, item.content);
        TextViewHelper.setTextOrHide(tvNickName, item.author);
        BaseImageUtil.loadAvatar(ivAvatar, item.headImage);

        if (item.isLike) {
            ivLike.setImageResource(R.drawable.ic_followed_red);
        } else {
            ivLike.setImageResource(R.drawable.ic_follow_black);
        }
        tvLike.setText(FormatUtils.formatCount(item.likeCount));

        // Category 1 shows only the bold content line with the wild-case icon. Other categories
        // show a bold title over a regular content line with the contribution icon. The visibility
        // of tvStatus set in the else branch is overridden by the status check below, which
        // decides it for every row.
        if (item.category == 1) {//野生病例
            tvTitle.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.VISIBLE);
            tvTitle.getPaint().setFakeBoldText(true);
            tvSubTitle.getPaint().setFakeBoldText(true);
            ivWildCase.setImageResource(R.drawable.ic_wild_case);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            tvTitle.getPaint().setFakeBoldText(true);
            tvSubTitle.getPaint().setFakeBoldText(false);
            ivWildCase.setImageResource(R.drawable.ic_auth_contribute);
        }
        //隐藏医生标签
        tvDoctor.setVisibility(View.GONE);

        // Status 3 shows the icon chosen above in place of the status text; every other status
        // shows the text and hides the icon.
        if (item.status == 3) {
            ivWildCase.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
        } else {
            ivWildCase.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
        }

        // Statuses 2 and 4 get a leading warning icon. All other statuses clear it explicitly,
        // because reused rows would otherwise keep the icon.
        if (item.status == 2 || item.status == 4) {
            tvStatus.setCompoundDrawablesWithIntrinsicBounds
                    (context.getResources().getDrawable(R.drawable.ic_warning_white), null, null, null);
        } else {
            tvStatus.setCompoundDrawablesWithIntrinsicBounds
                    (null, null, null, null);
        }

        // The ids are read from the item captured for this row and passed with 1 as the last
        // argument.
        rlPublish.setOnClickListener(view ->

                SingleCall.getInstance().addAction(() ->
                        Navigation.getInstance().getRouter().openCaseContributionDetail(context, item.caseId, item.itemId, item.fansId, 1))
                        .addValid(new LoginValid(view.getContext())).doCall());

        ViewUtils.addClickEffect(ivLike);
        ivLike.setOnClickListener(view ->

                SingleCall.getInstance().addAction(() -> toggleLike(item))
                        .addValid(new LoginValid(view.getContext())).doCall());

        // TextUtils.isEmpty treats both null and "" as empty, so either hides the review block.
        if (TextUtils.isEmpty(item.reviewsDesc)) {
            llDocReviews.setVisibility(View.GONE);
        } else {
            llDocReviews.setVisibility(View.VISIBLE);
            tvDocReviewsDesc.setText(item.reviewsDesc);
        }
    }

    /**
     * Sends caseId and itemId to the like switch request on the schedulers from RxUtil. Local
     * state changes only in onSuccess, so a failed request leaves the icon and the count as they
     * were.
     */
    private void toggleLike(PublishBean.DataBean.RecordsBean recordsBean) {
        FansRequestUtil.getInstance().switchLike(JsonObjectUtils.newPut("caseId", recordsBean.caseId)
                .put("itemId", recordsBean.itemId))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        recordsBean.changeLike();
                        // indexOf returns -1 when the item is no longer in the list, for example
                        // after a refresh, and then no row is updated. The header count is added
                        // because adapter positions include header rows: with one header, data
                        // index 2 is adapter position 3.
                        int position = getData().indexOf(recordsBean);
                        if (position >= 0) {
                            notifyItemChanged(position + getHeaderLayoutCount());
                        }
                    }
                });
    }
}
