/*
 * Feeds task cards into a banner: each TaskBean.DataBean supplies a title, subtitle, button text
 * and icon, and a tap on a card opens the screen that its redirectType names. The screen opens
 * through the shared Navigation router or through the hosting BaseActivity. The activity passed in
 * serves both image loading and navigation, and the click listener is installed once, in the
 * constructor.
 */
package com.evvalia.user.pages.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.mine.TaskBean;
import com.evvalia.commonwidget.banner.BannerAdapter;
import com.evvalia.commonwidget.banner.BannerUtils;
import com.evvalia.commonwidget.banner.OnBannerListener;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;

import java.util.HashMap;
import java.util.List;

public class TaskBannerAdapter extends BannerAdapter<TaskBean.DataBean, TaskBannerAdapter.TopLineHolder> {

    BaseActivity activity;

    public TaskBannerAdapter(List<TaskBean.DataBean> dataBeans, BaseActivity activity) {
        super(dataBeans);
        this.activity = activity;
        // The listener indexes the list handed to this constructor, so position must be valid for
        // that list.
        setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                TaskBean.DataBean dataBean = dataBeans.get(position);
                // Types 1 to 3 open native screens keyed by orderNo, portraitId and periodId; type
                // 4 opens task.html with the task id as the taskId parameter. Any other value, or
                // null, makes the tap do nothing.
                if (TextUtils.equals("1", dataBean.redirectType)){
                    Navigation.getInstance().getRouter().openOrderDetail(activity, dataBean.orderNo);
                }else if (TextUtils.equals("2", dataBean.redirectType)){
                    Navigation.getInstance().getRouter().openPortraitCrashBackLog(activity, dataBean.portraitId);
                }else if (TextUtils.equals("3", dataBean.redirectType)){
                    Navigation.getInstance().getRouter().openPortraitCrashDetail(activity, dataBean.periodId);
                }else if (TextUtils.equals("4", dataBean.redirectType)){
                    HashMap<String,String> params = new HashMap<>();
                    params.put("taskId",dataBean.taskId);
                    TaskBannerAdapter.this.activity.loadUrlWithParams("task.html",params);
                }
            }

            // Page changes need no handling here.
            @Override
            public void onBannerChanged(int position) {

            }
        });
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.banner_wallet_task));
    }

    @Override
    public void onBindView(TopLineHolder holder, TaskBean.DataBean data, int position, int size) {
        // Visibility for each text field is left to TextViewHelper.setTextOrHide.
        TextViewHelper.setTextOrHide(holder.titleView, data.title);
        TextViewHelper.setTextOrHide(holder.subTitleView, data.subTitle);
        TextViewHelper.setTextOrHide(holder.buttonView, data.buttonName);
        // Without an activity the image loader gets no context, so the icon view keeps whatever a
        // recycled holder showed before.
        if (activity != null) {
            BaseImageUtil.loadImage(activity, holder.iconView, data.icon);
        }
    }


    /**
     * Looks up the four card views once per inflated banner_wallet_task layout, so binding does no
     * view searches.
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subTitleView;
        SuperTextView buttonView;
        ImageView iconView;

        public TopLineHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            subTitleView = itemView.findViewById(R.id.tv_sub_title);
            buttonView = itemView.findViewById(R.id.stv_go);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
