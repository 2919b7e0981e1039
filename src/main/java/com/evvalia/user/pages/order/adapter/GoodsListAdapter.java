/*
 * Binds one product line of a goods order: its image, name, unit price and quantity.
 * GoodsOrderListAdapter creates one of these for each order card and feeds it that order's
 * products.
 */
package com.evvalia.user.pages.order.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.order.GoodsOrderListBean;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsOrderListBean.DataBean.RecordsBean.ProductsBean, BaseViewHolder> {
    /**
     * Kept so BaseImageUtil can load the product image.
     */
    Context context;
    public GoodsListAdapter(Context context) {
        super(R.layout.item_goods);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderListBean.DataBean.RecordsBean.ProductsBean item) {
        ImageView iv = helper.getView(R.id.iv_item_fans_goods_image);
        TextView tvGoodsName = helper.getView(R.id.tv_item_fans_goods_name);
        NumberTextView tvUnitPrice = helper.getView(R.id.ntv_unit_price);
        TextView tvNumber = helper.getView(R.id.tv_number);



        BaseImageUtil.loadImage(context,iv,item.goodsImg);
        ViewUtils.setText(tvGoodsName,item.goodsName);
        // Example: a price of 99.00 shows as ¥ 99.00, with the ¥ sign passed to setTextSize to be
        // drawn at 12dp.
        TextDecorator.decorate(tvUnitPrice, "¥ " + item.goodsPrice)
                .setTextSize(ViewUtils.dp2px(12.0f), new String[]{"¥"})
                .build();
        // A quantity of 2 shows as ×2.
        ViewUtils.setText(tvNumber,"×"+item.quantity);

    }
}
