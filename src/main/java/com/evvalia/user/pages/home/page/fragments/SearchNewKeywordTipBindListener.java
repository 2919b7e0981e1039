/*
 * Adapts the list adapter's bind callback to the fragment's convert method, which fills each row
 * from its position and text.
 */
package com.evvalia.user.pages.home.page.fragments;

import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;

public final class SearchNewKeywordTipBindListener implements BaseBindingListAdapter.OnAdapterBindListener {
    private final SearchNewKeywordTipFragment fragment;

    public SearchNewKeywordTipBindListener(SearchNewKeywordTipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBindItem(BaseBindingViewHolder holder, int position, Object item) {
        // Items must be Strings; any other item type fails this cast with ClassCastException.
        this.fragment.convert(holder, position, (String) item);
    }
}
