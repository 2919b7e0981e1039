package com.evvalia.user.pages.home.page;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.bean.user.order.GoodsBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivitySuggestWelfareBinding;
import com.evvalia.user.pages.home.adapter.GoodsListAdapter;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

/**
 * @description 推荐福利
 */
public class SuggestWelfareActivity extends BaseBindingActivity<ActivitySuggestWelfareBinding> {

    private GoodsListAdapter adapter;
    /**
     * The last loaded page, starting at 1. It is set when a page's data arrives, so load-more always
     * asks for one past the last loaded page.
     */
    private int pageIndex;

    @Override
    protected void initData() {
        adapter = new GoodsListAdapter();
        getBinding().listRecycler.setAdapter(adapter);
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadPage(pageIndex + 1));

        // Paging starts at page 1.
        loadPage(1);

        bindItemClick();
    }

    private void bindItemClick() {
        // Sets the item click handler: a tap opens goods detail for that item's goodsId.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean goodsBean = this.adapter.getData().get(position);
            Navigation.getInstance().getRouter().openGoodsDetail(this, goodsBean.goodsId);
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {

    }

    private void loadPage(final int page) {
        FansRequestUtil.getInstance()
                .getSuggestGoodsList(PageUtils.getPageParams(page))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<GoodsBean.GoodsListPageData>() {
                    @Override
                    protected void onSuccess(@NotNull GoodsBean.GoodsListPageData data) {
                        // A response without data leaves the list unchanged and only ends the
                        // load-more.
                        if (data.data == null) {
                            getBinding().refreshLayout.finishLoadMore();
                            return;
                        }
                        // The pageIndex field advances only once this page's data has arrived.
                        pageIndex = page;
                        PageUtils.setPageData(getBinding().refreshLayout, adapter, pageIndex, data.data.records);
                    }
                });
    }
}
