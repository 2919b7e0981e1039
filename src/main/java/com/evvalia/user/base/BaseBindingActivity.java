package com.evvalia.user.base;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.utils.GenericUtils;
import com.evvalia.user.BR;

/**
 * 页面基类
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity {

    private T binding;

    /**
     * Creates the binding here, inside BaseActivity.onCreate. It returns 0 so the base skips
     * setContentView and ButterKnife. The binding's activity variable receives this activity.
     */
    @Override
    protected final int getLayoutId() {
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        binding.setVariable(BR.activity, this);
        binding.setLifecycleOwner(this);
        return 0;
    }

    @LayoutRes
    protected int getLayoutRes() {
        // The layout is resolved from this class's generic type argument.
        return GenericUtils.getLayoutId(BaseBindingActivity.class, getClass());
    }

    public T getBinding() {
        return binding;
    }
}
