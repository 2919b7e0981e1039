/*
 * Connects the fragment's rv_words RecyclerView to its rvWords field, and clears it again on
 * unbind.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class AssociateSearchFragment_ViewBinding implements Unbinder {
  private AssociateSearchFragment target;

  @UiThread
  public AssociateSearchFragment_ViewBinding(AssociateSearchFragment target, View source) {
    this.target = target;

    // The lookup throws if the inflated layout has no rv_words view of type RecyclerView.
    target.rvWords = Utils.findRequiredViewAsType(source, R.id.rv_words, "field 'rvWords'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociateSearchFragment target = this.target;
    // Unbinding a second time fails loudly, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWords = null;
  }
}
