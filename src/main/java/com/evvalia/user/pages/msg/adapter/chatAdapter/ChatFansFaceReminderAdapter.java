/*
 * Renders a fan's face-consultation reminder in a chat row, with sure and unsure buttons and a
 * countdown. bindContent fills the text fields and then picks one of three states. Expired rows
 * show dimmed buttons that only toast. Confirmed rows show a single status label. Pending rows get
 * buttons that post a status or open a reason dialog, plus a per-second countdown. Confirming or
 * cancelling changes the message data in place and redraws through notifyDataSetChanged, and every
 * started timer is recorded in timers so cancelAllTimers can stop them.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.msg.model.msgType.FansFaceReminderMsgBean;
import com.evvalia.user.widgets.dialog.CancelFaceDiagnoseReasonDialog;

import org.jetbrains.annotations.NotNull;

/**
 * 聊天 粉丝预约面诊提醒
 */
public class
ChatFansFaceReminderAdapter extends ChatCommonAdapter<ChatFansFaceReminderAdapter.ViewHolder, FansFaceReminderMsgBean> {

    /**
     * Base instant in milliseconds, subtracted from the current time in the countdown formula.
     */
    private long referenceTime;
    /**
     * Timers are keyed by the hash code of a row's countdown layout. A reused holder keeps the
     * same layout object, so its new timer replaces the old entry under the same key.
     */
    private SparseArray<CountDownTimer> timers = new SparseArray<>();

    public ChatFansFaceReminderAdapter() {
        super(R.layout.adapter_chat_fans_face_reminder);
    }

    public void cancelAllTimers() {
        if (timers == null) {
            return;
        }
        // Entries are cancelled but not removed. A timer left in the array is simply cancelled
        // again on a later call.
        for (int i = 0, length = timers.size(); i < length; i++) {
            CountDownTimer cdt = timers.get(timers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    protected void bindContent(ViewHolder holder) {

        final FansFaceReminderMsgBean.DataEntity detailData = getMsgBean().detailData;
        FansFaceReminderMsgBean bean = getMsgBean();
        ViewUtils.setText(holder.tvFansFaceReminderTitle, detailData.fansTitle);
        ViewUtils.setText(holder.stvSpecialTip, detailData.remark);
        ViewUtils.setTextWithContainer(holder.tvFansReminderFaceType, detailData.consultName, holder.llFansReminderFaceType);
        ViewUtils.setTextWithContainer(holder.tvFansReminderFaceTime, detailData.bookDate, holder.llFansReminderFaceTime);
        ViewUtils.setTextWithContainer(holder.tvFansReminderFaceHospital, detailData.hospital, holder.llFansReminderFaceHospital);

        // Expired wins over confirmation. Both buttons show regardless of isConfirmed, in the
        // active colours with a 66 alpha prefix, and the countdown is hidden with its timer
        // stopped.
        if (detailData.isExpired) {
            holder.stvSure.setSolidColor(Color.parseColor("#662CD6B1"));
            holder.stvUnsure.setStrokeColor(Color.parseColor("#662CD6B1"));
            holder.stvUnsure.setVisibility(View.VISIBLE);
            holder.stvSure.setVisibility(View.VISIBLE);
            holder.stvConfirmed.setVisibility(View.GONE);
            holder.llCountDown.setVisibility(View.GONE);
            // A recycled holder may still carry a running timer from the row it showed before, so
            // that timer is stopped here.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            // Listeners are reset on every bind, so a recycled holder never keeps the
            // pending-state handlers that post requests.
            holder.stvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("已超时，请主动给医生留言是否准时抵达");
                }
            });
            holder.stvUnsure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("已超时，请主动给医生留言是否准时抵达");
                }
            });
        } else {
            holder.stvSure.setSolidColor(Color.parseColor("#2CD6B1"));
            holder.stvUnsure.setStrokeColor(Color.parseColor("#999999"));

            // The label text is set even while the label is hidden, so it is ready once a request
            // flips isConfirmed.
            holder.stvConfirmed.setText(detailData.confirmedBtnDesc);
            if (detailData.isConfirmed) {
                holder.stvUnsure.setVisibility(View.GONE);
                holder.stvSure.setVisibility(View.GONE);
                holder.stvConfirmed.setVisibility(View.VISIBLE);
            } else {
                holder.stvUnsure.setVisibility(View.VISIBLE);
                holder.stvSure.setVisibility(View.VISIBLE);
                holder.stvConfirmed.setVisibility(View.GONE);
            }

            holder.stvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sure button sends status 1 with an empty reason. msgId comes from the
                    // outer message and orderNo from its data.
                    JsonObjectUtils objectUtils = JsonObjectUtils.newPut("orderNo", detailData.orderNo).put("msgId", bean.msgId).put("status", 1).put("reason", "");
                    FansRequestUtil.getApi().updateFaceDiagnoseStatus(objectUtils).compose(RxUtil.transformer()).subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        protected void onSuccess(@NotNull BaseBean o) {
                            // The message data is changed in place and the whole list redrawn.
                            // This row then rebinds into the confirmed state, which hides the
                            // countdown and cancels its timer.
                            detailData.isConfirmed = true;
                            detailData.confirmedBtnDesc = "已确认按时面诊";
                            notifyDataSetChanged();
                        }
                    });
                }
            });

            holder.stvUnsure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog needs an Activity; with any other context the tap does nothing.
                    if (v.getContext() instanceof Activity) {
                        new CancelFaceDiagnoseReasonDialog((Activity) v.getContext(), detailData.orderNo, bean.msgId, new CancelFaceDiagnoseReasonDialog.OnInterestClickedListener() {
                            @Override
                            public void onReasonSubmitted() {
                                // Cancelling also sets isConfirmed, so the row shows the same
                                // single-label state, only with the cancellation text.
                                detailData.isConfirmed = true;
                                detailData.confirmedBtnDesc = "已取消预约";
                                notifyDataSetChanged();
                            }
                        }).show();
                    }
                }
            });


            if (detailData.isConfirmed) {
                holder.llCountDown.setVisibility(View.GONE);
                CountDownTimer cdt = holder.countDownTimer;
                if (cdt != null) {
                    cdt.cancel();
                }
            } else {
                holder.llCountDown.setVisibility(View.VISIBLE);
                // The remaining time is a 24-hour window after startTime (in seconds, parsed from
                // a string), minus the time elapsed since referenceTime. Example: startTime 1000,
                // referenceTime 0 and now 1,000,000 ms give 86,400,000 + 1,000,000 − 1,000,000 =
                // 86,400,000 ms, a full day. Long.valueOf throws NumberFormatException if
                // startTime is not numeric.
                long countDownTime = 24 * 60 * 60 * 1000 + Long.valueOf(detailData.startTime) * 1000 - (System.currentTimeMillis() - referenceTime);
                // Any earlier timer on this holder is stopped before a new one replaces it, so two
                // timers never write to the same labels.
                CountDownTimer cdt = holder.countDownTimer;
                if (cdt != null) {
                    cdt.cancel();
                }
                if (countDownTime > 0) {
                    // The timer ticks once per second, and each tick formats the remaining time
                    // three times, once for each label.
                    holder.countDownTimer = new CountDownTimer(countDownTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.stvHour.setText(formatCountDown(millisUntilFinished)[0]);
                            holder.stvMinute.setText(formatCountDown(millisUntilFinished)[1]);
                            holder.stvSeconds.setText(formatCountDown(millisUntilFinished)[2]);
                        }

                        @Override
                        public void onFinish() {
                            holder.llCountDown.setVisibility(View.GONE);
                            CountDownTimer cdt = holder.countDownTimer;
                            if (cdt != null) {
                                cdt.cancel();
                            }
                        }
                    };
                    holder.countDownTimer.start();
                    timers.put(holder.llCountDown.hashCode(), holder.countDownTimer);
                } else {
                    holder.llCountDown.setVisibility(View.GONE);
                    CountDownTimer currentCdt = holder.countDownTimer;
                    if (currentCdt != null) {
                        currentCdt.cancel();
                    }
                }
            }

        }
    }


    /**
     * 转换倒计时
     */
    public static String[] formatCountDown(long duration) {
        // Whole days are dropped first, then hours, minutes and seconds are taken off in turn, so
        // the hour field stays below 24. Example: 90,061,000 ms is 1 day plus 3,661,000 ms, which
        // becomes "01", "01", "01".
        long hour;// 小时
        String[] formatCountDown = new String[3];
        long surplus;
        long day = duration / (24 * 60 * 60 * 1000);
        surplus = duration - day * (24 * 60 * 60 * 1000);
        hour = surplus / (60 * 60 * 1000);
        surplus = surplus - hour * (60 * 60 * 1000);
        long minute = surplus / (60 * 1000);//分
        surplus = surplus - minute * (60 * 1000);
        long second = surplus / (1000);//秒
        //不足两位补0
        String hourText;
        String minuteText;
        String secondText;
        // Values below 10 get a leading zero, so every field has at least two digits.
        if (hour < 10) {
            hourText = "0" + hour;
        } else {
            hourText = "" + hour;
        }

        if (minute < 10) {
            minuteText = "0" + minute;
        } else {
            minuteText = "" + minute;
        }

        if (second < 10) {
            secondText = "0" + second;
        } else {
            secondText = "" + second;
        }

        formatCountDown[0] = hourText;
        formatCountDown[1] = minuteText;
        formatCountDown[2] = secondText;
        return formatCountDown;
    }


    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_fans_face_reminder_title)
        TextView tvFansFaceReminderTitle;
        @BindView(R.id.tv_fans_reminder_face_type)
        TextView tvFansReminderFaceType;
        @BindView(R.id.ll_fans_reminder_face_type)
        LinearLayout llFansReminderFaceType;
        @BindView(R.id.tv_fans_reminder_face_time)
        TextView tvFansReminderFaceTime;
        @BindView(R.id.ll_fans_reminder_face_time)
        LinearLayout llFansReminderFaceTime;
        @BindView(R.id.tv_fans_reminder_face_hospital)
        TextView tvFansReminderFaceHospital;
        @BindView(R.id.ll_fans_reminder_face_hospital)
        LinearLayout llFansReminderFaceHospital;
        @BindView(R.id.stv_unsure)
        SuperTextView stvUnsure;
        @BindView(R.id.stv_sure)
        SuperTextView stvSure;

        @BindView(R.id.stv_confirmed)
        SuperTextView stvConfirmed;

        @BindView(R.id.stv_hour)
        SuperTextView stvHour;

        @BindView(R.id.stv_minute)
        SuperTextView stvMinute;

        @BindView(R.id.stv_seconds)
        SuperTextView stvSeconds;

        @BindView(R.id.ll_count_down)
        LinearLayout llCountDown;

        @BindView(R.id.stv_special_tip)
        SuperTextView stvSpecialTip;
        /**
         * Timer currently driving this holder's countdown labels. It is cancelled and replaced
         * across binds and stays null until the first pending bind with time left.
         */
        public CountDownTimer countDownTimer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
