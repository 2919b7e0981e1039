/*
 * Styles the buttons in an order detail's bottom bar, one item each: the title comes from the
 * item, and the style from its position and type.
 */
package com.evvalia.user.pages.order.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.pages.order.model.OrderDetailBottomTabBean;

public class OrderDetailBottomTabAdapter extends BaseQuickAdapter<OrderDetailBottomTabBean, BaseViewHolder> {
    public OrderDetailBottomTabAdapter() {
        super(R.layout.item_order_detail_bottom_tab_button);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBottomTabBean item) {
        // Subtracting the header count makes the first data item index 0 even when headers are
        // added.
        int index = helper.getAdapterPosition() - getHeaderLayoutCount();
        SuperTextView stvBtnTitle = helper.getView(R.id.stv_btn_title);
        stvBtnTitle.setText(item.title);
        Context context = stvBtnTitle.getContext();

        // 第一个按钮实心高亮，其余为描边样式
        if (index == 0 && item.type != 8) {

            // Reached only for the first item when its type is not 8; a type 8 item falls to the
            // outline style even in first place. Stroke width 0 leaves a plain filled button.
            stvBtnTitle.setSolidColor(ContextCompat.getColor(context, R.color.color_main))
                    .setStrokeColor(ContextCompat.getColor(context, R.color.color_main))
                    .setStrokeWidth(ViewUtils.dp2px(context, 0.0f))
                    .setTextColor(ContextCompat.getColor(context, R.color.color_fff));

        } else {
            // Transparent fill with a 1dp main-color stroke; both branches set all four
            // properties, so recycled buttons are reset.
            stvBtnTitle.setSolidColor(ContextCompat.getColor(context, R.color.color_0000))
                    .setStrokeColor(ContextCompat.getColor(context, R.color.color_main))
                    .setStrokeWidth(ViewUtils.dp2px(context, 1.0f))
                    .setTextColor(ContextCompat.getColor(context, R.color.color_main));
        }
    }
}
