/*
 * Fills each item_my_doctor row with a doctor's circular avatar and name, and opens that doctor's
 * detail page when the avatar is tapped. Null items return early, so their row views keep whatever
 * they showed before.
 */
package com.evvalia.user.pages.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.mine.MyDoctorBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;

public class MyDoctorListAdapter extends BaseQuickAdapter<MyDoctorBean.DataBean, BaseViewHolder> {

    private Context context;

    public MyDoctorListAdapter(Context context) {
        super(R.layout.item_my_doctor);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDoctorBean.DataBean item) {
        if (item == null) {
            return;
        }
        TextView tvDocName = helper.getView(R.id.tv_doc_name);
        ImageView ivDocImg = helper.getView(R.id.iv_doc_avatar);
        BaseImageUtil.loadCircleImage(context, ivDocImg, item.drImage);
        tvDocName.setText(item.drName);
        ivDocImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // drId is turned into a string by concatenation because the detail route takes the
                // id as text.
                Navigation.getInstance().getRouter().openDoctorDetail(context, item.drId + "");
            }
        });
    }
}
