/*
 * Binds each common-function entry to a cell by setting its icon from a resource id, its title,
 * and an optional hot label.
 */
package com.evvalia.user.pages.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.user.R;
import com.evvalia.user.pages.mine.model.MineCommonFunctionBean;

public class MineCommonFunctionAdapter extends BaseQuickAdapter<MineCommonFunctionBean, BaseViewHolder> {

    public MineCommonFunctionAdapter() {
        super(R.layout.item_mine_common_function);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCommonFunctionBean item) {
        TextView tvTitle = helper.getView(R.id.tv_content);
        ImageView ivContent = helper.getView(R.id.iv_content);
        TextView tvHot = helper.getView(R.id.tv_hot);
        ivContent.setImageResource(item.iconRes);
        tvTitle.setText(item.title);
        // A non-empty hotText is shown as the label text. An empty or null one hides the label and
        // frees its space.
        if (!TextUtils.isEmpty(item.hotText)) {
            tvHot.setText(item.hotText);
            tvHot.setVisibility(View.VISIBLE);
        } else {
            // Both branches set visibility because cells are reused; a cell first bound to an
            // entry with hot text would otherwise keep showing it.
            tvHot.setVisibility(View.GONE);
        }
    }
}
