/*
 * Runs a search screen that stacks three fragments under one input box: page 0 while the text is
 * empty, page 1 while typing, page 2 after a search. Text changes go through a Handler that waits
 * 500 ms, then publishes the text to the view model's hintText and picks page 0 or 1. A search
 * cancels that wait, shows page 2 and publishes the keyword. The view model holds the shown page
 * index and the hot words.
 */
package com.evvalia.user.pages.home.page;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivitySearchNewBinding;
import com.evvalia.user.pages.home.page.fragments.SearchNewHistoryHotFragment;
import com.evvalia.user.pages.home.page.fragments.SearchNewKeywordTipFragment;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultFragment;
import com.evvalia.user.pages.home.viewmodel.SearchNewViewModel;

import java.util.List;

public class SearchNewActivity extends BaseBindingActivity<ActivitySearchNewBinding> {

    public static final String EXTRA_KEY = "key";
    /**
     * Code refers to these pages only by index, so their order here fixes what 0, 1 and 2 mean
     * everywhere else.
     */
    private BaseBindingFragment[] fragments = {
            new SearchNewHistoryHotFragment(),
            new SearchNewKeywordTipFragment(),
            new SearchNewResultFragment()
    };
    private SearchNewViewModel viewModel;
    private String keyword;

    @Override
    protected void initParams() {
        keyword = getIntent().getStringExtra(EXTRA_KEY);
    }

    @Override
    protected void initViews() {
        // All three fragments are added hidden in one transaction, so later switches only hide and
        // show them and each one keeps its state.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseBindingFragment fragment : fragments) {
            transaction.add(getBinding().replaceLayout.getId(), fragment).hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        // 初始位置在历史搜索页面
        switchFragment(0);

        // With an incoming keyword the box is filled and searched at once; otherwise the box just
        // takes focus for typing.
        if (!TextUtils.isEmpty(keyword)) {
            ViewUtils.setEditText(getBinding().searchEdit, keyword);
            searchKeyword(keyword);
            // Below Android 10 the keyboard is hidden a second time, after the next layout pass
            // plus 100 ms.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                getBinding().searchEdit.post(() -> new Handler().postDelayed(() -> BaseActivity.hideKeyboardFrom(getBinding().searchEdit), 100));
            }
        } else {
            getBinding().searchEdit.requestFocus();
        }
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(SearchNewViewModel.class);
        // When hot words arrive, the first one becomes the hint, e.g. ["A","B"] gives 热搜：A; an
        // empty list leaves the hint unchanged.
        viewModel.hotWords.observe(this, hot -> {
            if (!ArrayUtils.isEmpty(hot)) {
                getBinding().searchEdit.setHint("热搜：" + hot.get(0));
            }
        });
        //查看关键字选择情况
        viewModel.selectedKeyword.observe(this, this::searchKeyword);

        ViewUtils.addClickEffect(getBinding().cancelIcon);
        ViewUtils.addClickEffect(getBinding().cancelText);

