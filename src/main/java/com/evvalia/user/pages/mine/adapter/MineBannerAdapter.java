/*
 * Feeds recent order records to a banner carousel, one reminder card per record. onCreateHolder
 * inflates the card layout, and TopLineHolder finds its three text views and its image once.
 * onBindView then sets the title, loads the doctor's head image and composes two info lines from
 * whichever record fields are non-empty.
 */
package com.evvalia.user.pages.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.mine.RecentOrderBean;
import com.evvalia.commonwidget.banner.BannerAdapter;
import com.evvalia.commonwidget.banner.BannerUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;

import java.util.List;

/**
 * 我的轮播
 */
public class MineBannerAdapter extends BannerAdapter<RecentOrderBean.DataBean, MineBannerAdapter.TopLineHolder> {

    public MineBannerAdapter(List<RecentOrderBean.DataBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(TopLineHolder holder, RecentOrderBean.DataBean data, int position, int size) {
        ViewUtils.setText(holder.titleView, data.title); // 提醒文字
        BaseImageUtil.loadHeadImage(holder.doctorImageView, data.headImg);
        // Each non-empty field is appended with a trailing space, and empty or null ones are
        // skipped: name "N", an empty bookDate, week "W" and bookTime "T" give "N W T " with the
        // trailing space kept. If every field is empty, the line is the empty string.
        StringBuilder clinicInfo = new StringBuilder();
        if (!TextUtils.isEmpty(data.name)) {
            clinicInfo.append(data.name + " ");
        }
        if (!TextUtils.isEmpty(data.bookDate)) {
            clinicInfo.append(data.bookDate + " ");
        }
        if (!TextUtils.isEmpty(data.week)) {
            clinicInfo.append(data.week + " ");
        }
        if (!TextUtils.isEmpty(data.bookTime)) {
            clinicInfo.append(data.bookTime + " ");
        }
        ViewUtils.setText(holder.clinicInfoView, clinicInfo.toString());
        // Only doctorName gets a separator, so doctorName "D" with hospital "H" gives "D H", and
        // an empty hospital leaves "D ".
        StringBuilder docInfo = new StringBuilder();
        if (!TextUtils.isEmpty(data.doctorName)) {
            docInfo.append(data.doctorName + " ");
        }
        if (!TextUtils.isEmpty(data.hospital)) {
            docInfo.append(data.hospital);
        }
        ViewUtils.setText(holder.doctorInfoView, docInfo.toString());

    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every card uses the same layout; viewType is not consulted.
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.item_mine_remind_banner));
    }

    /**
     * Caches its views in the constructor so that binding does no lookups.
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        public TopLineHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_tip);
            clinicInfoView = itemView.findViewById(R.id.tv_clinic_info);
            doctorInfoView = itemView.findViewById(R.id.tv_doc_info);
            doctorImageView = itemView.findViewById(R.id.iv_doc_image);
        }

        public TextView titleView;
        public TextView clinicInfoView;
        public TextView doctorInfoView;
        public ImageView doctorImageView;
    }

}
