/*
 * Binds the account input and two clickable text views of BindAlipayActivity from a view tree, and
 * sends clicks on both text views to the activity's onViewClicked. The one-argument constructor
 * uses the activity window's decor view as the tree, and unbind undoes every assignment and
 * listener made in the constructor.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  /**
   * Kept apart from target.tvOk so unbind can still detach the click listener after the activity's
   * field has been set to null.
   */
  private View viewTvOk;

  private View viewTvFind;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", SuperTextView.class);
    viewTvOk = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    viewTvFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call always reaches this throw
    // instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.tvOk = null;
    target.tvFind = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvFind.setOnClickListener(null);
    viewTvFind = null;
  }
}
