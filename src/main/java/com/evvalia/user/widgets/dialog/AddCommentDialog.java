/*
 * Comment-input dialog that opens with the keyboard shown and resizes its window around it. Text
 * changes refresh the send button colour. A send click validates the trimmed text, passes it to
 * the listener together with the comment given to showForComment, clears the field and closes.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.R;
import com.evvalia.user.databinding.PopAddCommentBinding;

import org.jetbrains.annotations.Nullable;

public class AddCommentDialog extends BaseBindingDialog<PopAddCommentBinding> {

    private final OnSendClickListener sendListener;
    private CommentBean comment;

    public AddCommentDialog(Activity context, OnSendClickListener sendListener) {
        super(context);
        this.sendListener = sendListener;
        // The keyboard is always visible, and the window is resized rather than covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().etContent.addTextChangedListener(new AddCommentTextWatcher(this));

        getBinding().tvSend.setOnClickListener(v -> {
            String err = getInputError();
            if (!TextUtils.isEmpty(err)) {
                ToastUtils.show(err);
                return;
            }

            // With no listener, a valid send does nothing: the text stays and the dialog remains
            // open.
            if (sendListener != null) {
                sendListener.onSend(comment, getBinding().etContent.getText().toString().trim());
                // Cleared before dismiss so that the next showing starts empty.
                getBinding().etContent.setText("");
                dismiss();
            }
        });

        // Sets the initial colour; an empty field gives the faded color_main_40.
        updateSendButton();
    }

    private void updateSendButton() {
        boolean active = TextUtils.isEmpty(getInputError());
        getBinding().tvSend.setSolidColor(ContextCompat.getColor(getHostActivity(), active ? R.color.color_main : R.color.color_main_40));
    }

    /**
     * An empty string means the input is valid. The text is trimmed first, so input of only spaces
     * still returns the error message.
     */
    private String getInputError() {
        String content = getBinding().etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return "请输入内容";
        }

        return "";
    }

    /**
     * Public hook that re-runs the send button check when the text changes.
     */
    public void onCommentTextChanged(Editable text) {
        updateSendButton();
    }

    @Deprecated
    @Override
    public void show() {
        super.show();
        // Requests focus after super.show, once the dialog's views are attached, so that the input
        // takes the keyboard.
        getBinding().etContent.requestFocus();
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowStyle();
    }

    /**
     * Stores the comment that is passed to onSend on the next send; null is accepted.
     */
    public void showForComment(@Nullable CommentBean comment) {
        this.comment = comment;
        show();
    }

    public interface OnSendClickListener {
        void onSend(CommentBean bean, String content);
    }

}
