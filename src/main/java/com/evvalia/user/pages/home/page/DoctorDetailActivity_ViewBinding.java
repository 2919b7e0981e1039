/*
 * Binds the DoctorDetailActivity fields to views from its layout. The constructor looks up each
 * id, casts the view to its field type, and wires the consult view's click to onViewClicked.
 * unbind reverses this. It nulls every field and detaches the listener, and throws if called a
 * second time.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class DoctorDetailActivity_ViewBinding implements Unbinder {
    private DoctorDetailActivity target;

    /**
     * Kept separately because unbind sets target.stvConsult to null. This reference is still
     * needed afterwards to remove the click listener.
     */
    private View consultView;
    @UiThread
    public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tvCounts'", TextView.class);
        // One lookup serves both the stvConsult field and the click binding, so both refer to the
        // same view.
        View view = Utils.findRequiredView(source, R.id.stv_consult, "field 'stvConsult' and method 'onViewClicked'");
        target.stvConsult = Utils.castView(view, R.id.stv_consult, "field 'stvConsult'", SuperTextView.class);
        consultView = view;
        // DebouncingOnClickListener drops clicks that come in before it re-enables itself. A quick
        // double tap therefore opens the chat once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rvCertificateList = Utils.findRequiredViewAsType(source, R.id.rv_certificate_list, "field 'rvCertificateList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before nulling the fields is what makes a second unbind hit the
        // IllegalStateException.
        DoctorDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.rlAvatar = null;
        target.tvName = null;
        target.tvAuth = null;
        target.tvHospital = null;
        target.tvCounts = null;
        target.stvConsult = null;
        target.rlTop = null;
        target.rvCertificateList = null;

        consultView.setOnClickListener(null);
        consultView = null;
    }
}
