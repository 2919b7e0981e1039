/*
 * Binds each followed doctor's avatar, name, grade and hospital into a row, lays out the doctor's
 * project tags in a flow-layout RecyclerView, and opens DoctorHomePageActivity with the doctor id
 * when the row is tapped.
 */
package com.evvalia.user.pages.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.mine.MyDoctorBean;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.adapter.FlowAdapter;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;

import java.util.List;

/**
 * 我关注的医生列表
 */

public class AttentionListAdapter extends BaseQuickAdapter<MyDoctorBean.DataBean, BaseViewHolder> {

  /**
   * Used for loading images, building the tag adapter and starting the doctor page; the adapter
   * holds it for its whole lifetime.
   */
  private Context context;

  public AttentionListAdapter(Context context) {
    super(R.layout.item_attention_doctor_list);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, MyDoctorBean.DataBean doctor) {
    RelativeLayout rlWhole = helper.getView(R.id.rl_whole);
    ImageView mIvAvatar = helper.getView(R.id.iv_avatar);
    TextView mTvName = helper.getView(R.id.tv_name);
    TextView mTvTitle = helper.getView(R.id.tv_title);
    TextView mTvHospital = helper.getView(R.id.tv_hospital);
    RecyclerView mFlMajor = helper.getView(R.id.fl_major);

    BaseImageUtil.loadAvatar(context, mIvAvatar, doctor.drImage);
    mTvName.setText(doctor.drName);
    mTvTitle.setText(doctor.grade);

    mTvHospital.setText(doctor.hospital);

    List<String> list = doctor.projects;
    // A new layout manager and adapter are set on each bind because rows are recycled; with no
    // projects, the adapter is cleared so a reused row does not keep the previous doctor's tags.
    if (list != null && list.size() > 0) {
      FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
      mFlMajor.setLayoutManager(flowLayoutManager);
      mFlMajor.setAdapter(new FlowAdapter(context, doctor.projects));
    } else {
      mFlMajor.setAdapter(null);
    }
    rlWhole.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Concatenating with "" turns whatever drId holds into text, so 42 becomes "42"; the
        // doctor page reads it under the key "DSD".
        bundle.putString("DSD", doctor.drId + "");
        Intent intent = new Intent(context, DoctorHomePageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
      }
    });
  }
}
