/*
 * Passes each afterTextChanged event from the search box to SearchNewActivity.onSearchTextChanged,
 * which restarts its 500 ms wait.
 */
package com.evvalia.user.pages.home.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;

public final class SearchNewTextWatcher implements OnTextChangedWatcherListener {
    private final SearchNewActivity activity;

    public SearchNewTextWatcher(SearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        activity.onSearchTextChanged(editable);
    }
}
