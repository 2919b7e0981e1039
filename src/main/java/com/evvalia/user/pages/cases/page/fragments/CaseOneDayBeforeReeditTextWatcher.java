/*
 * Text watcher for the one-day-before re-edit screen: after each edit, the Editable is passed on
 * to the fragment's onTextChanged, so the fragment alone decides how to react.
 */
package com.evvalia.user.pages.cases.page.fragments;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;

public final class CaseOneDayBeforeReeditTextWatcher implements OnTextChangedWatcherListener {
    private final CaseOneDayBeforeReeditFragment fragment;

    public CaseOneDayBeforeReeditTextWatcher(CaseOneDayBeforeReeditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        fragment.onTextChanged(s);
    }
}
