/*
 * Extends the add-address screen with deletion of the address being edited. A delete tap first
 * runs the parent's handler and then asks for confirmation in a two-button dialog. Confirming
 * sends the inherited addressId to the delete endpoint and returns RESULT_CODE_DELETED to the
 * caller before closing. The addressId and the result code come from AddAddressActivity.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.widgets.TwoButtonDialog;

import org.jetbrains.annotations.NotNull;

public class EditAddressActivity extends AddAddressActivity {
    private void deleteAddress() {
        // The endpoint takes a list of ids under "addressIds", so the single id is wrapped in a
        // one-element array.
        JsonObjectUtils jsonObject = JsonObjectUtils.newPut("addressIds", new String[]{addressId});
        FansRequestUtil.getService().deleteAddresses(jsonObject)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        // RESULT_CODE_DELETED is set only after a successful delete.
                        setResult(RESULT_CODE_DELETED);
                        finish();
                    }
                });
    }

    @Override
    public void onDeleteClick(View view) {
        // The parent's handler runs first, and the confirmation dialog is shown after it returns.
        super.onDeleteClick(view);

        new TwoButtonDialog.Builder(this)
                .setTitle("确定删除收货地址？")
                .setContent("")
                .setConfirmWithColor("删除", "#333333", (dialog, v) -> {
                    // The dialog is closed before the request starts.
                    dialog.dismiss();
                    deleteAddress();
                })
                .setCancel("取消", null)
                .build().show();
    }
}
