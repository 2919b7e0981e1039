/*
 * Shows a doctor's schedule message in a chat row. The holder collects four columns each of date,
 * week, amType and pmType views, and bindContent fills them from the message's arrangement list.
 * Tapping a card opens a selection dialog, and the choice is posted as a reservation. The more
 * view opens the full schedule screen with the same title, arrangement type and order number.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.ArrangeCardUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterChatDocArrangeBinding;
import com.evvalia.user.pages.msg.model.msgType.DocArrangeMsgBean;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.ChatDocArrangeSelectDialog;

import org.jetbrains.annotations.NotNull;

/**
 * 聊天 排班信息
 */
public class ChatDocArrangeAdapter extends ChatCommonAdapter<ChatDocArrangeAdapter.ViewHolder, DocArrangeMsgBean> {
    public ChatDocArrangeAdapter() {
        super(R.layout.adapter_chat_doc_arrange);
    }

    @Override
    protected void bindContent(ChatDocArrangeAdapter.ViewHolder holder) {
        final DocArrangeMsgBean.DataEntity detailData = getMsgBean().detailData;
        // Each card tap passes the tapped item's day string to the dialog. The holder's context
        // must be an Activity, because it is cast when the tap happens.
        ArrangeCardUtils.bindArrangeCards(holder.dateViews, holder.weekViews, holder.timeViews, holder.remainViews, detailData.arrangeList, item -> showArrangeDialog((Activity) holder.getContext(), detailData, item.getBarDayDate()));

        holder.getBinding().moreView.setOnClickListener(v -> Navigation.getInstance().getRouter().openSchedule(v.getContext(), tipTitle, detailData.arrangeType, detailData.orderNumber));
    }

    private void showArrangeDialog(Activity activity, DocArrangeMsgBean.DataEntity detailData, String arrangeDateTime) {
        // The dialog's callback carries the chosen schedule bean, which is submitted against this
        // message's order number.
        new ChatDocArrangeSelectDialog(activity, tipTitle, detailData.arrangeType, arrangeDateTime, bean -> submitArrangeReserve(detailData.orderNumber, bean)).show();
    }

    private void submitArrangeReserve(String orderNumber, DocHomePageReserveBean bean) {
        // The request body holds the chosen arrangement id and time type, plus the message's order
        // number sent as tempOrderNo.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("arrangeId", bean.arrangeId);
        jsonObject.addProperty("timeType", bean.timeType);
        jsonObject.addProperty("tempOrderNo", orderNumber);

        // Nothing is done on success, so the row is not redrawn after the reservation is posted.
        FansRequestUtil.getApi().reserveArrange(jsonObject).compose(RxUtil.transformer()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean o) {

            }
        });
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatDocArrangeBinding> {
        /**
         * Each array has four slots. Index i in each array is filled from the views numbered i,
         * and the four arrays are handed together to ArrangeCardUtils.
         */
        TextView[] dateViews = new TextView[4];
        SuperTextView[] weekViews = new SuperTextView[4];
        TextView[] timeViews = new TextView[4];
        TextView[] remainViews = new TextView[4];

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding wraps the content child of the common frame, so every view below comes
            // from that child.
            AdapterChatDocArrangeBinding binding = getBinding();

            dateViews[0] = binding.dateView0;
            dateViews[1] = binding.dateView1;
            dateViews[2] = binding.dateView2;
            dateViews[3] = binding.dateView3;

            weekViews[0] = binding.weekView0;
            weekViews[1] = binding.weekView1;
            weekViews[2] = binding.weekView2;
            weekViews[3] = binding.weekView3;

            timeViews[0] = binding.amTypeView0;
            timeViews[1] = binding.amTypeView1;
            timeViews[2] = binding.amTypeView2;
            timeViews[3] = binding.amTypeView3;

            remainViews[0] = binding.pmTypeView0;
            remainViews[1] = binding.pmTypeView1;
            remainViews[2] = binding.pmTypeView2;
            remainViews[3] = binding.pmTypeView3;

        }
    }
}
