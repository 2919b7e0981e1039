/*
 * Connects InitPersonalInfoActivity's eleven annotated fields and its onViewClicked handler to the
 * layout through ButterKnife's Unbinder contract. The constructor looks up each view under a root
 * view and throws if any id is missing. The five clickable views (skip, photo area, female, male,
 * start) also get debouncing listeners that forward to onViewClicked, and they are kept in fields
 * so unbind can detach them. The other six views are only assigned. unbind may run once, and it
 * nulls every field it assigned in the activity.
 */
package com.evvalia.user.pages.login.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

/**
 * 完善信息
 */
public class InitPersonalInfoActivity_ViewBinding implements Unbinder {
    private InitPersonalInfoActivity target;

    /**
     * References to the five clickable views, held only so unbind can clear their listeners.
     */
    private View viewTvSkip;
    private View viewRlSelectPhoto;
    private View viewStvFemale;
    private View viewStvMale;
    private View viewTvStart;

    @UiThread
    public InitPersonalInfoActivity_ViewBinding(InitPersonalInfoActivity target) {
        // Activity-only form: the window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InitPersonalInfoActivity_ViewBinding(final InitPersonalInfoActivity target,
                                                View source) {
        this.target = target;

        View view;
        // Clickable views are fetched as a plain View first, so the same object serves both the
        // typed field and the listener; castView then checks the type and throws on a mismatch.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        viewTvSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_photo, "field 'rlSelectPhoto' and method 'onViewClicked'");
        target.rlSelectPhoto = Utils.castView(view, R.id.rl_select_photo, "field 'rlSelectPhoto'",
                RelativeLayout.class);
        viewRlSelectPhoto = view;
        // The photo area is the click target for the avatar picker, while ivAvatar receives no
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_female, "field 'stvFemale' and method 'onViewClicked'");
        target.stvFemale = Utils.castView(view, R.id.stv_female, "field 'stvFemale'", SuperTextView.class);
        viewStvFemale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlFemale and rlMale are assigned but get no listener; the clickable options are
        // stvFemale and stvMale.
        target.rlFemale = Utils.findRequiredViewAsType(source, R.id.rl_female, "field 'rlFemale'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.stv_male, "field 'stvMale' and method 'onViewClicked'");
        target.stvMale = Utils.castView(view, R.id.stv_male, "field 'stvMale'", SuperTextView.class);
        viewStvMale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlMale = Utils.findRequiredViewAsType(source, R.id.rl_male, "field 'rlMale'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", SuperTextView.class);
        viewTvStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup is independent of the others, so binding etNickname last has no effect on
        // the result.
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InitPersonalInfoActivity target = this.target;
        // A second unbind throws here, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the bound views; after this, any
        // dereference of them from the activity throws NullPointerException.
        target.tvSkip = null;
        target.ivAvatar = null;
        target.rlSelectPhoto = null;
        target.tvNickName = null;
        target.tvSex = null;
        target.stvFemale = null;
        target.rlFemale = null;
        target.stvMale = null;
        target.rlMale = null;
        target.tvStart = null;
        target.etNickname = null;

        // Listeners are removed before the stored view references are cleared, so the views no
        // longer hold the activity through the listener closures.
        viewTvSkip.setOnClickListener(null);
        viewTvSkip = null;
        viewRlSelectPhoto.setOnClickListener(null);
        viewRlSelectPhoto = null;
        viewStvFemale.setOnClickListener(null);
        viewStvFemale = null;
        viewStvMale.setOnClickListener(null);
        viewStvMale = null;
        viewTvStart.setOnClickListener(null);
        viewTvStart = null;
    }
}
