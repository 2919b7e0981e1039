/*
 * Shows a plain list of strings, each set as the text of the tv_content view in an item_institute
 * row.
 */
package com.evvalia.user.pages.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.user.R;

public class InstituteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InstituteAdapter() {
        super(R.layout.item_institute);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView tv_content = holder.getView(R.id.tv_content);
        tv_content.setText(s);
    }
}
