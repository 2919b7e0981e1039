/*
 * Binds rows of a followed-content feed: content with a category tag, image list, author avatar
 * and name, publish time, and up to two reply lines. Tapping the row or an image opens the case
 * contribution detail with scene 1, and tapping the avatar opens the author's personal page. The
 * like button sends a like request. On success it calls changeLike() on the bound bean in place
 * and refreshes that row, which it finds again by object lookup in getData().
 */
package com.evvalia.user.pages.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.home.HomeAttentionListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.RoundBgColorSpan;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterAttentionBinding;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 关注适配器
 */
public class AttentionAdapter extends BaseBindingListAdapter<AdapterAttentionBinding, HomeAttentionListBean.RecordsBean> {

    public AttentionAdapter() {
        super();
        setOnItemClickListener((adapter, view, position) -> {
            HomeAttentionListBean.RecordsBean recordsBean = getData().get(position);
            // Ids are turned into strings by concatenation. The final 1 is the same scene value
            // used by the image click below.
            Navigation.getInstance().getRouter().openCaseContributionDetail(view.getContext(), recordsBean.caseId + "", recordsBean.itemId + "", recordsBean.fansId + "",1);
        });
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterAttentionBinding> holder, int position, HomeAttentionListBean.RecordsBean bean) {
        //标题
        if (bean.category == 1) { //变美笔记
            if (TextUtils.isEmpty(bean.content)) {
                holder.getBinding().contentView.setVisibility(View.GONE);
            } else {
                holder.getBinding().contentView.setVisibility(View.VISIBLE);
                // The span range 0–4 matches the four-character tag exactly, leaving the following
                // space and the content unstyled.
                TextDecorator.decorate(holder.getBinding().contentView, "变美笔记 " + bean.content)
                        .setSpan(0, 4, new RoundBgColorSpan(Color.parseColor("#153E74C2"), Color.parseColor("#3E74C2"), 3, 12))
                        .build();
            }
        } else if (bean.category == 2) { //术后心得
            if (TextUtils.isEmpty(bean.content)) {
                holder.getBinding().contentView.setVisibility(View.GONE);
            } else {
                holder.getBinding().contentView.setVisibility(View.VISIBLE);
                TextDecorator.decorate(holder.getBinding().contentView, "术后心得 " + bean.content)
                        .setSpan(0, 4, new RoundBgColorSpan(Color.parseColor("#153E74C2"), Color.parseColor("#3E74C2"), 3, 12))
                        .build();
            }
        }
        //内容图片
        holder.getBinding().imageListView.setData(bean.pics);
        //头像
        if (null != bean.fansInfo) {
            // The binding names don't match the content: the nickname goes into commentCountView
            // and the time into shareCountView. With no fansInfo, avatar and nickname are cleared.
            BaseImageUtil.loadImage(holder.getBinding().avatarView, bean.fansInfo.headImgUrl);
            //昵称
            TextViewHelper.setTextOrHide(holder.getBinding().commentCountView, bean.fansInfo.nickName);
        } else {
            BaseImageUtil.loadImage(holder.getBinding().avatarView, "");
            TextViewHelper.setTextOrHide(holder.getBinding().commentCountView, "");
        }
        //发布时间
        StringBuilder sb = new StringBuilder();
        // With daysDesc "X" and createTime "T", the text is "X · T发布". Without daysDesc, it is
        // just "T发布".
        if (!TextUtils.isEmpty(bean.daysDesc)) {
            sb.append(bean.daysDesc).append(" · ");
        }
        sb.append(bean.createTime).append("发布");
        TextViewHelper.setTextOrHide(holder.getBinding().shareCountView, sb.toString());
        //回复
        if (bean.replyList == null || bean.replyList.size() == 0) {
            TextViewHelper.setTextOrHide(holder.getBinding().nicknameView, "");
            TextViewHelper.setTextOrHide(holder.getBinding().timeView, "");
        } else {
            // With a single reply, timeView is set to empty, so a recycled row does not keep a
            // previous item's second reply.
            if (bean.replyList.size() == 1) {
                StringBuilder nicknameContent = buildReplyLine(bean, 0);
                TextViewHelper.setTextOrHide(holder.getBinding().nicknameView, nicknameContent.toString());
                TextViewHelper.setTextOrHide(holder.getBinding().timeView, "");
            } else {
                StringBuilder nicknameContent = buildReplyLine(bean, 0);
                StringBuilder timeContent = buildReplyLine(bean, 1);
                TextViewHelper.setTextOrHide(holder.getBinding().nicknameView, nicknameContent.toString());
                TextViewHelper.setTextOrHide(holder.getBinding().timeView, timeContent.toString());
            }
        }
        //点赞
        holder.getBinding().likeCountView.setOnClickListener(v -> likeItem(bean));
        holder.getBinding().avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the adapter's own context, not the clicked view's context.
                Navigation.getInstance().getRouter().openPersonalPage(mContext, bean.fansId);
            }
        });
        //图片
        holder.getBinding().imageListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This image click opens the same detail page, with the same arguments, as the row
                // click set in the constructor.
                Navigation.getInstance().getRouter().openCaseContributionDetail(view.getContext(), bean.caseId + "", bean.itemId + "", bean.fansId + "",1);
            }
        });
    }

    /**
     * Builds "name：content" for one reply. Names longer than five characters are cut to their
     * first five plus "…", so a seven-character name shows as its first five, then "…：", then the
     * content.
     */
    private StringBuilder buildReplyLine(HomeAttentionListBean.RecordsBean bean, int index) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(bean.replyList.get(index).fromName) && bean.replyList.get(index).fromName.length() > 5) {
            sb.append(bean.replyList.get(index).fromName.substring(0, 5) + "…：");
        } else {
            sb.append(bean.replyList.get(index).fromName + "：");
        }
        sb.append(bean.replyList.get(index).content);
        return sb;
    }

    /**
     * Only success is handled here. On error, the bean and the row are left as they were.
     */
    private void likeItem(final HomeAttentionListBean.RecordsBean bean) {
        FansRequestUtil.getInstance().likeCase(JsonObjectUtils.newPut("caseId", bean.caseId)
                .put("itemId", bean.itemId))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        bean.changeLike();
                        // The index is looked up again because the list may have changed while the
                        // request ran. A bean no longer in the list gives -1 and no refresh.
                        int index = getData().indexOf(bean);
                        if (index >= 0) {
                            // notifyItemChanged receives the list index plus getHeaderLayoutCount(), not the raw
                            // index.
                            notifyItemChanged(index + getHeaderLayoutCount());
                        }
                    }
                });
    }
}