        bindListeners();
    }

    private void bindListeners() {
        // 搜索关键字
        getBinding().searchEdit.addTextChangedListener(new SearchNewTextWatcher(this));

        // 手动输入文字，就去获取搜索提示
        // 点击输入框，发现搜索词时，获取搜索提示
        getBinding().searchEdit.setOnClickListener((v -> {
            // Tapping the box with non-blank text switches the cancel control to its text form and
            // runs the debounced step at once, with no 500 ms wait.
            if (getBinding().searchEdit.getText().toString().trim().length() > 0) {
                toggleSearchPanel(false);
                debounceHandler.removeCallbacksAndMessages(null);
                debounceHandler.sendEmptyMessage(1);
            }
        }));
        getBinding().searchEdit.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN searches, so the key-up of the same Enter press does not start a
            // second search.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                searchKeyword(getBinding().searchEdit.getText().toString().trim());
                return true;
            } else {
                return false;
            }
        });
        getBinding().searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == KeyEvent.KEYCODE_SEARCH || actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword(getBinding().searchEdit.getText().toString().trim());
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * @param view 点击取消按钮
     */
    public void onCancelClick(View view) {
        // Once results have been shown, cancel goes back to page 2 and drops any pending
        // suggestion step instead of closing the screen.
        if (showingResult) {
            BaseActivity.hideKeyboardFrom(getBinding().searchEdit);
            switchFragment(2);
            toggleSearchPanel(true);
            debounceHandler.removeCallbacksAndMessages(null);
        } else {
            finish();
        }
    }

    /**
     * Each change cancels the pending message and queues a new one 500 ms out, so typing "ab"
     * quickly runs the handler only once, 500 ms after the "b".
     */
    public void onSearchTextChanged(Editable editable) {
        debounceHandler.removeCallbacksAndMessages(null);
        debounceHandler.sendEmptyMessageDelayed(1, 500);
    }

    private void searchKeyword(String keyword) {
        // An empty keyword falls back to the first hot word and writes it into the box; with no
        // hot words the search is dropped.
        if (TextUtils.isEmpty(keyword)) {
            List<String> hot = viewModel.hotWords.getValue();
            if (ArrayUtils.isEmpty(hot)) {
                return;
            }
            keyword = hot.get(0);
            ViewUtils.setEditText(getBinding().searchEdit, keyword);
        }

        // The box is rewritten only when its trimmed text differs, e.g. a box holding " ab "
        // searched as "ab" keeps its spacing.
        if (!TextUtils.equals(keyword, getBinding().searchEdit.getText().toString().trim())) {
            ViewUtils.setEditText(getBinding().searchEdit, keyword);
        }
        switchFragment(2);
        toggleSearchPanel(true);
        // Runs after any text rewrite above, so a suggestion step queued by that change cannot
        // replace the result page 500 ms later.
        debounceHandler.removeCallbacksAndMessages(null);
        // 把搜索词进行搜索，把结果返回
        viewModel.hintText.setValue(keyword);
        viewModel.count.setValue(0);
        // 隐藏键盘
        BaseActivity.hideKeyboardFrom(getBinding().searchEdit);
    }

    /**
     * 切换取消图标与取消文字的显示
     */
    private void toggleSearchPanel(boolean show) {
        if (show) {
            getBinding().cancelIcon.setVisibility(View.VISIBLE);
            getBinding().cancelText.setVisibility(View.GONE);
        } else {
            getBinding().cancelIcon.setVisibility(View.GONE);
            getBinding().cancelText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Set once page 2 has been shown; onCancelClick reads it to choose between returning to
     * results and finishing.
     */
    private boolean showingResult;// 是否显示搜索结果，用于判断退出时的取消按钮效果
    private Handler debounceHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A message that arrives while the activity is finishing is dropped, so no page switch
            // runs on a closing screen.
            if (isFinishing()) {
                return;
            }
            // Empty trimmed text shows page 0 and anything else page 1, and hintText receives that
            // same text in both cases, e.g. "  " gives page 0 and "".
            final String keyword = getBinding().searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                switchFragment(0);
            } else {
                switchFragment(1);
            }
            viewModel.hintText.setValue(keyword);
        }
    };

    private void switchFragment(int index) {
        // Out-of-range indexes and the page already shown are ignored. This reads viewModel, so
        // the view model must already exist on the first call.
        if (index == viewModel.selectedIndex || index < 0 || index >= fragments.length) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A negative selectedIndex means no page is shown yet, so there is nothing to hide.
        if (viewModel.selectedIndex >= 0) {
            transaction.hide(fragments[viewModel.selectedIndex]);
        }
        viewModel.selectedIndex = index;
        transaction.show(fragments[index]).commitAllowingStateLoss();
        if (index == 2) {
            showingResult = true;
        }

        // 非结果页显示清除按钮
        getBinding().searchEdit.setVisibleClear(index != 2);
    }
}
