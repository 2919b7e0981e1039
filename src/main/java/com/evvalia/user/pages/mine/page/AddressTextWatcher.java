/*
 * Forwards text edits from an address input to AddAddressActivity: afterTextChanged hands the
 * edited text to the activity, while the before-change and on-change callbacks are delegated to
 * TextWatcherHelper with this watcher passed as the first argument.
 */
package com.evvalia.user.pages.mine.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherHelper;

public final class AddressTextWatcher implements OnTextChangedWatcherListener {
    /**
     * The activity that receives each finished edit through its afterTextChanged method.
     */
    private final AddAddressActivity activity;

    public AddressTextWatcher(AddAddressActivity addAddressActivity) {
        this.activity = addAddressActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.activity.afterTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        TextWatcherHelper.beforeTextChanged(this, charSequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, charSequence, start, before, count);
    }
}
