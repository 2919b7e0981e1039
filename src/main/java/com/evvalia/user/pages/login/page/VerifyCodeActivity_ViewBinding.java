/*
 * Butter Knife binding for VerifyCodeActivity. The constructor finds the four views in the given
 * root (the window decor view by default) and assigns them to the activity's fields. It also
 * routes clicks on the back and resend views to onViewClicked through debouncing listeners. unbind
 * reverses this once, clearing the fields and the listeners; a second call throws
 * IllegalStateException.
 */
package com.evvalia.user.pages.login.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.VerificationCodeInput;
import com.evvalia.user.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131296628;

  private View view2131297565;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so a
    // missing view shows up at bind time, not later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    target.codeInputView = Utils.findRequiredViewAsType(source, R.id.code_input_view, "field 'codeInputView'", VerificationCodeInput.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131297565 = view;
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
    // The local copy lets the fields be cleared after this.target is nulled.
    VerifyCodeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first makes any later unbind hit the check above.
    this.target = null;

    target.ivBack = null;
    target.tvVerifyCode = null;
    target.codeInputView = null;
    target.tvGetCode = null;

    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;
  }

}
