/*
 * Connects one line's editor in a CodeView back to that view. afterTextChanged forwards the
 * finished edit to CodeView.onEditChanged, together with the editor and the line index fixed at
 * construction, while the before- and on-change callbacks go to TextWatcherHelper.
 */
package com.evvalia.commonwidget;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherHelper;

public final class CodeViewTextWatcher implements OnTextChangedWatcherListener {
    private final CodeView codeView;
    private final int lineIndex;
    private final CodeView.MyEditText editText;

    public CodeViewTextWatcher(CodeView codeView, int lineIndex, CodeView.MyEditText editText) {
        this.codeView = codeView;
        this.lineIndex = lineIndex;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The index is the one captured at construction and does not change if lines shift later.
        codeView.onEditChanged(lineIndex, editText, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }
}
