/*
 * Text watcher that reports only the settled text to CaseEditActivity. afterTextChanged hands the
 * Editable to the activity's onTextChanged. The before and during callbacks pass this watcher and
 * their arguments to TextWatcherHelper.
 */
package com.evvalia.user.pages.cases.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherHelper;

public final class CaseEditTextWatcher implements OnTextChangedWatcherListener {
    private final CaseEditActivity activity;

    public CaseEditTextWatcher(CaseEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The Editable is the live buffer, so the activity sees the whole current text, not only
        // the span that changed.
        activity.onTextChanged(s);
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
