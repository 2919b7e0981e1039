/*
 * Lists goods through a data-binding row. A tap looks up the GoodsBean at that position and opens
 * its detail page by goodsId.
 */
package com.evvalia.user.pages.home.adapter;

import com.evvalia.api.bean.user.order.GoodsBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.databinding.AdapterGoodsListBinding;
import com.evvalia.user.utils.Navigation;

public class GoodsListAdapter extends BaseBindingListAdapter<AdapterGoodsListBinding, GoodsBean> {

    public GoodsListAdapter() {
        // Registered once in the constructor. It reads getData() at click time, so it follows
        // whatever list the adapter holds then.
        setOnItemClickListener((adapter, view, position) -> {
            GoodsBean goodsBean = getData().get(position);
            Navigation.getInstance().getRouter().openGoodsDetail(view.getContext(), goodsBean.goodsId);
        });
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterGoodsListBinding> holder, int position, GoodsBean entity) {

    }
}
