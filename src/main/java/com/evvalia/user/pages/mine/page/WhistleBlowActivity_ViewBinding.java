/*
 * Binds WhistleBlowActivity's four annotated view fields by looking up each id in a source view
 * and casting it, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view as the source, so the activity's content must already be set. A second call
 * to unbind throws IllegalStateException.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class WhistleBlowActivity_ViewBinding implements Unbinder {
    private WhistleBlowActivity target;

    @UiThread
    public WhistleBlowActivity_ViewBinding(WhistleBlowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WhistleBlowActivity_ViewBinding(WhistleBlowActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has a different type, and
        // the quoted field name is used in that error message.
        target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WhistleBlowActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any repeated unbind fail the null check above.
        this.target = null;

        target.rvReason = null;
        target.etReason = null;
        target.rvPics = null;
        target.tvNums = null;
    }
}
