/*
 * Routes the three option views of MapNavigationDialog to its onClick and removes those listeners
 * in unbind. The dialog has no bound fields. The binding therefore keeps only its own references
 * to the three views, which unbind clears.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class MapNavigationDialog_ViewBinding implements Unbinder {
    private MapNavigationDialog target;

    private View baiduView;
    private View gaodeView;
    private View cancelView;

    @UiThread
    public MapNavigationDialog_ViewBinding(MapNavigationDialog target) {
        // Looks views up under the dialog window's decor view, which needs the content view
        // already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapNavigationDialog_ViewBinding(final MapNavigationDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_navigation_baidu, "method 'onClick'");
        baiduView = view;
        // The debouncing listener ignores a repeat tap that arrives before the main thread
        // re-enables clicks, so one tap doesn't launch the map app twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation_gaode, "method 'onClick'");
        gaodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MapNavigationDialog target = this.target;
        // Unbinding twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each listener drops the anonymous listener's reference to the dialog.
        baiduView.setOnClickListener(null);
        baiduView = null;
        gaodeView.setOnClickListener(null);
        gaodeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
