/*
 * Runs a search screen with an input box above a container. The container shows a hot-search
 * fragment while the box is empty and a suggestion fragment while text is typed. Typed text is
 * debounced and posted to the activity-scoped SearchViewModel as a hint. An actual search comes
 * from the keyboard, the search button or a value posted to the view model's search text, and
 * opens the result screen through search. Both fragment switches build their transaction in the
 * transaction field, which hideShownFragments reads, so a transaction must be begun before that
 * method is called.
 */
package com.evvalia.user.pages.home.page;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.evvalia.commonwidget.util.KeyboardUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.page.fragments.AssociateSearchFragment;
import com.evvalia.user.pages.home.page.fragments.HotSearchFragment;
import com.evvalia.user.pages.home.viewmodel.SearchViewModel;
import com.evvalia.user.utils.Navigation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseActivity {

    public static final String EXTRA_KEY_WORD = "key_word";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * The transaction being built; showHotSearchFragment and showAssociateSearchFragment each
     * start a new one here before they call hideShownFragments.
     */
    FragmentTransaction transaction;

    private HotSearchFragment hotSearchFragment;
    private AssociateSearchFragment associateSearchFragment;
    private Disposable textChangesDisposable;
    String keyWord;
    SearchViewModel viewModel;

    /**
     * 隐藏已添加的fragment
     */
    private void hideShownFragments() {
        // Hides whichever of the two fragments already exists, so once the target is shown only
        // that one is visible.
        if (hotSearchFragment != null) {
            transaction.hide(hotSearchFragment);
        }
        if (associateSearchFragment != null) {
            transaction.hide(associateSearchFragment);
        }
    }

    /**
     * 联想词
     */
    private void showAssociateSearchFragment() {
        transaction = getSupportFragmentManager().beginTransaction();
        hideShownFragments();
        if (associateSearchFragment == null) {
            associateSearchFragment = new AssociateSearchFragment();
            transaction.add(R.id.fl_container, associateSearchFragment);
        } else {
            transaction.show(associateSearchFragment);
        }
        // Allowing state loss lets the switch be committed even after the activity has saved its
        // state, at the cost of that change not being kept.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 热词
     */
    private void showHotSearchFragment() {
        transaction = getSupportFragmentManager().beginTransaction();
        hideShownFragments();
        if (hotSearchFragment == null) {
            hotSearchFragment = new HotSearchFragment();
            transaction.add(R.id.fl_container, hotSearchFragment);
        } else {
            transaction.show(hotSearchFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_search;
    }


    @Override
    protected void initViews() {
        // Whenever the view model's search text changes, the box is filled with it and a search
        // runs.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        viewModel.getSearchText().observe(this, new BaseViewModelObserver<String>() {
            @Override
            public void onChanged(String s) {
                ViewUtils.fillText(etSearch, s);
                search(s);
            }
        });
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            /*回车键按下时搜索*/
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                search(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == KeyEvent.KEYCODE_SEARCH || actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });

    }

    @Override
    protected void initData() {
        ViewUtils.addClickEffect(ivBack);
        ViewUtils.addClickEffect(tvSearch);
        // The hot-search fragment is shown first. A prefilled keyword does not switch to
        // suggestions, because it is already in the box when textChanges subscribes and skip(1)
        // drops that value; keyWord "abc" shows hot searches with "abc" in the box.
        this.showHotSearchFragment();
        if (!TextUtils.isEmpty(keyWord)) {
            ViewUtils.setTextWithSelection(etSearch, keyWord);
        }
        // Input must settle for 600 ms before it is acted on. skip(1) drops the initial value
        // emitted on subscription.
        RxTextView.textChanges(etSearch)
                .skip(1)
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        textChangesDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String str = charSequence.toString();
                        // Empty text relabels the button and returns to hot searches; the button
                        // then closes the screen, as onViewClicked shows.
                        if (TextUtils.isEmpty(str)) {
                            tvSearch.setText("取消");
                            showHotSearchFragment();
                        } else {
                            tvSearch.setText("搜索");
                            // Non-empty text is posted only as a hint; the result screen opens
                            // only on an explicit search.
                            viewModel.getSearchHint().setValue(str);
                            showAssociateSearchFragment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        etSearch.requestFocus();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending debounced values from reaching the views after the activity is
        // gone.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initParams() {
        if (getIntent() != null) {
            keyWord = getIntent().getStringExtra(EXTRA_KEY_WORD);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideKeyboard(this, etSearch);
                finish();
                break;
            case R.id.tv_search:
                String text = etSearch.getText().toString().trim();
                // The same button closes the screen when the box is empty or holds only spaces,
                // since the text is trimmed first.
                if (TextUtils.isEmpty(text)) {
                    KeyboardUtils.hideKeyboard(this, etSearch);
                    finish();
                } else {
                    search(text);
                }
                break;
        }
    }

    /**
     * search has no empty check of its own; the key, editor-action and view-model paths pass their
     * text through as it is.
     */
    private void search(String keyWord) {
        Navigation.getInstance().getRouter().openSearchResult(this, keyWord);
    }
}
