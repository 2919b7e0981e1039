/*
 * Passed to the modify-confirm request's subscribe. Its toast text differs from the
 * booking-confirm observer's, and since nothing else is overridden here, a failed request is left
 * to BaseObserver.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a toast only when the modify-booking confirm request succeeds.
 */
class ChatOrderConsultModifyConfirmObserver extends BaseObserver<BaseBean> {
    final ChatOrderConsultAdapter adapter;

    ChatOrderConsultModifyConfirmObserver(ChatOrderConsultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onSuccess(@NotNull BaseBean bean) {
        ToastUtils.showToast("已确认修改");
    }
}
