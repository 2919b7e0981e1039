/*
 * Base fragment for data-bound screens. onCreateView inflates the layout whose id
 * GenericUtils.getLayoutId resolves from this base class and the concrete subclass, binds the
 * fragment as the layout's fragment variable and ties binding updates to the view lifecycle.
 * onViewCreated then runs the empty hooks initView, initViews and initData in that order, so
 * subclasses can use getBinding in any of them. Result launches are forwarded to
 * BasicFragment.startForResult.
 */
package com.evvalia.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.base.BasicFragment;
import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.api.utils.GenericUtils;

/**
 * 数据绑定 Fragment 基类：布局由泛型 Binding 类型推出，视图建好后依次调用 initView、initViews、initData。
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BasicFragment {

    /**
     * Null until onCreateView runs; getBinding returns whatever is held here.
     */
    private T binding;
    /**
     * 当前是否对用户可见（setUserVisibleHint）。
     */
    protected boolean userVisible = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, GenericUtils.getLayoutId(BaseBindingFragment.class, getClass()),
                container, false);
        // BR.fragment is id 7. If the layout declares no variable with that name, setVariable
        // returns false and nothing is bound.
        binding.setVariable(BR.fragment, this);
        // Uses the view lifecycle rather than the fragment's, so observation by the layout stops
        // when the view is destroyed even though the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run after super.onViewCreated, once the binding exists, in this fixed order.
        initView();
        initViews();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // userVisible starts true, so a fragment whose hint is never set counts as visible.
        userVisible = isVisibleToUser;
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    public T getBinding() {
        return binding;
    }

    protected int getColor(@ColorRes int id) {
        // Resolves colours through requireContext, so it throws IllegalStateException while the
        // fragment is detached.
        return ContextCompat.getColor(requireContext(), id);
    }

    protected void openActivityForResult(Class<? extends Activity> cls, @Nullable Intent intent,
                                         ActivityResultHelper.OnActivityResultListener listener) {
        // Passes the raw listener to the listener overload of BasicFragment.startForResult.
        // launchForResult below instead reaches the overload that wraps an OK-only callback
        // through ActivityResultHelper.of.
        startForResult(cls, intent, listener);
    }

    protected void launchForResult(Class<? extends Activity> cls, @Nullable Intent intent,
                                   ActivityResultHelper.OnResultOkCallback callback) {
        startForResult(cls, intent, callback);
    }
}
