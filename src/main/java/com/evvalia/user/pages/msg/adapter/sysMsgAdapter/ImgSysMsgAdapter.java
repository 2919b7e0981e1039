/*
 * Shows an image system message as a list row and opens its link on tap. The item's bean, read
 * through getData as a SysMsgDataEntity, drives every field: unread dot, title, formatted time,
 * image, optional summary, and a bottom divider that depends on the container's position flags.
 * Clicks hand a non-empty linkUrl to SchemeUtils.openScheme; an empty or null one makes the tap do
 * nothing.
 */
package com.evvalia.user.pages.msg.adapter.sysMsgAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.sysMsgType.ImgSysMsgBean;
import com.evvalia.user.utils.DateUtil;
import com.evvalia.user.utils.SchemeUtils;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class ImgSysMsgAdapter extends BaseContainerItemAdapter<ImgSysMsgAdapter.ViewHolder, ImgSysMsgBean> {

    public ImgSysMsgAdapter() {
        super();
        setOnItemClickListener(new OnItemClickListener<ImgSysMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                SystemMsgListBean.DataEntity.SysMsgDataEntity bean = getData();
                if (!TextUtils.isEmpty(bean.linkUrl)) {
                    SchemeUtils.openScheme(view.getContext(), bean.linkUrl);
                }
            }
        });
    }

    @Override
    protected void onBindItem(@NonNull ViewHolder helper, int position) {
        SystemMsgListBean.DataEntity.SysMsgDataEntity bean = getData();
        // Only the exact string "1" hides the unread dot; null or any other value keeps it
        // visible.
        helper.stvImgSysMsgPoint.setVisibility("1".equals(bean.isRead) ? View.GONE : View.VISIBLE);
        helper.tvImgSysMsgTitle.setText(bean.title);
        // createTime goes to the Date(long) constructor, so it is read as epoch milliseconds; the
        // pattern yields a 24-hour stamp with minute precision.
        helper.tvImgSysMsgTime.setText(DateUtil.format(new Date(bean.createTime), "yyyy-MM-dd HH:mm"));
        BaseImageUtil.loadImage(helper.ivImgSysMsgImg.getContext(), helper.ivImgSysMsgImg, bean.imgUrl);
        int positionFlags = getPositionInfo().flags;
        // Here only flags exactly equal to 4 hide the divider, but the bit test at the end of this
        // method sets it again. Flags 6 stays visible here and is hidden there, so that later call
        // decides.
        helper.viewImgSysMsgBottomLine.setVisibility(positionFlags == 4 ? View.GONE : View.VISIBLE);
        // An empty or null summary collapses its view with GONE so it takes no space; a non-empty
        // one is made visible again, which matters when a recycled row had hidden it.
        if (TextUtils.isEmpty(bean.summary)) {
            helper.tvImgSysMsgSummary.setVisibility(View.GONE);
        } else {
            helper.tvImgSysMsgSummary.setVisibility(View.VISIBLE);
            helper.tvImgSysMsgSummary.setText(bean.summary);
        }
        // 末尾项不显示底部分割线
        helper.viewImgSysMsgBottomLine.setVisibility((positionFlags & 4) == 0 ? View.VISIBLE : View.GONE);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_img_sys_msg, parent, false));
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.stv_img_sys_msg_point)
        SuperTextView stvImgSysMsgPoint;

        @BindView(R.id.tv_img_sys_msg_title)
        TextView tvImgSysMsgTitle;

        @BindView(R.id.tv_img_sys_msg_time)
        TextView tvImgSysMsgTime;

        @BindView(R.id.tv_img_sys_msg_summary)
        TextView tvImgSysMsgSummary;

        @BindView(R.id.iv_img_sys_msg_img)
        ImageView ivImgSysMsgImg;

        @BindView(R.id.view_img_sys_msg_bottom_line)
        View viewImgSysMsgBottomLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
