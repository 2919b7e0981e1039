/*
 * Action bar listener for the one-day-after re-edit screen: only the right-side button is handled,
 * and a tap on it is passed to the fragment's onSaveClick.
 */
package com.evvalia.user.pages.cases.page.fragments;

import android.view.View;

import com.evvalia.user.widgets.EvvaliaActionBar;

public final class CaseOneDayAfterReeditActionBarListener implements EvvaliaActionBar.OnActionBarClickListener {
    private final CaseOneDayAfterReeditFragment fragment;

    public CaseOneDayAfterReeditActionBarListener(CaseOneDayAfterReeditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRightClick(View view) {
        fragment.onSaveClick(view);
    }
}
