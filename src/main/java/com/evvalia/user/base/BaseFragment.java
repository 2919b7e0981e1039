/*
 * Base for the app's fragments, building the view once and reusing it after that. On the first
 * onCreateView it inflates getLayoutId, binds ButterKnife fields, then calls initEvents, initViews
 * and initData in that order, and later calls return the same root view. onAttach keeps the host
 * when it is a BaseActivity, and onCreate caches the arguments. The fragment listens to its own
 * action bar: the back button finishes through ActionBarClickHelper, and the right-side clicks are
 * left empty for subclasses.
 */
package com.evvalia.user.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.evvalia.api.base.BasicFragment;
import com.evvalia.api.request.rx.result.Result;
import com.evvalia.api.utils.WeakHandler;
import com.evvalia.user.R;
import com.evvalia.user.utils.Finder;
import com.evvalia.user.web.WebUtils;
import com.evvalia.user.widgets.ActionBarClickHelper;
import com.evvalia.user.widgets.EvvaliaActionBar;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public abstract class BaseFragment extends BasicFragment implements EvvaliaActionBar.OnActionBarClickListener {

    /**
     * Creates the fragment through its no-argument constructor by reflection and attaches args,
     * which may be null, as its arguments.
     */
    public static <T extends Fragment> T newFragment(Class<T> cls, Bundle args) {
        T fragment = null;
        try {
            fragment = cls.newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set true just before initData runs and back to false in onDestroy, so subclasses can check
     * whether the view and its init sequence are in place.
     */
    protected boolean viewCreated = false;//当前视图是否已加载完成

    private View rootView;
    public BaseActivity activity;
    /**
     * Created lazily by getHandler on the main looper, so work posted to it runs on the UI thread.
     */
    private WeakHandler handler;
    protected Bundle arguments;
    protected EvvaliaActionBar actionBar;

    /**
     * Looks for the shared action bar inside rootView by id, and layouts without one are skipped.
     * The left back button is hidden, so onLeftBackClick can only fire if a subclass shows it
     * again.
     */
    protected void initActionBar(View rootView, String titleText) {
        actionBar = (EvvaliaActionBar) Finder.findView(rootView, R.id.view_action_bar);
        if (actionBar != null) {
            actionBar.setOnActionBarClickListener(this);
            actionBar.setActionBarTitleText(titleText);
            actionBar.getLeftBack().setVisibility(View.GONE);
        }
    }

    public WeakHandler getHandler() {
        if (handler == null) {
            handler = new WeakHandler(Looper.getMainLooper());
        }
        return handler;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // activity stays null when the host is not a BaseActivity, so code using it must check for
        // null first.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is never cleared, so when the fragment's view is created again (for example, on
        // return from the back stack) the same view is returned and the init methods do not run a
        // second time.
        if (rootView == null) {
            // Inflated with a null parent, so the container is not used to resolve the root
            // element's layout params.
            rootView = View.inflate(getActivity(), getLayoutId(), null);
            ButterKnife.bind(this, rootView);
            // Order matters: events are wired before initViews sets up the views, and viewCreated
            // is already true when initData starts loading.
            initEvents();
            initViews(rootView);
            viewCreated = true;
            initData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        viewCreated = false;
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initEvents();

    protected abstract void initViews(View view);

    protected abstract void initData();

    /**
     * Starts activity cls from the host activity; a null extras bundle adds nothing to the intent.
     */
    protected void openActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Each loadUrl overload ends in WebUtils.open with the host activity and passes null for any
     * params or consumer left out.
     */
    public void loadUrl(String url) {
        loadUrl(url, null);
    }

    public void loadUrl(String url, HashMap<String, String> params) {
        loadUrl(url, params, null);
    }

    public void loadUrl(String url, @Nullable HashMap<String, String> params, @Nullable Consumer<Result<BaseActivity>> baseActivityConsumer) {
        WebUtils.open(getActivity(), url, params, baseActivityConsumer);
    }

    @Override
    public void onLeftBackClick(EvvaliaActionBar evvaliaActionBar, View v) {
        ActionBarClickHelper.finishActivity(this, evvaliaActionBar, v);
    }

    /**
     * Empty by default; subclasses override it to handle the action bar's right button.
     */
    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onRightTitleClick(View v) {

    }
}
