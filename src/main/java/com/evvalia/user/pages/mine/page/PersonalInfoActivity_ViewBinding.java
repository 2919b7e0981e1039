/*
 * Binds three views of PersonalInfoActivity onto its fields and sends clicks from three row views
 * to its onViewClicked, keeping the rows so unbind can detach them. One constructor looks views up
 * under the window decor view, and the other takes any root view. unbind clears the activity
 * fields and the listeners, and it may run only once.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private PersonalInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; rlName and rlSex serve the same purpose.
   */
  private View rlImg;

  private View rlName;

  private View rlSex;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain all six ids.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'onViewClicked'");
    rlImg = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // rapid taps call onViewClicked once. All three rows share one handler, which must tell them
    // apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    rlSex = view;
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
    PersonalInfoActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvSex = null;

    rlImg.setOnClickListener(null);
    rlImg = null;
    rlName.setOnClickListener(null);
    rlName = null;
    rlSex.setOnClickListener(null);
    rlSex = null;
  }
}
