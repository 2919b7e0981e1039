/*
 * Forwards text edits from a real-name input to RealNameActivity: afterTextChanged hands the
 * edited text to onInputChanged, while the before-change and on-change callbacks are delegated to
 * TextWatcherHelper with this watcher passed as the first argument.
 */
package com.evvalia.user.pages.mine.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherHelper;

public final class RealNameTextWatcher implements OnTextChangedWatcherListener {
    /**
     * The activity that receives each finished edit through its onInputChanged method.
     */
    private final RealNameActivity activity;

    public RealNameTextWatcher(RealNameActivity realNameActivity) {
        this.activity = realNameActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.activity.onInputChanged(editable);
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
