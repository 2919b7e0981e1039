package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.model.CertificateBean;

public class CertificateAdapter extends BaseQuickAdapter<CertificateBean, BaseViewHolder> {

    private Context context;

    public CertificateAdapter(Context context) {
        super(R.layout.item_certificate);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateBean item) {
        ImageView iv_seal = helper.getView(R.id.iv_seal);
        ImageView iv_name = helper.getView(R.id.iv_name);
        TextView tv_title = helper.getView(R.id.tv_title);

        // Both fields are image sources: url loads into iv_name and name into iv_seal. An empty
        // value skips loading and clears the recycled image.
        if (!TextUtils.isEmpty(item.url)) {
            BaseImageUtil.loadRoundImage(context, iv_name, item.url, 20.0F);
        } else {
            Glide.with(context).clear(iv_name);
        }

        if (!TextUtils.isEmpty(item.name)) {
            BaseImageUtil.loadRoundImage(context, iv_seal, item.name, 20.0F);
        } else {
            Glide.with(context).clear(iv_seal);
        }

        // Titles follow the value of helper.getAdapterPosition(). Only 0, 1 and 2 set text; any other value keeps
        // the previous text.
        if (helper.getAdapterPosition() == 0) {
            tv_title.setText("医师资格证");
        } else if (helper.getAdapterPosition() == 1) {
            tv_title.setText("医师执业证");
        } else if (helper.getAdapterPosition() == 2) {
            tv_title.setText("医师职称证");
        }
    }
}
