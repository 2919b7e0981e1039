/*
 * Shows search-word suggestions for the text the user is typing. It watches the activity-wide
 * SearchViewModel hint, posts each non-empty hint as "keyWord" to the associate-words API, and
 * lists the returned words in a RecyclerView. A reply whose hint is no longer the current one is
 * dropped, so only the latest typing is shown. Tapping a word writes its name into the view
 * model's search text. The reply handler uses wordsAdapter and rvWords, which initViews creates.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.home.AssociateBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.adapter.AssociateWordsListAdapter;
import com.evvalia.user.pages.home.viewmodel.SearchViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 联想搜索词展示页
 */
public class AssociateSearchFragment extends BaseFragment {

    @BindView(R.id.rv_words)
    RecyclerView rvWords;

    /**
     * Filled only by the suggestion reply, through setNewData, at the same moment as associates,
     * so adapter rows and list indexes match.
     */
    AssociateWordsListAdapter wordsAdapter;

    /**
     * Shared with the host activity, so the hint comes from, and the chosen word goes to, whatever
     * else observes this view model.
     */
    SearchViewModel searchViewModel;

    /**
     * The last accepted suggestion list. The click listener indexes it with the adapter position,
     * so it must always be replaced together with the adapter data.
     */
    public List<AssociateBean.DataBean> associates;

    @Override
    protected void initViews(View view) {
        wordsAdapter = new AssociateWordsListAdapter();
        rvWords.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWords.setAdapter(wordsAdapter);
        wordsAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Before the first reply, associates is null, so clicks are ignored.
            if (searchViewModel != null && associates != null && associates.size() > 0){
                // Setting the LiveData value notifies the search-text observers with the chosen
                // word.
                searchViewModel.getSearchText().setValue(associates.get(position).name);
            }
        });
    }

    @Override
    protected void initData() {
        searchViewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
        searchViewModel.getSearchHint().observe(this, new BaseViewModelObserver<String>(){
            @Override
            public void onChanged(String s) {
                // An empty hint sends no request, so the list keeps its previous rows and
                // visibility.
                if (!TextUtils.isEmpty(s)) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("keyWord", s);
                    FansRequestUtil.getApi().getAssociateWords(FansRequestUtil.toRequestBody(jsonObject))
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new BaseObserver<AssociateBean>() {
                                @Override
                                protected void onSuccess(@NotNull AssociateBean bean) {
                                    // Stale-reply guard. For example, if the user types "ab" and
                                    // then "abc", a late reply for s = "ab" differs from the
                                    // current hint "abc" and is discarded.
                                    if (!TextUtils.equals(s, searchViewModel.getSearchHint().getValue())) {
                                        return;
                                    }
                                    // A missing body hides the list. The old associates list is
                                    // kept, which does no harm because nothing can be tapped while
                                    // the list is hidden.
                                    if (bean != null && bean.data != null){
                                        wordsAdapter.setNewData(bean.data);
                                        associates = bean.data;
                                        rvWords.setVisibility(View.VISIBLE);
                                    }else {
                                        rvWords.setVisibility(View.GONE);
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assocaite_search;
    }
}
