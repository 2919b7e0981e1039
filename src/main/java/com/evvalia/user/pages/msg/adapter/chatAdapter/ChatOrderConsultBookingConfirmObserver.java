/*
 * Passed to the booking-confirm request's subscribe. Its toast text differs from the
 * modify-confirm observer's, and since nothing else is overridden here, a failed request is left
 * to BaseObserver.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a confirmation toast only when the custom-booking confirm request succeeds.
 */
class ChatOrderConsultBookingConfirmObserver extends BaseObserver<BaseBean> {
    final ChatOrderConsultAdapter adapter;

    ChatOrderConsultBookingConfirmObserver(ChatOrderConsultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onSuccess(@NotNull BaseBean bean) {
        ToastUtils.showToast("已确认");
    }
}
