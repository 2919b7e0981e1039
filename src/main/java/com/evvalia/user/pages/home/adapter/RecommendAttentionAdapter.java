/*
 * Binds recommended-follow cards. Each record's fansInfo supplies the avatar, nickname, follower
 * count and follow button, while the record itself supplies a likes count and a grid of pictures.
 * The follow button sends a toggle request through SingleCall with a LoginValid validator, writes
 * the returned follow state back into the item, redraws the list and shows a face-number popup.
 * Cards without fansInfo hide the avatar, name and button and clear their click handlers, because
 * views are reused across records.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.api.bean.user.home.RecommendHomeAttentionListBean;
import com.evvalia.api.bean.user.mine.AttentionResultBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterRecommendAttentionBinding;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;

import org.jetbrains.annotations.NotNull;

public class RecommendAttentionAdapter extends BaseBindingListAdapter<AdapterRecommendAttentionBinding, RecommendHomeAttentionListBean.DataBean.RecordsBean> {
    Context context;

    public RecommendAttentionAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterRecommendAttentionBinding> holder, int position, final RecommendHomeAttentionListBean.DataBean.RecordsBean item) {
        // Fallback follower count for the stats line, used when fansInfo is missing.
        String fans = "0";
        // Avatar, name, follow state and every click handler are set from fansInfo when it is
        // present, and hidden or cleared otherwise.
        if (item.fansInfo != null) {
            holder.getBinding().avatar.setVisibility(View.VISIBLE);
            holder.getBinding().attentionButton.setVisibility(View.VISIBLE);
            BaseImageUtil.loadImage(holder.getBinding().avatar, item.fansInfo.headImage);
            TextViewHelper.setTextOrHide(holder.getBinding().nameText, item.fansInfo.nickName);
            // A null or empty fansCount also falls back to "0".
            fans = !TextUtils.isEmpty(item.fansInfo.fansCount) ? item.fansInfo.fansCount : "0";

            // Already-followed cards get a grey 已关注 button and others a green + 关注 button. Both
            // branches set color and text, because a reused holder may still show the other state.
            if (item.fansInfo.isAttention) {
                holder.getBinding().attentionButton.setSolidColor(Color.parseColor("#CCCCCC"));
                holder.getBinding().attentionButton.setText("已关注");
            } else {
                holder.getBinding().attentionButton.setSolidColor(Color.parseColor("#2CD6B1"));
                holder.getBinding().attentionButton.setText("+  关注");
            }

            ViewUtils.applyClickEffect(holder.getBinding().attentionButton);
            holder.getBinding().attentionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle request is registered as the action together with a LoginValid
                    // validator, and doCall starts the call.
                    SingleCall.getInstance()
                            .addAction(() -> {
                                FansRequestUtil.getInstance().toggleAttention(JsonObjectUtils.newPut("fansId", item.fansInfo.fansId))
                                        .compose(RxUtil.applySchedulers())
                                        .subscribe(new BaseObserver<AttentionResultBean>() {
                                            @Override
                                            protected void onSuccess(@NotNull AttentionResultBean attentionResultBean) {
                                                // The result is applied only when data is present.
                                                // The item is changed in place, and
                                                // notifyDataSetChanged rebinds every row, which
                                                // repaints this button from the new isAttention
                                                // value.
                                                if (attentionResultBean.data != null) {
                                                    item.fansInfo.isAttention = attentionResultBean.data.isAttention;
                                                    notifyDataSetChanged();
                                                    FaceNumTipPopupWindow.showFaceNum(attentionResultBean.data.faceNum);
                                                }
                                            }
                                        });
                            })
                            .addValid(new LoginValid(context))
                            .doCall();
                }
            });

            // Tapping the card opens the personal page for fansId, converted to a string.
            holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigation.getInstance().getRouter().openPersonalPage(context, item.fansInfo.fansId + "");
                }
            });

            // Tapping any picture in the grid opens the same personal page as tapping the card
            // itself.
            holder.getBinding().imageList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Navigation.getInstance().getRouter().openPersonalPage(context, item.fansInfo.fansId + "");
                }
            });
        } else {
            // Clearing the handlers stops a reused view from opening the previous record's page.
            // The image grid gets a no-op listener instead of null.
            holder.getBinding().avatar.setVisibility(View.GONE);
            TextViewHelper.setTextOrHide(holder.getBinding().nameText, null);
            holder.getBinding().attentionButton.setVisibility(View.GONE);
            holder.getBinding().attentionButton.setOnClickListener(null);
            holder.getBinding().rootLayout.setOnClickListener(null);
            holder.getBinding().imageList.setOnItemClickListener((adapter, view, pos) -> { });
        }

        String praiseStr;
        // likeCount is formatted with FormatUtils.formatCount before it is shown.
        praiseStr = FormatUtils.formatCount(item.likeCount);

        // Builds a line such as "12粉丝  3获赞". The decorator then recolors the follower and likes
        // substrings by matching their text.
        String content = fans + "粉丝  " + praiseStr + "获赞";
        TextDecorator.decorate(holder.getBinding().timeText, content).
                setTextColor(R.color.color_333333, fans)
                .setTextColor(R.color.color_333333, praiseStr).build();

        // The picture list is set on every bind, whether or not fansInfo is present.
        holder.getBinding().imageList.setData(item.pics);
    }


}
