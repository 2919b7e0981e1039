/*
 * Connects the layout of MineFragment to its fields and its click handler. The constructor looks
 * up each view by id, casts it to the field's type and stores it on the fragment. Views that take
 * clicks also get a debouncing listener that forwards to onViewClicked, and they are kept in
 * fields of this class. unbind reverses this: it nulls the fragment's fields, removes those
 * listeners and drops the stored views. The rl_history row is wired for clicks only and has no
 * fragment field.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.roundview.RoundedLinearLayout;
import com.evvalia.commonwidget.tablayout.widget.MsgView;
import com.evvalia.user.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    private MineFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners. There is one per id in
     * onViewClicked's annotation, nine in all.
     */
    private View avatarView;
    private View settingView;
    private View patientView;
    private View orderCenterView;
    private View doctorNumberView;
    private View welcomeView;
    private View nickNameView;
    private View minePortraitView;
    private View historyView;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View view) {
        this.target = target;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in its message. castView then checks that the view has
        // the declared type.
        View avatar = Utils.findRequiredView(view, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(avatar, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        avatarView = avatar;
        // The debouncing listener ignores a click that arrives right after another, so a quick
        // double tap calls onViewClicked once.
        avatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View setting = Utils.findRequiredView(view, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(setting, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        settingView = setting;
        setting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in one call and not kept here, since
        // unbind only needs to clear the fragment field.
        target.rlMine = Utils.findRequiredViewAsType(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
        target.mvMsgTip = Utils.findRequiredViewAsType(view, R.id.mv_msg_tip, "field 'mvMsgTip'", MsgView.class);
        target.tvAuth = Utils.findRequiredViewAsType(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        View patient = Utils.findRequiredView(view, R.id.rl_patient, "field 'rlPatient' and method 'onViewClicked'");
        target.rlPatient = Utils.castView(patient, R.id.rl_patient, "field 'rlPatient'", RelativeLayout.class);
        patientView = patient;
        patient.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View orderCenter = Utils.findRequiredView(view, R.id.rl_order_center, "field 'rlOrderCenter' and method 'onViewClicked'");
        target.rlOrderCenter = Utils.castView(orderCenter, R.id.rl_order_center, "field 'rlOrderCenter'", RelativeLayout.class);
        orderCenterView = orderCenter;
        orderCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rllTop = Utils.findRequiredViewAsType(view, R.id.rll_top, "field 'rllTop'", RoundedLinearLayout.class);
        target.rlMyDoctor = Utils.findRequiredViewAsType(view, R.id.rl_my_doctor, "field 'rlMyDoctor'", RelativeLayout.class);
        target.rvMyDocList = Utils.findRequiredViewAsType(view, R.id.rv_my_doc_list, "field 'rvMyDocList'", RecyclerView.class);
        target.rllMiddle = Utils.findRequiredViewAsType(view, R.id.rll_middle, "field 'rllMiddle'", RoundedLinearLayout.class);
        View doctorNumber = Utils.findRequiredView(view, R.id.tv_doctor_number, "field 'tvDoctorNumber' and method 'onViewClicked'");
        target.tvDoctorNumber = Utils.castView(doctorNumber, R.id.tv_doctor_number, "field 'tvDoctorNumber'", TextView.class);
        doctorNumberView = doctorNumber;
        doctorNumber.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View welcome = Utils.findRequiredView(view, R.id.tv_welcome, "field 'tvWelcome' and method 'onViewClicked'");
        target.tvWelcome = Utils.castView(welcome, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
        welcomeView = welcome;
        welcome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View nickName = Utils.findRequiredView(view, R.id.tv_nick_name, "field 'tvNickName' and method 'onViewClicked'");
        target.tvNickName = Utils.castView(nickName, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        nickNameView = nickName;
        nickName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View minePortrait = Utils.findRequiredView(view, R.id.ll_mine_portrait, "field 'llMinePortrait' and method 'onViewClicked'");
        target.llMinePortrait = Utils.castView(minePortrait, R.id.ll_mine_portrait, "field 'llMinePortrait'", LinearLayout.class);
        minePortraitView = minePortrait;
        minePortrait.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMinePortraitStatus = Utils.findRequiredViewAsType(view, R.id.tv_mine_portrait_status, "field 'tvMinePortraitStatus'", TextView.class);
        // Only the method is bound here, because the fragment declares no field for this row. The
        // view is still stored so unbind can detach its listener.
        View history = Utils.findRequiredView(view, R.id.rl_history, "method 'onViewClicked'");
        historyView = history;
        history.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches any repeat call.
        this.target = null;

        // Nulling the fields releases the views. After this, fragment code that touches them would
        // meet null, so it must not run after unbind.
        target.ivAvatar = null;
        target.ivSetting = null;
        target.rlMine = null;
        target.mvMsgTip = null;
        target.tvAuth = null;
        target.rlPatient = null;
        target.rlOrderCenter = null;
        target.rllTop = null;
        target.rlMyDoctor = null;
        target.rvMyDocList = null;
        target.rllMiddle = null;
        target.tvDoctorNumber = null;
        target.tvWelcome = null;
        target.tvNickName = null;
        target.llMinePortrait = null;
        target.tvMinePortraitStatus = null;

        // Removing each listener stops late clicks from reaching a fragment whose fields are
        // already null.
        avatarView.setOnClickListener(null);
        avatarView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        patientView.setOnClickListener(null);
        patientView = null;
        orderCenterView.setOnClickListener(null);
        orderCenterView = null;
        doctorNumberView.setOnClickListener(null);
        doctorNumberView = null;
        welcomeView.setOnClickListener(null);
        welcomeView = null;
        nickNameView.setOnClickListener(null);
        nickNameView = null;
        minePortraitView.setOnClickListener(null);
        minePortraitView = null;
        historyView.setOnClickListener(null);
        historyView = null;
    }
}
