package com.evvalia.user.pages.cases.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherHelper;

/**
 * Only afterTextChanged does work, handing the final text to onDescEdited. The before and on
 * callbacks pass this watcher and their arguments to TextWatcherHelper.
 */
public final class ContributionEditTextWatcher implements OnTextChangedWatcherListener {

    private final ContributionEditActivity activity;

    public ContributionEditTextWatcher(ContributionEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        activity.onDescEdited(s);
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
