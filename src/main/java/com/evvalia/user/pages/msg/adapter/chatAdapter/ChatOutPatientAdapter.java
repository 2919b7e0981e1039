/*
 * Shows a doctor's outpatient message in the chat as the doctor's head image with fixed prompt
 * texts. bindContent reads getMsgBean().detailData, and no click listener is set in this class.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.OutPatientMsgBean;

public class ChatOutPatientAdapter extends ChatCommonAdapter<ChatOutPatientAdapter.ViewHolder, OutPatientMsgBean> {


    public ChatOutPatientAdapter() {
        super(R.layout.adapter_chat_out_patient);
    }

    @Override
    protected void bindContent(ViewHolder holder) {

        OutPatientMsgBean.DataEntity detailData = getMsgBean().detailData;

        // The doctor name is prefixed to a fixed sentence, so a docName of "A" yields "A" followed
        // directly by that sentence.
        holder.tv_name.setText(detailData.docName + "医生的近期门诊信息， 点击快速预约");

        // The context for the image load comes from the inherited tvSendTime view.
        BaseImageUtil.loadHeadImage(holder.tvSendTime.getContext(), holder.iv_image, detailData.docHeadImage);

        holder.tv_check.setText("点击预约");

    }

    static class ViewHolder extends ChatCommonViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_check)
        TextView tv_check;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
