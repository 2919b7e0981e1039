/*
 * Binds ShareDoctorDialog's views. It finds ten views by id in the given root, assigns them to the
 * dialog's fields, and wires the cancel button to onCancelClick. unbind reverses this by nulling
 * those fields and removing the click listener, and it throws if called a second time.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.user.R;

public class ShareDoctorDialog_ViewBinding implements Unbinder {

    private ShareDoctorDialog target;

    private View cancelView;

    @UiThread
    public ShareDoctorDialog_ViewBinding(ShareDoctorDialog target) {
        // Searches from the dialog window's decor view, which requires the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDoctorDialog_ViewBinding(final ShareDoctorDialog target, View source) {
        this.target = target;

        // Each lookup fails at once, with a message naming the field, if the id is absent or the
        // view is of another type, so the layout and the dialog's @BindView fields must agree.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_share_doctor_Avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_Name, "field 'tvName'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_grade, "field 'tvGrade'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_Hospital, "field 'tvHospital'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_share_doctor, "field 'rv'", RecyclerView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_Sign, "field 'tvSign'", TextView.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_share_doctor_Sign, "field 'llSign'", LinearLayout.class);
        target.tvIm = Utils.findRequiredViewAsType(source, R.id.tv_share_doctor_Im, "field 'tvIm'", TextView.class);
        target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_share_save, "field 'llSave'", LinearLayout.class);
        target.siv = Utils.findRequiredViewAsType(source, R.id.siv_share_doctor, "field 'siv'", ShareImgView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_share_doctor_cancel, "method 'onCancelClick'");
        cancelView = view;
        // The debouncing listener ignores a repeated tap while one is still pending, so a burst of
        // taps runs onCancelClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareDoctorDialog target = this.target;
        // target is cleared before the fields, so a second call to unbind fails fast instead of
        // touching views that were already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvGrade = null;
        target.tvHospital = null;
        target.rv = null;
        target.tvSign = null;
        target.llSign = null;
        target.tvIm = null;
        target.llSave = null;
        target.siv = null;

        // cancelView is the only view kept, since it is the only one with a listener to remove.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
