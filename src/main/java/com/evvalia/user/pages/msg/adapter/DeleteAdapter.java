/*
 * A ListView adapter over a list of chat conversations. The list is owned here, and callers change
 * its contents through getConversations, then notify the adapter. getView reuses rows by keeping a
 * ViewHolder in each row's tag. Each row shows the avatar, name, last message and formatted time.
 * The top button is hidden, and an unread badge appears only for positive counts.
 */
package com.evvalia.user.pages.msg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalia.api.bean.msg.ConversationBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.scrollerDelete.ListItemDelete;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

import java.util.ArrayList;
import java.util.List;

public class DeleteAdapter extends BaseAdapter {

    /**
     * The field is final, so callers can only change the contents of this list, never swap in
     * another one.
     */
    private final List<ConversationBean.OutBean.DataBean> conversations = new ArrayList<>();


    public List<ConversationBean.OutBean.DataBean> getConversations() {
        return conversations;
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates item_conversation, and the ViewHolder constructor stores itself as
        // the tag; reused rows read it back.
        if (null == convertView) {
            convertView = View.inflate(parent.getContext(), R.layout.item_conversation, null);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ConversationBean.OutBean.DataBean dataBean = getItem(position);
        BaseImageUtil.loadImage(parent.getContext(), viewHolder.icon,dataBean.getFriendHeadImg());
        viewHolder.name.setText(dataBean.getFriendName());
        viewHolder.content.setText(dataBean.getRecentMsg());
        viewHolder.time.setText(TimeUtils.formatTime(dataBean.recentDate, true));
        // The top button is hidden on every row this adapter draws.
        viewHolder.top.setVisibility(View.GONE);
        // A count of 3 shows the badge with "3", while 0 or less hides it. Both branches are
        // needed because rows are reused.
        if (dataBean.getUnReadCount() > 0) {
            viewHolder.msgCount.setVisibility(View.VISIBLE);
            viewHolder.msgCount.setText(String.valueOf(dataBean.getUnReadCount()));
        } else {
            viewHolder.msgCount.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public ConversationBean.OutBean.DataBean getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable when the list changes.
        return position;
    }


    /**
     * Caches the row's child views once, so reused rows skip findViewById.
     */
    static class ViewHolder {
        ImageView icon;
        TextView name;
        Button top;
        TextView time;
        TextView content;
        ListItemDelete itemDelete;
        LinearLayout front;
        TextView msgCount;

        ViewHolder(View view) {
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            top = view.findViewById(R.id.tv_top);
            time = view.findViewById(R.id.tv_time);
            content = view.findViewById(R.id.tv_content);
            itemDelete = view.findViewById(R.id.itemDelete);
            front = view.findViewById(R.id.front);
            msgCount = view.findViewById(R.id.tv_conversation_MsgCount);

            view.setTag(this);
        }
    }

}
