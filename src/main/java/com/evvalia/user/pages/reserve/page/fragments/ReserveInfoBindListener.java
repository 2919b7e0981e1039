/*
 * Hands each adapter bind callback on to the static onBindItem of ReserveLinkedSurgeryInfoFragment
 * through one shared stateless instance, so the adapter needs no reference to a fragment object.
 */
package com.evvalia.user.pages.reserve.page.fragments;

import com.evvalia.api.bean.user.reserve.ReserveLinkedSurgeryInfoBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;

public final class ReserveInfoBindListener implements BaseBindingListAdapter.OnAdapterBindListener {
    public static final ReserveInfoBindListener INSTANCE = new ReserveInfoBindListener();

    private ReserveInfoBindListener() { }

    @Override
    public final void onBindItem(BaseBindingViewHolder holder, int position, Object item) {
        // The cast throws ClassCastException if the adapter ever binds an item that is not a
        // ReserveLinkedSurgeryInfoBean.DataEntity.
        ReserveLinkedSurgeryInfoFragment.onBindItem(holder, position, (ReserveLinkedSurgeryInfoBean.DataEntity) item);
    }
}
