/*
 * Shows a doctor's articles in a paged list. Pull-to-refresh is off, and scrolling to the end
 * loads the next page. The doctor comes from the DoctorDetailViewModel shared through the host
 * activity. When that doctor's id first arrives or changes, the fragment asks its own
 * ArticleViewModel for page 1. That view model's articleList LiveData then either shows an empty
 * state or fills the adapter. pageIndex is shared state: loadPage sets it before each request, and
 * the articleList observer reads it to tell the first page from later ones.
 */
package com.evvalia.user.pages.home.page.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.databinding.FragmentDocHomePageArticleBinding;
import com.evvalia.user.pages.home.adapter.ArticleListAdapter;
import com.evvalia.user.pages.home.viewmodel.ArticleViewModel;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;
import com.evvalia.user.web.WebUtils;

public class DocHomePageArticleFragment extends BaseBindingFragment<FragmentDocHomePageArticleBinding> {

    private final ArticleListAdapter articleAdapter = new ArticleListAdapter();

    private DoctorDetailBean.DataBean doctorData;

    private int pageIndex;

    private DoctorDetailViewModel doctorDetailViewModel;
    private ArticleViewModel articleViewModel;

    @Override
    protected void initView() {
        getBinding().recyclerView.setAdapter(articleAdapter);
        getBinding().refreshLayout.setEnableRefresh(false);
        // Load-more asks for the page after the last one requested. Until a doctor is known,
        // loadPage returns without touching pageIndex.
        getBinding().refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadPage(pageIndex + 1));
        // A tap opens the url of the article at that position through WebUtils.
        articleAdapter.setOnItemClickListener((adapter, view, position) ->
                WebUtils.open(getActivity(), articleAdapter.getData().get(position).url));
        observeViewModels();
    }

    /**
     * 监听数据变更
     */
    private void observeViewModels() {
        // The observers are tied to the fragment, which outlives its view, so they are added once.
        if (articleViewModel != null) return;
        articleViewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        articleViewModel.articleList.observe(this, list -> {
            // The empty state is used only for an empty first page. Any other result goes to
            // fillPage together with pageIndex.
            if (PageUtils.isFirstPageEmpty(pageIndex, list)) {
                StateViewUtils.showEmpty(getBinding().refreshLayout,
                        R.drawable.ic_empty_list_log, "医生未发布文章...");
            } else {
                PageUtils.fillPage(getBinding().refreshLayout, articleAdapter,
                        pageIndex, list);
            }
        });

        // Taken from the activity's provider, so this is the same instance the other doctor-page
        // fragments observe.
        doctorDetailViewModel = new ViewModelProvider(getActivity()).get(DoctorDetailViewModel.class);
        doctorDetailViewModel.getDoctorDetail().observe(this, doctorDetailBean -> {
            if (doctorDetailBean == null || doctorDetailBean.data == null) return;

            // Only a new or different doctor id resets the list to page 1. A later emission for
            // the same doctor keeps the pages already loaded.
            if (doctorData == null || !doctorData.getDocId().equals(doctorDetailBean.data.getDocId())) {
                doctorData = doctorDetailBean.data;
                loadPage(1);
            }
        });
    }

    public void loadPage(int page) {
        if (doctorData == null) return;
        // Set before the request so that the articleList observer, which runs when the response
        // arrives, reads the page this request asked for.
        pageIndex = page;
        articleViewModel.loadArticles(doctorData.getDocId(), -1, pageIndex);
    }
}
