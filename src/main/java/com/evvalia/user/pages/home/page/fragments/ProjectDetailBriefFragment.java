/*
 * Shows the summary section of a project detail page: name, price, optional discount and sales
 * count, and a banner image that can be opened in a full preview. initData takes the
 * ProjectDetailViewModel from the host activity, so this fragment shares one project-detail
 * LiveData with the sibling description and doctor fragments. Each new value from that LiveData
 * refills the bound views, reloads the banner through Glide and resets its click handler. The
 * views come from ButterKnife binding against the layout returned by getLayoutId.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evvalia.api.bean.user.home.ProjectDetailBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.viewmodel.ProjectDetailViewModel;
import com.evvalia.user.utils.Navigation;

public class ProjectDetailBriefFragment extends BaseFragment {
    /**
     * Activity-scoped view model, shared with the other project-detail fragments hosted by the
     * same activity.
     */
    ProjectDetailViewModel viewModel;

    @BindView(R.id.tv_fans_project_detail_payment)
    TextView tvFansProjectDetailPayment;
    @BindView(R.id.tv_fans_project_detail_name)
    TextView tvFansProjectDetailName;
    @BindView(R.id.tv_fans_project_detail_order_amount)
    TextView tvFansProjectDetailOrderAmount;
    @BindView(R.id.tv_fans_project_detail_discount_amount)
    TextView tvFansProjectDetailDiscountAmount;
    @BindView(R.id.tv_fans_project_detail_sale_counts)
    TextView tvFansProjectDetailSaleCounts;
    @BindView(R.id.iv_fans_project_detail_banner)
    ImageView ivFansProjectDetailBanner;


    @Override
    protected void initData() {
        // Kept in a local so the observer, the Glide request and the banner click handler all use
        // the same activity.
        FragmentActivity activity = getActivity();
        // ViewModelProviders.of with the activity, not the fragment, returns the activity's
        // existing instance if a sibling already created it.
        viewModel = ViewModelProviders.of(getActivity()).get(ProjectDetailViewModel.class);
        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        viewModel.getProjectDetail().observe(this, new BaseViewModelObserver<ProjectDetailBean>() {
            @Override
            public void onChanged(ProjectDetailBean bean) {
                // A null bean or missing data leaves every view as it was.
                if (bean != null && bean.data != null) {
                    tvFansProjectDetailPayment.setText(FormatUtils.formatDecimal(bean.data.discountAmount, 2));
                    tvFansProjectDetailName.setText(bean.data.projectName);
                    tvFansProjectDetailOrderAmount.setText(String.format("¥%s", FormatUtils.formatDecimal(bean.data.orderAmount, 2)));
                    // setFlags replaces all paint flags, so the original price is drawn struck
                    // through and the anti-alias flag has to be set again on the next line.
                    tvFansProjectDetailOrderAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvFansProjectDetailOrderAmount.getPaint().setAntiAlias(true);// 抗锯齿
                    // With no reduction, both the discount label and the struck-through original
                    // price are hidden, leaving only the paid amount.
                    if (bean.data.reduce == 0.0) {
                        tvFansProjectDetailDiscountAmount.setVisibility(View.GONE);
                        tvFansProjectDetailOrderAmount.setVisibility(View.GONE);
                    } else {
                        tvFansProjectDetailDiscountAmount.setVisibility(View.VISIBLE);
                        tvFansProjectDetailOrderAmount.setVisibility(View.VISIBLE);
                        tvFansProjectDetailDiscountAmount.setText(String.format("立减¥%s", FormatUtils.formatDecimal(bean.data.reduce, 2)));
                    }

                    // A sale count of zero hides the label; otherwise 15, for example, is shown as
                    // "15人已预约".
                    if (bean.data.saleCount == 0) {
                        tvFansProjectDetailSaleCounts.setVisibility(View.GONE);
                    } else {
                        tvFansProjectDetailSaleCounts.setVisibility(View.VISIBLE);
                        tvFansProjectDetailSaleCounts.setText(String.format("%s人已预约", bean.data.saleCount));
                    }

                    // DiskCacheStrategy.ALL lets Glide keep both the downloaded and the decoded
                    // image on disk.
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(activity)
                            .load(bean.data.bannerUrl)
                            .placeholder(R.drawable.default_img)
                            .apply(options)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The callback can arrive after unbind has nulled the view, so
                                    // nothing is resized then.
                                    if (ivFansProjectDetailBanner == null) {
                                        return false;
                                    }
                                    // FIT_XY stretches the image to the view's box; since the
                                    // height below follows the image's aspect ratio, the stretch
                                    // keeps its proportions.
                                    if (ivFansProjectDetailBanner.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                        ivFansProjectDetailBanner.setScaleType(ImageView.ScaleType.FIT_XY);
                                    }
                                    ViewGroup.LayoutParams layoutParams = ivFansProjectDetailBanner.getLayoutParams();
                                    // Height follows the image's aspect ratio at the view's
                                    // content width: a 1080 px wide view with no padding and a
                                    // 750x400 image gives scale 1.44 and height 576 px.
                                    int vw = ivFansProjectDetailBanner.getWidth() - ivFansProjectDetailBanner.getPaddingLeft() - ivFansProjectDetailBanner.getPaddingRight();
                                    float scale = (float) vw / (float) resource.getIntrinsicWidth();
                                    int vh = Math.round(resource.getIntrinsicHeight() * scale) + ivFansProjectDetailBanner.getPaddingTop() + ivFansProjectDetailBanner.getPaddingBottom();
                                    layoutParams.height = vh;
                                    ivFansProjectDetailBanner.setLayoutParams(layoutParams);
                                    // Returning false still lets Glide put the drawable into the
                                    // view after the resize.
                                    return false;
                                }
                            }).into(ivFansProjectDetailBanner);

                    // Set on every new value, so the preview always opens the latest bannerUrl.
                    ivFansProjectDetailBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigation.getInstance().getRouter()
                                    .openSinglePreview(activity, bean.data.bannerUrl);

                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain all six ids bound above, or binding fails.
        return R.layout.fragment_project_detail_brief;
    }

    @Override
    protected void initEvents() {

    }
}
