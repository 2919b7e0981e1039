/*
 * Binds DoctorMaterialActivity's action bar and MultiTypeView fields to their views by id, casting
 * each to its field type. unbind nulls both fields and throws if called a second time.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class DoctorMaterialActivity_ViewBinding implements Unbinder {
    private DoctorMaterialActivity target;

    @UiThread
    public DoctorMaterialActivity_ViewBinding(DoctorMaterialActivity target) {
        // Looks up views from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorMaterialActivity_ViewBinding(DoctorMaterialActivity target, View source) {
        this.target = target;

        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", MultiTypeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorMaterialActivity target = this.target;
        // target is cleared before the fields are, which is what turns a repeated unbind into this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewActionBar = null;
        target.rvDocHomePage = null;
    }
}
