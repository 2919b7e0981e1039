/*
 * Shows head images for report entries, replacing its contents with one of three layouts chosen by
 * list size. setDocList picks the method. Each show method removes existing children, inflates its
 * layout into this frame, finds views by id and binds the entries in order. The one- and two-entry
 * layouts also show names; the three-entry layout shows images only.
 */
package com.evvalia.user.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.evvalia.api.bean.user.home.ReportNoticeBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

import java.util.List;

public final class FansReportView extends FrameLayout {

    public FansReportView(Context context) {
        this(context, null);
    }

    public FansReportView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansReportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FansReportView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Requires at least one entry and binds only the first.
     */
    private void showOneReport(List<ReportNoticeBean.DataBean.MsgContentBean> docList) {
        // Removing old children first matters: otherwise repeated calls would stack layouts, and
        // findViewById would return views from the earlier inflation.
        removeAllViews();
        inflate(getContext(), R.layout.view_fans_report_1, this);
        ImageView ivFansRepor1HeadImage = (ImageView) findViewById(R.id.iv_fans_repor_head_image_1);
        TextView tvFansRepor1Name = (TextView) findViewById(R.id.tv_fans_repor_name_1);
        ReportNoticeBean.DataBean.MsgContentBean doc = docList.get(0);
        BaseImageUtil.loadHeadImage(getContext(), ivFansRepor1HeadImage, doc.docHeadImage);
        tvFansRepor1Name.setText(doc.docName);

    }

    /**
     * Requires at least two entries; binds the head image and name of entries 0 and 1.
     */
    private void showTwoReports(List<ReportNoticeBean.DataBean.MsgContentBean> docList) {
        removeAllViews();
        inflate(getContext(), R.layout.view_fans_report_2, this);
        ImageView ivFansRepor1HeadImage = (ImageView) findViewById(R.id.iv_fans_repor_head_image_1);
        TextView tvFansRepor1Name = (TextView) findViewById(R.id.tv_fans_repor_name_1);
        ReportNoticeBean.DataBean.MsgContentBean doc = docList.get(0);
        BaseImageUtil.loadHeadImage(getContext(), ivFansRepor1HeadImage, doc.docHeadImage);
        tvFansRepor1Name.setText(doc.docName);

        ImageView ivFansRepor2HeadImage = (ImageView) findViewById(R.id.iv_fans_repor_head_image_2);
        TextView tvFansRepor2Name = (TextView) findViewById(R.id.tv_fans_repor_name_2);
        ReportNoticeBean.DataBean.MsgContentBean doc2 = docList.get(1);
        BaseImageUtil.loadHeadImage(getContext(), ivFansRepor2HeadImage, doc2.docHeadImage);
        tvFansRepor2Name.setText(doc2.docName);
    }

    /**
     * Requires at least three entries; binds head images only, for entries 0 to 2, and ignores any
     * beyond.
     */
    private void showThreeReports(List<ReportNoticeBean.DataBean.MsgContentBean> docList) {
        removeAllViews();
        inflate(getContext(), R.layout.view_fans_report_3, this);
        ImageView ivFansRepor1HeadImage = (ImageView) findViewById(R.id.iv_fans_repor_head_image_1);
        ReportNoticeBean.DataBean.MsgContentBean doc = docList.get(0);
        BaseImageUtil.loadHeadImage(getContext(), ivFansRepor1HeadImage, doc.docHeadImage);

        ImageView ivFansRepor2HeadImage = (ImageView) findViewById(R.id.iv_fans_repor_head_image_2);
        ReportNoticeBean.DataBean.MsgContentBean doc2 = docList.get(1);
        BaseImageUtil.loadHeadImage(getContext(), ivFansRepor2HeadImage, doc2.docHeadImage);

        ImageView ivFansRepor3HeadImage = (ImageView) findViewById(R.id.iv_fans_repor_head_image_3);
        ReportNoticeBean.DataBean.MsgContentBean doc3 = docList.get(2);
        BaseImageUtil.loadHeadImage(getContext(), ivFansRepor3HeadImage, doc3.docHeadImage);
    }

    /**
     * Each call rebuilds this view's children from scratch for the new list size.
     */
    public void setDocList(List<ReportNoticeBean.DataBean.MsgContentBean> docList) {
        // An empty list leaves whatever was shown before in place.
        if (ArrayUtils.isEmpty(docList)){
            return;
        }
        switch (docList.size()){
            case 1:
                showOneReport(docList);
                break;
            case 2:
                showTwoReports(docList);
                break;
                // Covers three or more entries; for example, 5 entries use the three-entry layout
                // with entries 0 to 2.
                default:
                    showThreeReports(docList);
        }
    }
}
