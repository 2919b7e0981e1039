/*
 * Binds the fifteen view fields of the face-reminder holder by id, on top of the shared send-time
 * binding, and clears them on unbind. The parent constructor runs first, so the send-time label is
 * bound from the same source. Unbind clears this class's fields and then calls the parent, which
 * clears the rest.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class ChatFansFaceReminderAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
    /**
     * This target is kept separately from the parent's own target, so this class can clear its own
     * fields and detect a repeated unbind.
     */
    private ChatFansFaceReminderAdapter.ViewHolder target;

    @UiThread
    public ChatFansFaceReminderAdapter$ViewHolder_ViewBinding(ChatFansFaceReminderAdapter.ViewHolder target, View source) {
        // super runs first and binds tvSendTime from the same source view before the subclass
        // fields are filled.
        super(target, source);

        this.target = target;

        // Every lookup is required. If an id is missing from the source view, or the view found is
        // not of the given type, ButterKnife throws, and the message names the field.
        target.tvFansFaceReminderTitle = Utils.findRequiredViewAsType(source, R.id.tv_fans_face_reminder_title, "field 'tvFansFaceReminderTitle'", TextView.class);
        target.tvFansReminderFaceType = Utils.findRequiredViewAsType(source, R.id.tv_fans_reminder_face_type, "field 'tvFansReminderFaceType'", TextView.class);
        target.llFansReminderFaceType = Utils.findRequiredViewAsType(source, R.id.ll_fans_reminder_face_type, "field 'llFansReminderFaceType'", LinearLayout.class);
        target.tvFansReminderFaceTime = Utils.findRequiredViewAsType(source, R.id.tv_fans_reminder_face_time, "field 'tvFansReminderFaceTime'", TextView.class);
        target.llFansReminderFaceTime = Utils.findRequiredViewAsType(source, R.id.ll_fans_reminder_face_time, "field 'llFansReminderFaceTime'", LinearLayout.class);
        target.tvFansReminderFaceHospital = Utils.findRequiredViewAsType(source, R.id.tv_fans_reminder_face_hospital, "field 'tvFansReminderFaceHospital'", TextView.class);
        target.llFansReminderFaceHospital = Utils.findRequiredViewAsType(source, R.id.ll_fans_reminder_face_hospital, "field 'llFansReminderFaceHospital'", LinearLayout.class);
        target.stvUnsure = Utils.findRequiredViewAsType(source, R.id.stv_unsure, "field 'stvUnsure'", SuperTextView.class);
        target.stvSure = Utils.findRequiredViewAsType(source, R.id.stv_sure, "field 'stvSure'", SuperTextView.class);
        target.stvConfirmed = Utils.findRequiredViewAsType(source, R.id.stv_confirmed, "field 'stvConfirmed'", SuperTextView.class);
        target.stvHour = Utils.findRequiredViewAsType(source, R.id.stv_hour, "field 'stvHour'", SuperTextView.class);
        target.stvMinute = Utils.findRequiredViewAsType(source, R.id.stv_minute, "field 'stvMinute'", SuperTextView.class);
        target.stvSeconds = Utils.findRequiredViewAsType(source, R.id.stv_seconds, "field 'stvSeconds'", SuperTextView.class);
        target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
        target.stvSpecialTip = Utils.findRequiredViewAsType(source, R.id.stv_special_tip, "field 'stvSpecialTip'", SuperTextView.class);
    }

    @Override
    public void unbind() {
        ChatFansFaceReminderAdapter.ViewHolder target = this.target;
        // This check runs before the parent call, so a second unbind throws here and the parent
        // binder is not touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFansFaceReminderTitle = null;
        target.tvFansReminderFaceType = null;
        target.llFansReminderFaceType = null;
        target.tvFansReminderFaceTime = null;
        target.llFansReminderFaceTime = null;
        target.tvFansReminderFaceHospital = null;
        target.llFansReminderFaceHospital = null;
        target.stvUnsure = null;
        target.stvSure = null;
        target.stvConfirmed = null;
        target.stvHour = null;
        target.stvMinute = null;
        target.stvSeconds = null;
        target.llCountDown = null;
        target.stvSpecialTip = null;
        // The parent is unbound last; it nulls tvSendTime and clears its own target.
        super.unbind();
    }
}
