/*
 * Connects AboutActivity's version text view and its two click handlers to views found in a root
 * view, and undoes those links in unbind. The two click views are kept in fields so unbind can
 * detach their listeners. unbind may run only once.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewPhone;

  private View viewLauncher;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw rather than leave the field
    // null.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_about_Phone, "method 'onClickPhone'");
    viewPhone = view;
    // Clicks pass through a debouncing listener, so rapid duplicate clicks may be dropped before
    // reaching the handler; onClickLauncher's own timing sees only the clicks that get through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_about_launcher, "method 'onClickLauncher'");
    viewLauncher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickLauncher();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Removing the listeners drops their references to the activity.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewLauncher.setOnClickListener(null);
    viewLauncher = null;
  }
}
