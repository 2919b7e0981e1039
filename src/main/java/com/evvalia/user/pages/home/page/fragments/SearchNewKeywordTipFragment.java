/*
 * Shows keyword suggestions for the text being typed on the search screen, plus a footer that
 * searches for that exact text. It shares the activity-scoped SearchNewViewModel. When hintText
 * changes while selectedIndex is 1, the footer text is updated and the server is asked for
 * suggestions. Tapping a suggestion, or the footer's search action, sets selectedKeyword. Each row
 * highlights the current hint text inside the suggestion.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.user.reserve.ListStringBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.SpannableStringUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterSearchNewKeywordTipBinding;
import com.evvalia.user.databinding.FragmentSearchNewKeywordTipBinding;
import com.evvalia.user.databinding.FragmentSearchNewKeywordTipFooterBinding;
import com.evvalia.user.pages.home.viewmodel.SearchNewViewModel;

import org.jetbrains.annotations.NotNull;

public class SearchNewKeywordTipFragment extends BaseBindingFragment<FragmentSearchNewKeywordTipBinding> {

    /**
     * Rows are filled by convert, and setNewData replaces the list with each accepted response.
     */
    private BaseBindingListAdapter<AdapterSearchNewKeywordTipBinding, String> adapter =
            BaseBindingListAdapter.create(null, R.layout.adapter_search_new_keyword_tip, this::convert);
    private FragmentSearchNewKeywordTipFooterBinding footerBinding;
    private SearchNewViewModel searchViewModel;

    @Override
    protected void initData() {
        searchViewModel = new ViewModelProvider(getActivity()).get(SearchNewViewModel.class);
        // The footer is inflated without a parent and given this fragment, so the footer layout's
        // bindings can reference it.
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_search_new_keyword_tip_footer, null, false);
        footerBinding.setFragment(this);
        adapter.addFooterView(footerBinding.getRoot());
        getBinding().keywordList.setAdapter(adapter);
        searchViewModel.hintText.observe(this, s -> {
            if (searchViewModel.selectedIndex != 1) {
                return;
            }
            footerBinding.tipText.setText(s);
            loadSuggestions();
        });
        adapter.setOnItemClickListener((adapter1, view, position) ->
                searchViewModel.selectedKeyword.setValue(adapter.getData().get(position)));
    }

    public void convert(BaseBindingViewHolder helper, int position, String item) {
        // Highlights the current hint text inside the suggestion in color_main. The hint is read
        // when the row is bound, so rows bound later use the newest text.
        SpannableStringUtils.setHighlightText(((AdapterSearchNewKeywordTipBinding) helper.getBinding()).tvText,
                searchViewModel.hintText.getValue(), item, R.color.color_main);
    }

    public void onSearchClick(View v) {
        searchViewModel.selectedKeyword.setValue(searchViewModel.hintText.getValue());
    }

    private void loadSuggestions() {
        // The keyword is captured before the request, so the reply can be compared with the text
        // that is current when it arrives.
        final String keyword = searchViewModel.hintText.getValue();
        FansRequestUtil.getApi().getKeywordTips(keyword)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ListStringBean>() {
                    @Override
                    protected void onSuccess(@NotNull ListStringBean bean) {
                        // A reply for an older keyword is dropped. For example, typing "ab" after
                        // "a" sends two requests; if the reply for "a" arrives last, it no longer
                        // matches hintText and is ignored.
                        if (!TextUtils.equals(keyword, searchViewModel.hintText.getValue())) {
                            return;
                        }
                        adapter.setNewData(bean.data);
                    }
                });
    }
}
