/*
 * Text watcher for ContributionEditActivity. afterTextChanged forwards the Editable to
 * onDescEdited. The before and during callbacks pass this watcher and their arguments to
 * TextWatcherHelper, leaving the activity one notification per completed edit.
 */
package com.evvalia.user.pages.cases.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherHelper;

public final class ContributionEditTextWatcher implements OnTextChangedWatcherListener {

    private final ContributionEditActivity activity;

    public ContributionEditTextWatcher(ContributionEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The activity receives the live Editable, which holds the whole text, not just the edited
        // span.
        activity.onDescEdited(s);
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
