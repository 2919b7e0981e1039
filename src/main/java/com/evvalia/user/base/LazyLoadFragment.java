/*
 * Lazy loading tied to the view: initViews marks the fragment ready, and each visibility hint
 * after that either loads or unloads. onDestroyView resets both flags.
 */
package com.evvalia.user.base;

import android.view.View;

public abstract class LazyLoadFragment extends BaseFragment {
    protected final String TAG = "BaseFragment";
    protected boolean activityCreated = false;
    protected boolean userVisible = false;
    private View contentView;

    /**
     * Nothing happens before initViews. Once any load has happened, userVisible stays true, so
     * every later hidden hint calls onLazyUnload.
     */
    private void lazyLoadIfVisible() {
        if (!activityCreated) {
            return;
        }

        if (getUserVisibleHint()) {
            onLazyLoad();
            userVisible = true;
        } else {
            if (userVisible) {
                onLazyUnload();
            }
        }
    }

    protected abstract void onLazyLoad();

    protected void onLazyUnload() {

    }

    /**
     * Implements BaseFragment's abstract hook to start lazy loading; a subclass that overrides it
     * must call super, or loading never starts.
     */
    @Override
    protected void initViews(View view) {
        activityCreated = true;
        lazyLoadIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activityCreated = false;
        userVisible = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoadIfVisible();
    }
}
