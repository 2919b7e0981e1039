package com.evvalia.user.pages.wallet.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.mine.TaskBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;

import java.util.HashMap;

/**
 * Fills item_wallet_task rows with a title, subtitle, button label and icon for each wallet task.
 * The button routes according to the item's redirectType, and the host activity serves as both the
 * navigation context and the loader for the web task page.
 */
public class WalletTaskAdapter extends BaseQuickAdapter<TaskBean.DataBean, BaseViewHolder> {
    BaseActivity activity;

    public WalletTaskAdapter(BaseActivity activity) {
        super(R.layout.item_wallet_task);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.DataBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);
        TextView stvGo = (SuperTextView) helper.getView(R.id.stv_go);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextViewHelper.setTextOrHide(tvTitle, item.title);
        TextViewHelper.setTextOrHide(tvSubTitle, item.subTitle);
        TextViewHelper.setTextOrHide(stvGo, item.buttonName);
        BaseImageUtil.loadImage(ivIcon, item.icon);
        stvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // redirectType "1" opens the order detail for orderNo, "2" the portrait cash-back
                // log for portraitId and "3" the portrait detail for periodId. Any other value,
                // null included, does nothing, because TextUtils.equals is null-safe and simply
                // matches nothing.
                if(TextUtils.equals("1", item.redirectType)){
                    Navigation.getInstance().getRouter().openOrderDetail(activity, item.orderNo);
                } else if(TextUtils.equals("2", item.redirectType)){
                    Navigation.getInstance().getRouter().openPortraitCrashBackLog(activity, item.portraitId);
                } else if(TextUtils.equals("3", item.redirectType)){
                    Navigation.getInstance().getRouter().openPortraitCrashDetail(activity, item.periodId);
                } else if(TextUtils.equals("4", item.redirectType)){
                    // Type "4" loads task.html through the activity with a single taskId
                    // parameter; a null taskId is still put into the map.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("taskId", item.taskId);
                    activity.loadUrlWithParams("task.html", params);
                }
            }
        });
    }
}
