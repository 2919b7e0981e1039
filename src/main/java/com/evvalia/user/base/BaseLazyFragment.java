/*
 * Runs onLazyLoad when the fragment becomes visible in a ViewPager, but only once
 * onActivityCreated has run.
 */
package com.evvalia.user.base;

import android.os.Bundle;

/**
 * 实现Fragment懒加载的基类
 */

public abstract class BaseLazyFragment extends BaseFragment {
    /**
     * Activity 创建状态
     */
    protected boolean activityCreated;
    /**
     * ViewPager Fragment 是否可见
     */
    protected boolean userVisible;

    /**
     * Before this flag is set, a true hint loads nothing, and a page that was already visible
     * loads only when its hint is set true again.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Each true hint after creation calls onLazyLoad again, so paging back to the fragment
        // loads again.
        if (isVisibleToUser && activityCreated) {
            onLazyLoad();
        }
    }

    /**
     * 本 Fragment 对用户可见且 Activity 已创建时调用
     */
    public abstract void onLazyLoad();
}
