/*
 * Shows case collections as header cards: a cover drawn with corner radius 5, and the collection
 * name prefixed with "合集·". A tap opens the collection detail page for the item's caseId, passing
 * 1 as the last argument.
 */
package com.evvalia.user.pages.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.mine.PublishCountBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;

public class NoteHeaderAdapter extends BaseQuickAdapter<PublishCountBean.DataBean.CaseListBean, BaseViewHolder> {

    private Context context;

    public NoteHeaderAdapter(Context context) {
        super(R.layout.item_note_head);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishCountBean.DataBean.CaseListBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvTitle = helper.getView(R.id.tv_title);
        RelativeLayout rlPublish = helper.getView(R.id.rl_publish);
        BaseImageUtil.loadRoundImage(ivCover, item.cover, 5.0F);
        TextViewHelper.setTextOrHide(tvTitle, "合集·" + item.name);
        rlPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // caseId is converted to a string by concatenation because the route takes the id
                // as text.
                Navigation.getInstance().getRouter().openCaseCollectionDetail(context, item.caseId + "", 1);
            }
        });
    }
}
