/*
 * Shows the search screen's history and hot-word tag lists, and passes taps on either back to the
 * activity-scoped SearchNewViewModel. History is a keyword list stored with Hawk under
 * SEARCH_HISTORY_KEY and trimmed to ten entries whenever it is written here. When hintText changes
 * while selectedIndex is 2, the keyword moves or is added to the front and the list is redrawn.
 * Hot words come from the view model through loadHotWords and its hotWords LiveData. Tapping any
 * tag sets selectedKeyword, and onClearHistoryClick removes the stored list after the user
 * confirms.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.hawk.Hawk;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.user.R;
import com.evvalia.user.databinding.FragmentSearchNewHistoryHotBinding;
import com.evvalia.user.pages.home.viewmodel.SearchNewViewModel;
import com.evvalia.user.widgets.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchNewHistoryHotFragment extends BaseBindingFragment<FragmentSearchNewHistoryHotBinding> {
    private SearchNewViewModel searchViewModel;

    @Override
    protected void initData() {
        // Both tag lists get the same text, background, padding and spacing before any data is
        // set.
        getBinding().historyTagFlow
                .textStyle(R.color.color_333333, 13)
                .itemBackground(R.color.color_f5f5f5, 500)
                .itemPadding(15.0F, 6.0F)
                .itemSpacing(10.0F);

        refreshHistory();

        getBinding().hotTagFlow
                .textStyle(R.color.color_333333, 13)
                .itemBackground(R.color.color_f5f5f5, 500)
                .itemPadding(15.0F, 6.0F)
                .itemSpacing(10.0F);
        searchViewModel = new ViewModelProvider(getActivity()).get(SearchNewViewModel.class);
        searchViewModel.hintText.observe(this, keyword -> {
            // Keywords are recorded only while selectedIndex is 2. Changes to hintText under other
            // indices are not added to the history.
            if (searchViewModel.selectedIndex != 2) {
                return;
            }
            List<String> history = Hawk.get(SEARCH_HISTORY_KEY);
            if (history == null) {
                history = new ArrayList<>();
            }
            // For example, with history [a, b, c] and keyword c, the index is 2, so c is removed
            // and re-added in front, giving [c, a, b]. A keyword that is already first (index 0)
            // needs no change.
            int index = history.indexOf(keyword);
            if (index == 0) {
                return;
            }
            if (index > 0) {
                history.remove(index);
            }
            history.add(0, keyword);
            // Only the first ten entries are stored, so an eleventh keyword pushes the oldest one
            // out.
            Hawk.put(SEARCH_HISTORY_KEY, history.size() > 10 ? history.subList(0, 10) : history);
            refreshHistory();
        });
        searchViewModel.loadHotWords();
        searchViewModel.hotWords.observe(this, hotWords -> getBinding().hotTagFlow.setList(hotWords));
        bindItemClicks();
    }

    private void refreshHistory() {
        List<String> history = Hawk.get(SEARCH_HISTORY_KEY);
        // A null stored value hides the whole history section. An empty list would still show it.
        if (history == null) {
            getBinding().historyLayout.setVisibility(View.GONE);
        } else {
            getBinding().historyLayout.setVisibility(View.VISIBLE);
            getBinding().historyTagFlow.setList(history);
        }
    }

    private void bindItemClicks() {
        // The tapped text is read from the adapter's own data at the tapped position.
        getBinding().historyTagFlow.setOnItemClickListener((adapter, view, position) ->
                searchViewModel.selectedKeyword.setValue(getBinding().historyTagFlow.getAdapter().getData().get(position)));
        getBinding().hotTagFlow.setOnItemClickListener((adapter, view, position) ->
                searchViewModel.selectedKeyword.setValue(getBinding().hotTagFlow.getAdapter().getData().get(position)));
    }

    public void onClearHistoryClick(View v) {
        new TwoButtonDialog.Builder(getActivity())
                .setContent("确定删除全部历史搜索记录？")
                .setTitle("")
                .setCancel("取消", null)
                .setConfirm("确定", (dialog, view) -> {
                    dialog.dismiss();
                    // Storing null matches the null check in refreshHistory, which then hides the
                    // section.
                    Hawk.put(SEARCH_HISTORY_KEY, null);
                    refreshHistory();
                })
                .build()
                .show();
    }

    private static final String SEARCH_HISTORY_KEY = "SEARCH_HISTORY";
}
