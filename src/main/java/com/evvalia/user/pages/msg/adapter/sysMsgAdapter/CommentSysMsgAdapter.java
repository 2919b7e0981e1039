/*
 * Container item adapter for a comment-type system message, typed to hold a single TextSysMsgBean
 * obtained through getData. It supplies a row inflated from adapter_comment_sys_msg, whose five
 * views ButterKnife binds in the ViewHolder.
 */
package com.evvalia.user.pages.msg.adapter.sysMsgAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.sysMsgType.TextSysMsgBean;

import org.jetbrains.annotations.NotNull;

public class CommentSysMsgAdapter extends BaseContainerItemAdapter<CommentSysMsgAdapter.ViewHolder, TextSysMsgBean> {

    public CommentSysMsgAdapter() {
        super();
        setOnItemClickListener(new OnItemClickListener<TextSysMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                TextSysMsgBean bean = getData();
            }
        });
    }

    @Override
    protected void onBindItem(@NonNull ViewHolder helper, int position) {
        TextSysMsgBean bean = getData();
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView, which would throw if the view
        // already had a parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comment_sys_msg, parent, false));
    }

    /**
     * Fields stay non-private because the binding class assigns them directly; extending
     * BaseViewHolder makes this usable as a RecyclerView holder.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.stv_comment_sys_msg_point)
        SuperTextView stvCommentSysMsgPoint;

        @BindView(R.id.tv_comment_sys_msg_comment_name)
        TextView tvCommentSysMsgCommentName;

        @BindView(R.id.tv_comment_sys_msg_comment_status)
        TextView tvCommentSysMsgCommentStatus;

        @BindView(R.id.tv_comment_sys_msg_time)
        TextView tvCommentSysMsgTime;

        @BindView(R.id.stv_comment_sys_msg_content)
        SuperTextView stvCommentSysMsgContent;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching
            // ViewHolder_ViewBinding class; any id missing from the layout makes this constructor
            // throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
