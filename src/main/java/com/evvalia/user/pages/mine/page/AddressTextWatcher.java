package com.evvalia.user.pages.mine.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherHelper;

/**
 * Sends afterTextChanged to AddAddressActivity. The other two callbacks go to TextWatcherHelper.
 * It holds the activity for as long as the watcher is attached.
 */
public final class AddressTextWatcher implements OnTextChangedWatcherListener {
    private final AddAddressActivity activity;

    public AddressTextWatcher(AddAddressActivity addAddressActivity) {
        this.activity = addAddressActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.activity.afterTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextWatcherHelper.beforeTextChanged(this, charSequence, i, i2, i3);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextWatcherHelper.onTextChanged(this, charSequence, i, i2, i3);
    }
}
