/*
 * Shows a tip line in the chat. For tips of type 2 or 6, bindContent appends a four-character
 * suffix drawn in color_main, and the item click opens OrderDetailActivity with the tip's order
 * number. For any other type the text is plain and a click does nothing.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.databinding.AdapterChatTipBinding;
import com.evvalia.user.pages.msg.model.msgType.TipMsgBean;
import com.evvalia.user.pages.order.page.OrderDetailActivity;

import org.jetbrains.annotations.NotNull;

public class ChatTipAdapter extends ChatCommonAdapter<ChatTipAdapter.ViewHolder, TipMsgBean> {

    public ChatTipAdapter() {
        super(R.layout.adapter_chat_tip);
        setOnItemClickListener(new OnItemClickListener<TipMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                // The clicked bean comes from getBean() rather than from position. The type check
                // repeats the one in bindContent, so only rows that show the suffix navigate.
                TipMsgBean msgBean = getBean();
                if (msgBean.detailData.tipType == 2 || msgBean.detailData.tipType == 6) {
                    // The cast requires the row to sit in a BaseActivity context; any other
                    // context throws ClassCastException.
                    BaseActivity activity = (BaseActivity) view.getContext();
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", msgBean.detailData.orderNumber);
                    activity.startActivityWithBundle(OrderDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        TipMsgBean msgBean = getBean();
        TipMsgBean.DataEntity detailData = msgBean.detailData;
        //2、6类型点击可查看详情
        if (detailData.tipType == 2 || detailData.tipType == 6) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(detailData.text + "查看详情");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(holder.getContext(), R.color.color_main));
            // The span covers the last four characters, which is exactly the appended suffix. For
            // a text of 6 characters the builder holds 10, and the colour spans 6 to 10.
            spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.length() - 4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.getBinding().contentText.setText(spannableStringBuilder);
        } else {
            holder.getBinding().contentText.setText(detailData.text);
        }
    }

   static class ViewHolder extends ChatCommonViewHolder<AdapterChatTipBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
