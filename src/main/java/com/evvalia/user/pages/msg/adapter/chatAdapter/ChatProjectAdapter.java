/*
 * Shows a project promotion card with a banner, name, a struck-through order amount, a discount
 * amount and an optional reduction badge. A tap on the card opens that project's detail page
 * through the app router, keyed by chargeId. bindContent fills every view from the current
 * message's detailData each time the row is bound.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.ProjectMsgBean;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

/**
 * @ClassName: ChatProjectAdapter
 * @Description: 项目ADAPTER
 */
public class ChatProjectAdapter extends ChatCommonAdapter<ChatProjectAdapter.ViewHolder, ProjectMsgBean> {
    public ChatProjectAdapter() {
        super(R.layout.adapter_chat_project);
        setOnItemClickListener(new OnItemClickListener<ProjectMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                ProjectMsgBean item = getMsgBean();
                // Concatenating with an empty string turns chargeId into text, so a chargeId of 12
                // is passed as "12".
                Navigation.getInstance().getRouter().openProjectDetail(view.getContext(), "" + item.detailData.chargeId);
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        ProjectMsgBean.DataEntity data = getMsgBean().detailData;
        BaseImageUtil.loadRoundImage(holder.tvSendTime.getContext(), holder.ivItemFansProjectImage, data.bannerUrl, 6f);
        holder.tvItemFansProjectName.setText(data.projectName);
        // orderAmount and discountAmount are joined to the yuan sign as they are, with no decimal
        // formatting.
        holder.tvItemFansProjectOrderAmount.setText("¥" + data.orderAmount);
        holder.tvItemFansProjectDiscountAmount.setText("¥" + data.discountAmount);
        // The strike-through bit is ORed into the existing paint flags, so other flags stay
        // intact. Every bind sets it, so recycled rows always show the order amount crossed out.
        holder.tvItemFansProjectOrderAmount.getPaint().setFlags(holder.tvItemFansProjectOrderAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A reduce of "0", empty or null hides the badge; a value such as "30" shows it and
        // appends 30 after the yuan sign. Setting visibility in both branches keeps a recycled row
        // from showing a stale badge.
        if (TextUtils.equals("0", data.reduce) || TextUtils.isEmpty(data.reduce)) {
            holder.tvItemFansProjectReduce.setVisibility(View.GONE);
        } else {
            holder.tvItemFansProjectReduce.setVisibility(View.VISIBLE);
            holder.tvItemFansProjectReduce.setText("立减¥" + data.reduce);
        }
    }

    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.iv_item_fans_project_image)
        ImageView ivItemFansProjectImage;
        @BindView(R.id.tv_item_fans_project_name)
        TextView tvItemFansProjectName;
        @BindView(R.id.tv_item_fans_project_discount_amount)
        TextView tvItemFansProjectDiscountAmount;
        @BindView(R.id.tv_item_fans_project_order_amount)
        TextView tvItemFansProjectOrderAmount;
        @BindView(R.id.tv_item_fans_project_reduce)
        TextView tvItemFansProjectReduce;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
