/*
 * Binds and releases the five views of a text system-message row for TextSysMsgAdapter.ViewHolder:
 * four typed lookups and one plain divider view in the constructor, all nulled by unbind once the
 * holder reference is dropped.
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

public class TextSysMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TextSysMsgAdapter.ViewHolder target;

    @UiThread
    public TextSysMsgAdapter$ViewHolder_ViewBinding(TextSysMsgAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each lookup throws when the id is missing from the layout or, for typed lookups, when
        // the view has another class.
        target.stvTextSysMsgPoint = Utils.findRequiredViewAsType(view, R.id.stv_text_sys_msg_point, "field 'stvTextSysMsgPoint'", SuperTextView.class);
        target.tvTextSysMsgTitle = Utils.findRequiredViewAsType(view, R.id.tv_text_sys_msg_title, "field 'tvTextSysMsgTitle'", TextView.class);
        target.tvTextSysMsgTime = Utils.findRequiredViewAsType(view, R.id.tv_text_sys_msg_time, "field 'tvTextSysMsgTime'", TextView.class);
        target.stvTextSysMsgSummary = Utils.findRequiredViewAsType(view, R.id.stv_text_sys_msg_summary, "field 'stvTextSysMsgSummary'", SuperTextView.class);
        // The divider is kept as a plain View, so no class check is made for it.
        target.viewTextSysMsgBottomLine = Utils.findRequiredView(view, R.id.view_text_sys_msg_bottom_line, "field 'viewTextSysMsgBottomLine'");
    }

    /**
     * Overriding subclasses must call this method.
     */
    @CallSuper
    @Override
    public void unbind() {
        TextSysMsgAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind throw above rather than run
        // twice.
        this.target = null;
        target.stvTextSysMsgPoint = null;
        target.tvTextSysMsgTitle = null;
        target.tvTextSysMsgTime = null;
        target.stvTextSysMsgSummary = null;
        target.viewTextSysMsgBottomLine = null;
    }
}
