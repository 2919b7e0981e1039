/*
 * Renders publish entry cards with a background icon, a title and a subtitle, each text passed
 * through TextViewHelper.setTextOrHide. A tap registers a navigation action and a LoginValid on
 * SingleCall and then calls doCall. The action picks its destination from the item's redirectType.
 */
package com.evvalia.user.pages.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.mine.AccountBean;
import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;

public class MyPublishAdapter extends BaseQuickAdapter<AccountBean.PublishInfoBean, BaseViewHolder> {

    private Context context;

    public MyPublishAdapter(Context context) {
        super(R.layout.item_my_publish);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean.PublishInfoBean item) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);
        RelativeLayout rlPublish = helper.getView(R.id.rl_publish);
        BaseImageUtil.loadImage(ivBg, item.icon);
        TextViewHelper.setTextOrHide(tvTitle, item.title);
        TextViewHelper.setTextOrHide(tvSubTitle, item.subTitle);
        rlPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new action is built on every tap and reads item fields when it runs, so it
                // always uses the item bound to this row at tap time.
                SingleCall.getInstance().addAction(new Action() {
                    @Override
                    public void call() {
                        // Types 1 and 3 open the my-publish page with 0 and 1 as its second
                        // argument, type 2 opens the case list for relationId, and any other value
                        // does nothing.
                        if (item.redirectType == 1) {
                            Navigation.getInstance().getRouter().openMyPublish(context, 0);
                        } else if (item.redirectType == 2) {
                            Navigation.getInstance().getRouter().openCaseList(context, item.relationId);
                        } else if (item.redirectType == 3) {
                            Navigation.getInstance().getRouter().openMyPublish(context, 1);
                        }
                    }
                }).addValid(new LoginValid(context)).doCall();
            }
        });
    }
}
