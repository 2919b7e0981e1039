/*
 * Shows one product's details. The product id arrives in the launch intent, a header binding and
 * an image list are built, and then the detail request fills both. The init hooks depend on order:
 * initParams must run before initViews so the request has an id, and initData must have built the
 * adapter and header before the response arrives. The loaded goods object is shared with the buy
 * handler, which does nothing until a response carrying data has arrived. Detail images appear as
 * full-width rows whose heights follow each picture's aspect ratio.
 */
package com.evvalia.user.pages.home.page;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.order.GoodsBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityGoodsDetailBinding;
import com.evvalia.user.databinding.ActivityGoodsDetailHeaderBinding;
import com.evvalia.user.utils.CallCenterUtils;
import com.evvalia.user.utils.LoginValid;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsDetailActivity extends BaseBindingActivity<ActivityGoodsDetailBinding> {

    /**
     * Intent extra key under which callers pass the product id as a String.
     */
    public static final String GOODS_ID = "goods_id";

    private String goodsId;
    private MyImageAdapter imageAdapter;
    /**
     * Stays null until a detail response carrying data arrives, and is set back to null if a
     * response's data field is null.
     */
    @Nullable private GoodsBean goods;
    private ActivityGoodsDetailHeaderBinding headerBinding;

    /**
     * The response passes through the RxUtil transformer. A success with a null data payload
     * leaves the header and images as they were, without binding empty values.
     */
    private void loadGoodsDetail() {
        FansRequestUtil.getService().getGoodsDetail(goodsId).compose(RxUtil.transformer())
                .subscribe(new BaseObserver<GoodsBean.GoodsData>() {
                    @Override
                    protected void onSuccess(@NotNull GoodsBean.GoodsData result) {
                        goods = result.data;
                        if (null == goods) {
                            return;
                        }
                        // The header is bound first, then the adapter's rows are replaced with
                        // goods.goodsDetailImg. The header view added in initData stays in place
                        // while the image rows change.
                        headerBinding.setGoodsBean(goods);
                        imageAdapter.setNewData(goods.goodsDetailImg);
                    }
                });
    }

    @Override
    protected void initViews() {
        // The request starts here, so headerBinding and imageAdapter, both created in initData,
        // must exist before the response callback runs.
        loadGoodsDetail();
    }

    @Override
    protected void initData() {
        imageAdapter = new MyImageAdapter();
        getBinding().recyclerView.setAdapter(imageAdapter);
        // The header is inflated with a null parent and is not attached, because the adapter adds
        // it as its header view below.
        headerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(GoodsDetailActivity.this), R.layout.activity_goods_detail_header, null, false);
        // Gives the header layout's binding expressions access to this activity.
        headerBinding.setActivity(this);
        imageAdapter.setHeaderView(headerBinding.getRoot());
    }

    @Override
    protected void initParams() {
        goodsId = getIntent().getStringExtra(GOODS_ID);
    }

    /**
     * Tapping buy before goods has loaded does nothing.
     */
    public void onClickBuy(View view) {
        if (null == goods) {
            return;
        }

        // The purchase action is registered with SingleCall together with a LoginValid check, and
        // doCall then triggers it.
        SingleCall.getInstance().addAction(()->{
            ArrayList<GoodsBean> goodsList = new ArrayList<>();
            // This sets quantity to 1 on the shared goods object itself. It then sends a
            // one-element list under the goods_list extra to ConfirmOrderActivity.
            goods.quantity = 1;
            goodsList.add(goods);
            launchActivity(ConfirmOrderActivity.class, new Intent().putExtra("goods_list", goodsList), null);
        }).addValid(new LoginValid(getContext())).doCall();
    }

    public void onClickCenter(View view) {
        CallCenterUtils.startCustomerService(GoodsDetailActivity.this);
    }

    /**
     * Rows are ImageViews built in code by the overridden onCreateDefViewHolder, so the layout id
     * 0 passed to super is not used to create them.
     */
    private static class MyImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        MyImageAdapter() {
            super(0);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // FIT_XY, adjustViewBounds and a full-width, wrap-content layout together let the
            // height set in onResourceReady decide each row's size.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(imageView);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = (ImageView) helper.itemView;
            Glide.with(mContext).load(item)
                    .placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e,
                                         Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                         DataSource dataSource, boolean isFirstResource) {
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            // The image height is scaled by the width ratio. For example, a view
                            // 1080 px wide and an image of 540 x 800 give a scale of 2.0 and a
                            // height of 1600.
                            float scaleTh = imageView.getWidth() / (float) resource.getIntrinsicWidth();
                            layoutParams.height = Math.round(resource.getIntrinsicHeight() * scaleTh);
                            imageView.setLayoutParams(layoutParams);
                            // Returning false lets Glide still put the drawable into the view.
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }
}
