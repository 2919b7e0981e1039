/*
 * Binds and releases the six views of an image system-message row for ImgSysMsgAdapter.ViewHolder.
 * The constructor resolves five typed views plus the plain bottom-divider view. unbind nulls all
 * of them after dropping the holder reference.
 */
package com.evvalia.user.pages.msg.adapter.sysMsgAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class ImgSysMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImgSysMsgAdapter.ViewHolder target;

    @UiThread
    public ImgSysMsgAdapter$ViewHolder_ViewBinding(ImgSysMsgAdapter.ViewHolder target, View view) {
        this.target = target;
        // Typed lookups throw if the id is missing or the view is not the declared class, so the
        // layout must keep these ids and types.
        target.stvImgSysMsgPoint = Utils.findRequiredViewAsType(view, R.id.stv_img_sys_msg_point, "field 'stvImgSysMsgPoint'", SuperTextView.class);
        target.tvImgSysMsgTitle = Utils.findRequiredViewAsType(view, R.id.tv_img_sys_msg_title, "field 'tvImgSysMsgTitle'", TextView.class);
        target.tvImgSysMsgTime = Utils.findRequiredViewAsType(view, R.id.tv_img_sys_msg_time, "field 'tvImgSysMsgTime'", TextView.class);
        target.tvImgSysMsgSummary = Utils.findRequiredViewAsType(view, R.id.tv_img_sys_msg_summary, "field 'tvImgSysMsgSummary'", TextView.class);
        target.ivImgSysMsgImg = Utils.findRequiredViewAsType(view, R.id.iv_img_sys_msg_img, "field 'ivImgSysMsgImg'", ImageView.class);
        // findRequiredView does no type cast because the field is a plain View, but it still
        // throws when the id is absent.
        target.viewImgSysMsgBottomLine = Utils.findRequiredView(view, R.id.view_img_sys_msg_bottom_line, "field 'viewImgSysMsgBottomLine'");
    }

    /**
     * Overriding subclasses are required to call this method.
     */
    @CallSuper
    @Override
    public void unbind() {
        ImgSysMsgAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With target cleared first, a second unbind trips the check above.
        this.target = null;
        target.stvImgSysMsgPoint = null;
        target.tvImgSysMsgTitle = null;
        target.tvImgSysMsgTime = null;
        target.tvImgSysMsgSummary = null;
        target.ivImgSysMsgImg = null;
        target.viewImgSysMsgBottomLine = null;
    }
}
