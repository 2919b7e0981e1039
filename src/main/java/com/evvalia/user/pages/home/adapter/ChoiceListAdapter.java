/*
 * Binds project cards: name, pay price, an original price that is struck through and shown only
 * when it is higher, and a rounded banner image. Tapping the card opens the project detail page
 * with the project's id.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.home.ChoiceProjectBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;

public class ChoiceListAdapter extends BaseQuickAdapter<ChoiceProjectBean.DataBean, BaseViewHolder> {

    /**
     * Used for image loading and as the context passed to project-detail navigation.
     */
    Context context;

    public ChoiceListAdapter(Context context) {
        super(R.layout.item_choice_project);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChoiceProjectBean.DataBean item) {
        ImageView iv_item_fans_product_image = helper.getView(R.id.iv_item_fans_project_image);
        TextView tv_item_fans_product_name = helper.getView(R.id.tv_item_fans_project_name);
        TextView tv_item_fans_product_pay_amount = helper.getView(R.id.tv_item_fans_project_pay_amount);
        TextView tv_item_fans_product_order_amount = helper.getView(R.id.tv_item_fans_project_order_amount);
        RelativeLayout rl_project_item_panel = helper.getView(R.id.rl_project_item_panel);

        tv_item_fans_product_name.setText(item.name);

        // The pay price is formatted by FormatUtils.formatDecimal with 2 and prefixed with "¥".
        tv_item_fans_product_pay_amount.setText("¥" + FormatUtils.formatDecimal(item.payAmount, 2));
        // The original price shows only when strictly greater than the pay price. With pay 99 and
        // order 129 both appear; with equal values the original price is hidden.
        if (item.orderAmount > item.payAmount) {
            tv_item_fans_product_order_amount.setVisibility(View.VISIBLE);
            tv_item_fans_product_order_amount.setText("¥" + FormatUtils.formatDecimal(item.orderAmount, 2));
        } else {
            tv_item_fans_product_order_amount.setVisibility(View.GONE);
        }
        // Paint.setFlags replaces every paint flag with strike-through only, which is why
        // anti-aliasing is switched back on right after.
        tv_item_fans_product_order_amount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_item_fans_product_order_amount.getPaint().setAntiAlias(true);//抗锯齿
        BaseImageUtil.loadRoundImage(context, iv_item_fans_product_image, item.bannerUrl, 6.0F);

        rl_project_item_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is converted to a string for the router.
                Navigation.getInstance().getRouter().openProjectDetail(context, item.id + "");
            }
        });
    }
}
