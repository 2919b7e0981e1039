/*
 * Binds and releases the five views of a comment system-message row for
 * CommentSysMsgAdapter.ViewHolder. The constructor resolves each field by its layout id and
 * expected type. unbind drops the holder reference and nulls every field, and it may run only once
 * per binding.
 */
package com.evvalia.user.pages.msg.adapter.sysMsgAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class CommentSysMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentSysMsgAdapter.ViewHolder target;

    @UiThread
    public CommentSysMsgAdapter$ViewHolder_ViewBinding(CommentSysMsgAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each lookup throws if the layout lacks the id or holds a different view class, so any
        // layout change must keep all five ids and their types.
        target.stvCommentSysMsgPoint = Utils.findRequiredViewAsType(view, R.id.stv_comment_sys_msg_point, "field 'stvCommentSysMsgPoint'", SuperTextView.class);
        target.tvCommentSysMsgCommentName = Utils.findRequiredViewAsType(view, R.id.tv_comment_sys_msg_comment_name, "field 'tvCommentSysMsgCommentName'", TextView.class);
        target.tvCommentSysMsgCommentStatus = Utils.findRequiredViewAsType(view, R.id.tv_comment_sys_msg_comment_status, "field 'tvCommentSysMsgCommentStatus'", TextView.class);
        target.tvCommentSysMsgTime = Utils.findRequiredViewAsType(view, R.id.tv_comment_sys_msg_time, "field 'tvCommentSysMsgTime'", TextView.class);
        target.stvCommentSysMsgContent = Utils.findRequiredViewAsType(view, R.id.stv_comment_sys_msg_content, "field 'stvCommentSysMsgContent'", SuperTextView.class);
    }

    /**
     * Subclasses that override unbind must call this method.
     */
    @CallSuper
    @Override
    public void unbind() {
        CommentSysMsgAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind fail at the check above instead of
        // silently running again.
        this.target = null;
        target.stvCommentSysMsgPoint = null;
        target.tvCommentSysMsgCommentName = null;
        target.tvCommentSysMsgCommentStatus = null;
        target.tvCommentSysMsgTime = null;
        target.stvCommentSysMsgContent = null;
    }
}
