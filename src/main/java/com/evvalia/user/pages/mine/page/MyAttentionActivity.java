/*
 * Shows the doctors the user follows in a vertical list. initData creates the adapter and attaches
 * an empty view that has a fixed message and a hidden action button. onResume fetches the list
 * again every time the screen comes to the front and replaces the adapter's data with the result.
 * Because onResume uses attentionAdapter, initData must have run before the first onResume.
 */
package com.evvalia.user.pages.mine.page;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.user.mine.MyDoctorBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.adapter.AttentionListAdapter;

import org.jetbrains.annotations.NotNull;

import ren.yale.android.retrofitcachelibrx2.transformer.CacheTransformer;

/**
 * 我的关注列表
 */
public class MyAttentionActivity extends BaseActivity {

    @BindView(R.id.rv_my_attention)
    RecyclerView rvMyAttention;

    AttentionListAdapter attentionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_attention;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

        attentionAdapter = new AttentionListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMyAttention.setAdapter(attentionAdapter);
        rvMyAttention.setLayoutManager(layoutManager);
        // The empty layout is inflated with no parent, and the adapter then takes it over as its
        // empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_attention_list, null);
        TextView goView = emptyView.findViewById(R.id.tv_go);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        ImageView emptyImg = emptyView.findViewById(R.id.iv_empty);
        emptyImg.setImageResource(R.drawable.ic_empty_list_doc);
        emptyText.setText("还没有关注任何医生呢，快去发现好医生吧~");
        // The go button in the shared empty layout is hidden, so the empty state here shows only
        // the image and text.
        goView.setVisibility(View.GONE);
        attentionAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, not just once, so the list picks up changes made on
        // other screens.
        FansRequestUtil
                .getInstance()
                .getMyDoctors()
                .compose(CacheTransformer.emptyTransformer())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<MyDoctorBean>() {
                    @Override
                    protected void onSuccess(@NotNull MyDoctorBean myDoctorBean) {
                        // setNewData replaces the whole list. When no doctors come back, the
                        // adapter shows the empty view set in initData.
                        attentionAdapter.setNewData(myDoctorBean.data);
                    }
                });
    }

}
