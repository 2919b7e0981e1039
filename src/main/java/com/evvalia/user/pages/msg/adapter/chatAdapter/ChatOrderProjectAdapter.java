/*
 * Renders a project-order chat message as a card with the project image, name, prices and an
 * optional reduction, and opens the order detail on tap. The constructor fixes the layout and the
 * click handler. bindContent fills the views from getMsgBean().detailData. The ViewHolder's fields
 * are set by ChatOrderProjectAdapter$ViewHolder_ViewBinding.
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
import com.evvalia.user.pages.msg.model.msgType.OrderProjectMsgBean;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChatOrderProjectAdapter extends ChatCommonAdapter<ChatOrderProjectAdapter.ViewHolder, OrderProjectMsgBean> {

    public ChatOrderProjectAdapter() {
        super(R.layout.adapter_chat_order_project);
        setOnItemClickListener(new OnItemClickListener<OrderProjectMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                OrderProjectMsgBean msgBean = getMsgBean();
                // Appending "" hands the router the String form of orderNumber. position is not
                // used; the bean comes from getMsgBean at click time.
                Navigation.getInstance().getRouter()
                        .openOrderDetail(view.getContext(), msgBean.detailData.orderNumber + "");
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder holder) {

        OrderProjectMsgBean.DataEntity detailData = getMsgBean().detailData;

        // The context for the image comes from the inherited tvSendTime view, and 6.0F is the
        // corner value passed to loadRoundImage.
        BaseImageUtil.loadRoundImage(holder.tvSendTime.getContext(), holder.ivItemFansProjectImage, detailData.projectImg, 6.0F);
        holder.tvItemFansProjectName.setText(detailData.projectName);
        holder.tvItemFansProjectDiscountAmount.setText("¥" + detailData.discountAmount);
        holder.tvItemFansProjectOrderAmount.setText("¥" + detailData.orderAmount);
        // OR-ing in the strike-through flag keeps the paint's other flags. The flag is applied on
        // every bind, so the order amount is always drawn struck through.
        holder.tvItemFansProjectOrderAmount.getPaint().setFlags(holder.tvItemFansProjectOrderAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The reduction label is hidden when reduce is null, empty or exactly "0". For reduce "15"
        // it is shown and reads 立减¥15. Both branches set visibility, so a recycled row never keeps
        // the previous state.
        if (TextUtils.equals("0", detailData.reduce) || TextUtils.isEmpty(detailData.reduce)) {
            holder.tvItemFansProjectReduce.setVisibility(View.GONE);
        } else {
            holder.tvItemFansProjectReduce.setVisibility(View.VISIBLE);
            holder.tvItemFansProjectReduce.setText("立减¥" + detailData.reduce);
        }

        holder.tvItemFansProjectPayAmount.setText("¥" + detailData.payAmount);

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
        @BindView(R.id.tv_item_fans_project_pay_amount)
        TextView tvItemFansProjectPayAmount;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
