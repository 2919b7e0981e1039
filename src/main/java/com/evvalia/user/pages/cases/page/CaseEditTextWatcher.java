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
        // This is the activity's onTextChanged(Editable), not this watcher's overload, and it is
        // reached only after the text has changed. The other callbacks go to TextWatcherHelper.
        activity.onTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        TextWatcherHelper.beforeTextChanged(this, charSequence, i, i1, i2);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        TextWatcherHelper.onTextChanged(this, charSequence, i, i1, i2);
    }
}
