/*
 * Binds MyPublishActivity's tab strip, pager, publish button and tab row from a source view, and
 * connects the publish button to onViewClicked through a debouncing click listener. unbind nulls
 * every bound field and removes that listener. A second unbind throws because target is cleared
 * first.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaViewPager;

public class MyPublishActivity_ViewBinding implements Unbinder {

    private MyPublishActivity target;

    /**
     * Holds the publish view apart from target.tvPublish so the listener can still be detached
     * after the target's fields are nulled.
     */
    private View tvPublishView;

    @UiThread
    public MyPublishActivity_ViewBinding(MyPublishActivity target) {
        // Without an explicit source, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPublishActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind throw rather than run twice.
        this.target = null;
        target.tab = null;
        target.vp = null;
        target.tvPublish = null;
        target.llTab = null;

        tvPublishView.setOnClickListener(null);
        tvPublishView = null;
    }

    @UiThread
    public MyPublishActivity_ViewBinding(final MyPublishActivity target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", EvvaliaViewPager.class);
        View view;
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is a SuperTextView and throws if it is not.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", SuperTextView.class);
        tvPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Like the other required lookups, this throws if the layout lacks the id, so every id
        // here must exist in the inflated layout.
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    }
}
