/*
 * Shows a text system message as a list row and opens its link on tap. onBindItem fills the unread
 * dot, title, time and summary from the bean returned by getData, and shows or hides the bottom
 * divider from bit 4 of the container's position flags. The click listener passes a non-empty
 * linkUrl to SchemeUtils.openScheme.
 */
package com.evvalia.user.pages.msg.adapter.sysMsgAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.sysMsgType.TextSysMsgBean;
import com.evvalia.user.utils.DateUtil;
import com.evvalia.user.utils.SchemeUtils;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class TextSysMsgAdapter extends BaseContainerItemAdapter<TextSysMsgAdapter.ViewHolder, TextSysMsgBean> {

    public TextSysMsgAdapter() {
        super();
        setOnItemClickListener(new OnItemClickListener<TextSysMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                SystemMsgListBean.DataEntity.SysMsgDataEntity bean = getData();
                // TextUtils.isEmpty treats null like an empty string, so taps on messages without
                // a link are ignored.
                if (!TextUtils.isEmpty(bean.linkUrl)) {
                    SchemeUtils.openScheme(view.getContext(), bean.linkUrl);
                }
            }
        });
    }

    @Override
    protected void onBindItem(@NonNull ViewHolder helper, int position) {
        SystemMsgListBean.DataEntity.SysMsgDataEntity bean = getData();
        // Only an isRead of exactly "1" hides the unread dot; null or other values, such as "0",
        // show it.
        helper.stvTextSysMsgPoint.setVisibility("1".equals(bean.isRead) ? View.GONE : View.VISIBLE);
        helper.tvTextSysMsgTitle.setText(bean.title);
        // Date(long) reads createTime as epoch milliseconds before it is formatted to minutes.
        helper.tvTextSysMsgTime.setText(DateUtil.format(new Date(bean.createTime), "yyyy-MM-dd HH:mm"));
        // Unlike the image row, the summary view stays visible even when the summary is empty.
        helper.stvTextSysMsgSummary.setText(bean.summary);
        // flags is a bit set: for example, 6 has bit 4 set and hides the divider, while 2 leaves
        // it visible.
        int positionFlags = getPositionInfo().flags;
        // 末尾项不显示底部分割线
        helper.viewTextSysMsgBottomLine.setVisibility((positionFlags & 4) == 0 ? View.VISIBLE : View.GONE);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_text_sys_msg, parent, false));
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.stv_text_sys_msg_point)
        SuperTextView stvTextSysMsgPoint;

        @BindView(R.id.tv_text_sys_msg_title)
        TextView tvTextSysMsgTitle;

        @BindView(R.id.tv_text_sys_msg_time)
        TextView tvTextSysMsgTime;

        @BindView(R.id.stv_text_sys_msg_summary)
        SuperTextView stvTextSysMsgSummary;

        @BindView(R.id.view_text_sys_msg_bottom_line)
        View viewTextSysMsgBottomLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
