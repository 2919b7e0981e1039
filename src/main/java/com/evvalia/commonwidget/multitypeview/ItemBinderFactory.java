/*
 * Places fragments into a parent view. bind first removes the fragments the previous bind added,
 * then for each FragmentData creates a full-width container with a new view id and adds a fresh
 * fragment to it, all in one transaction. The added list is the only record of what to remove, so
 * both methods must go through the same instance.
 */
package com.evvalia.commonwidget.multitypeview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 为每段 FragmentData 建一个容器并把 Fragment 放进去；重新绑定时先移除上次放入的 Fragment。
 */
public class ItemBinderFactory {
    private final FragmentManager fragmentManager;
    private final List<Fragment> added = new ArrayList<>();

    public ItemBinderFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** 移除上次放入的 Fragment */
    void clear() {
        if (added.isEmpty()) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment f : added) ft.remove(f);
        added.clear();
        // commitAllowingStateLoss lets the removal run even after state is saved, but the change
        // is then lost if that saved state is restored.
        ft.commitAllowingStateLoss();
    }

    void bind(ViewGroup parent, List<?> items) {
        clear();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Object item : items) {
            // Items of other types are skipped and get no container.
            if (!(item instanceof FragmentData)) continue;
            FragmentData data = (FragmentData) item;
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setId(View.generateViewId());
            parent.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Fragment fragment = data.newFragment();
            ft.add(container.getId(), fragment, data.tag);
            added.add(fragment);
        }
        // The transaction runs later, so the containers must still be attached to the
        // FragmentManager's view hierarchy by then for their ids to be found.
        ft.commitAllowingStateLoss();
    }
}
