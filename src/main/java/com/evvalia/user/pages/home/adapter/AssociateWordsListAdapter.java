/*
 * Binds each associate word row in item_associate_word, showing the word's name and a line with
 * its approximate result count.
 */
package com.evvalia.user.pages.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.home.AssociateBean;
import com.evvalia.user.R;

/**
 * 联想词列表
 */
public class AssociateWordsListAdapter extends BaseQuickAdapter<AssociateBean.DataBean, BaseViewHolder> {

    public AssociateWordsListAdapter() {
        super(R.layout.item_associate_word);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssociateBean.DataBean item) {
        TextView tv_word = helper.getView(R.id.tv_word);
        TextView tv_num = helper.getView(R.id.tv_num);
        tv_word.setText(item.name);
        // The count is wrapped in fixed text, so a total of 12 is shown as "约12个结果".
        tv_num.setText("约" + item.total + "个结果");
    }
}
