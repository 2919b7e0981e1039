/*
 * Collects a doctor's name and city, checks both, and sends them to the inviteDoctor endpoint.
 * initView binds the views and attaches one TextWatcher to both fields. Every edit then reruns
 * validateInput through updateSubmitButton, which swaps the confirm button's background between a
 * valid and an invalid look. The button stays clickable either way, so submitInvite runs the same
 * check again and shows the first error as a toast instead of sending. After a successful response
 * the dialog dismisses itself and then notifies the optional listener.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

public class InviteDocDialog extends BaseCommonDialog {

    @BindView(R.id.et_invite_doc_name)
    EditText etDocName;
    @BindView(R.id.et_invite_doc_city)
    EditText etDocCity;
    @BindView(R.id.tv_invite_doc_ok)
    TextView tvDocOk;

    /**
     * May be null; it is checked before use.
     */
    private final OnInviteSuccessListener listener;

    public InviteDocDialog(@NonNull Activity activity, OnInviteSuccessListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Returns the message for the first field that fails, or an empty string when both pass. Each
     * field is trimmed and must then have at least two characters, so " A " fails as length 1 and
     * "Li" passes. The city is checked only after the name passes, so with both fields wrong only
     * the name message comes back.
     */
    private String validateInput() {
        String name = etDocName.getText().toString().trim();
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return "请输入正确的医生姓名";
        }
        String city = etDocCity.getText().toString().trim();
        if (TextUtils.isEmpty(city) || city.length() < 2) {
            return "请输入正确的城市";
        }
        return "";
    }

    private void submitInvite() {
        String errorMsg = validateInput();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
            return;
        }
        // The fields are read and trimmed again here rather than taken from validation, so the
        // request sends the same values the check just approved.
        FansRequestUtil.getApi()
                .inviteDoctor(JsonObjectUtils.newPut("docName", etDocName.getText().toString().trim())
                        .put("docCity", etDocCity.getText().toString().trim()))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        ToastUtils.show("邀请成功");
                        // Dismiss comes before the listener, so the listener runs with the dialog
                        // already closing.
                        InviteDocDialog.this.dismiss();
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
    }

    private void updateSubmitButton() {
        String error = validateInput();
        if (TextUtils.isEmpty(error)) {
            tvDocOk.setBackgroundResource(R.drawable.shape_2cd6b1_500);
        } else {
            tvDocOk.setBackgroundResource(R.drawable.shape_662cd6b1_500);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must happen before the views are used below.
        ButterKnife.bind(this);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        };
        etDocName.addTextChangedListener(textWatcher);
        etDocCity.addTextChangedListener(textWatcher);
        // Sets the initial button look, since the watcher only fires on later edits.
        updateSubmitButton();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_doc;
    }

    @OnClick({R.id.tv_invite_doc_ok, R.id.tv_invite_doc_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_doc_cancel:
                dismiss();
                break;
            case R.id.tv_invite_doc_ok:
                submitInvite();
                break;
            default:
                break;
        }
    }

    /**
     * Callback for a completed invite; it is not called when validation stops the request.
     */
    public interface OnInviteSuccessListener {
        void onSuccess();
    }
}
