/*
 * Forwards each list item bind from the adapter to ConfirmOrderActivity.bindGoodsItem, so the
 * activity draws its own goods rows.
 */
package com.evvalia.user.pages.home.page;

import com.evvalia.api.bean.user.order.GoodsBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;

public final class ConfirmOrderBindListener implements BaseBindingListAdapter.OnAdapterBindListener {
    private final ConfirmOrderActivity activity;

    public ConfirmOrderBindListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBindItem(BaseBindingViewHolder holder, int position, Object data) {
        // The cast assumes the adapter holds only GoodsBean items; any other item type throws
        // ClassCastException here.
        activity.bindGoodsItem(holder, position, (GoodsBean) data);
    }
}
