/*
 * Hands each finished edit of the watched field to AddBankCardActivity.onFormChanged, which
 * decides what the change means. The before and on hooks are left empty.
 */
package com.evvalia.user.pages.wallet.page;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes edits of the other form fields to AddBankCardActivity.onFormChanged.
 */
public final class BankCardHolderWatcher implements TextWatcher {

    private final AddBankCardActivity activity;

    public BankCardHolderWatcher(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable already holds the new text here. Any change the activity makes to it calls
        // this method again.
        activity.onFormChanged(s);
    }
}
