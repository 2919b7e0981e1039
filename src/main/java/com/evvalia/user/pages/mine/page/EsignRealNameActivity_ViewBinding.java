/*
 * Binds the e-sign real-name screen's views onto its activity's fields, and routes taps on the
 * get-code and commit buttons to the activity's single onViewClicked handler. The constructor
 * looks up each view by id and keeps the two clickable views so their listeners can be removed
 * later. unbind then clears every field and listener, and may run only once.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class EsignRealNameActivity_ViewBinding implements Unbinder {
  private EsignRealNameActivity target;

  private View viewGetCode;

  private View viewCommit;

  @UiThread
  public EsignRealNameActivity_ViewBinding(EsignRealNameActivity target) {
    // With no explicit root, views are searched for under the window's decor view, so the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsignRealNameActivity_ViewBinding(final EsignRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_esign_real_name_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_esign_real_name_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_esign_real_name_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_esign_real_name_code, "field 'etCode'", EditText.class);
    // The view is fetched untyped first so the same reference serves both as the typed field and
    // as the click target kept for unbinding.
    view = Utils.findRequiredView(source, R.id.stv_esign_real_name_get_code, "field 'stvGetCode' and method 'onViewClicked'");
    target.stvGetCode = Utils.castView(view, R.id.stv_esign_real_name_get_code, "field 'stvGetCode'", SuperTextView.class);
    viewGetCode = view;
    // The debouncing listener ignores a tap that follows another too closely, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_esign_real_name_commit, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_esign_real_name_commit, "field 'tvConfirm'", SuperTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EsignRealNameActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing the view fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etCode = null;
    target.stvGetCode = null;
    target.tvConfirm = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
