/*
 * Lays out an outer two-column grid of recruit items whose adapter carries an inflated header and
 * a footer; the header holds a banner and a two-column goods grid. fetchData asks for the banner
 * list and the home suggestion list; the suggestion reply fills both the recruit adapter and the
 * goods adapter, and its completion closes the pull-to-refresh indicator. Pulling to refresh runs
 * fetchData again. The banners field keeps the banner beans so a tapped position can be mapped
 * back to its link. openRecruit and openNavigation are public and take a View, the form
 * data-binding layouts call, and headerBinding receives this fragment through setFragment.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.user.home.BannerListBean;
import com.evvalia.api.bean.user.home.HomeSuggestListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.BaseMaxViewPagerAdapter;
import com.evvalia.commonwidget.adapters.OnItemClickListener;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.FragmentMainBinding;
import com.evvalia.user.databinding.FragmentMainFooterBinding;
import com.evvalia.user.databinding.FragmentMainHeaderBinding;
import com.evvalia.user.pages.home.adapter.GoodsListAdapter;
import com.evvalia.user.pages.home.adapter.MainRecruitAdapter;
import com.evvalia.user.pages.home.page.RecruitActivity;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.SchemeUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页
 */

public class MainFragment extends BaseBindingFragment<FragmentMainBinding> {
    private FragmentMainHeaderBinding headerBinding;
    private MainRecruitAdapter recruitAdapter;
    private GoodsListAdapter goodsAdapter;
    /**
     * Filled from the banner reply; null until a reply with data arrives, which the banner click
     * handler checks before indexing.
     */
    private List<BannerListBean.DataBean> banners;

    @Override
    protected void initView() {
        // Inflated with no parent because the recruit adapter attaches its root as a header view.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_main_header, null, false);
        headerBinding.setFragment(this);

        // Banner pages come from MyBannerAdapter, which loads each image URL into a cropped
        // ImageView.
        headerBinding.bannerLayout.setAdapter(new MyBannerAdapter());

        // The goods inside the header use their own two-column grid, separate from the outer
        // recruit grid.
        headerBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        goodsAdapter = new GoodsListAdapter();
        headerBinding.recyclerView.setAdapter(goodsAdapter);


        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        recruitAdapter = new MainRecruitAdapter();
        getBinding().recyclerView.setAdapter(recruitAdapter);
        // header and footer span the full width
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and the last position is the footer, and both take the
                // 2 spans; with 6 recruit items the count is 8, so positions 0 and 7 fill a row
                // and positions 1 to 6 sit two per row.
                if(position==0||position==(recruitAdapter.getItemCount()-1)){
                    return 2;
                }else{
                    return 1;
                }
            }
        });
        recruitAdapter.setHeaderView(headerBinding.getRoot());

        FragmentMainFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_main_footer, null, false);
        recruitAdapter.addFooterView(footerBinding.getRoot());

        // Auto load-more is off, so new data comes only from the first fetch and from
        // pull-to-refresh.
        getBinding().refreshLayout.setEnableAutoLoadMore(false);
        setListeners();
        // The first load runs as soon as the views and listeners exist; later loads come from the
        // refresh listener.
        fetchData();
    }


    private void fetchData() {
        JsonObject params=new JsonObject();
        // Banner request body {"category":"4"}.
        params.addProperty("category","4");
        FansRequestUtil.getService().getBannerList(FansRequestUtil.toRequestBody(params))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BannerListBean>() {
                    @Override
                    protected void onSuccess(@NotNull BannerListBean dataBean) {
                        // When data is null, the banners and images from the previous load stay in
                        // place.
                        if(dataBean.data != null){
                            ArrayList<String> imgs = new ArrayList<>();
                            // Stored so click positions map onto the same list that produced the
                            // images.
                            banners = dataBean.data;
                            for(BannerListBean.DataBean bannerBean : banners){
                                imgs.add(bannerBean.coverImg);
                            }
                            headerBinding.bannerLayout.setImageListAndStart(imgs);
                        }

                    }
                });
        FansRequestUtil.getService().getHomeSuggestList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<HomeSuggestListBean>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Closes the pull-to-refresh header once the suggestion stream completes,
                        // whether this was the first load or a pull.
                        getBinding().refreshLayout.closeHeaderOrFooter();
                    }

                    @Override
                    protected void onSuccess(@NotNull HomeSuggestListBean suggestListBean) {
                        // Missing data keeps both adapters' current items.
                        if(suggestListBean.data == null)
                            return;
                        // setNewData replaces the items instead of appending, so each refresh
                        // shows only the latest reply.
                        recruitAdapter.setNewData(suggestListBean.data.doctors);
                        goodsAdapter.setNewData(suggestListBean.data.products);
                    }
                });

    }

    private void setListeners(){
        headerBinding.bannerLayout.setOnItemClickListener(new OnItemClickListener() {
            @Override
            protected void onItemClick(View view, int position) {
                // A tap before any banner data has arrived does nothing.
                if(ArrayUtils.isEmpty(banners))
                    return;

                BannerListBean.DataBean banner = banners.get(position);
                // A banner without a link does nothing when tapped.
                if(TextUtils.isEmpty(banner.linkUrl))
                    return;

                SchemeUtils.openScheme(getActivity(),banner.linkUrl);
            }
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda reads the adapter's data at tap time, so the position refers to the list
            // set by the latest setNewData.
            Navigation.getInstance().getRouter().openGoodsDetail(getActivity(),goodsAdapter.getData().get(position).goodsId);
        });
        recruitAdapter.setOnItemClickListener((adapter, view, position) -> {
            Navigation.getInstance().getRouter().openRecruitDocDetail(getActivity(),recruitAdapter.getData().get(position).id);
        });
        // The cast picks the OnRefreshListener overload for the lambda.
        getBinding().refreshLayout.setOnRefreshListener((OnRefreshListener) (refreshlayout)->{
            fetchData();
        });
    }

    public void openRecruit(View v) {
        startActivity(new Intent(getActivity(), RecruitActivity.class));
    }

    public void openNavigation(View v) {
        Navigation.getInstance().getRouter().navigate(getActivity());
    }

    /**
     * Static, so it holds no reference to the fragment.
     */
    private static class MyBannerAdapter extends BaseMaxViewPagerAdapter<BaseViewHolder, String> {
        MyBannerAdapter() {
            super(null);
        }

        @Override
        protected void onBindVH(BaseViewHolder baseViewHolder, int position, String item) {
            BaseImageUtil.loadImage(((ImageView) baseViewHolder.itemView), item);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType, @NotNull LayoutInflater inflater) {
            // Each page is a bare ImageView, which onBindVH casts itemView back to.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BaseViewHolder(imageView);
        }
    }
}
