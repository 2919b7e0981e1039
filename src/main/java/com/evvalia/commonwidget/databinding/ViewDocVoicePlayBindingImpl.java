/*
 * Concrete binding for the view_doc_voice_play layout that only locates views. Four views come by
 * id, and the root LinearLayout sits in slot 0. There are no expressions to evaluate, so the dirty
 * flags only record that a rebind was requested. executeBindings clears them and changes no view.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;

public class ViewDocVoicePlayBindingImpl extends ViewDocVoicePlayBinding {


  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4. With the root in slot 0, that makes the 5 slots requested from
    // mapBindings.
    sViewsWithIds.put(R.id.iv_header_image, 1);
    sViewsWithIds.put(R.id.iv_play, 2);
    sViewsWithIds.put(R.id.tv_status, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }

  private long mDirtyFlags = -1L;
  
  /**
   * @param bindingComponent Binding Component for callbacks
   * @param root     The root view for this Binding
   */
  public ViewDocVoicePlayBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private ViewDocVoicePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order rather than slot order: close (4), header (1), play (2),
    // status (3).
    super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]
        );
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flags: hasPendingBindings turns false afterwards, but no view is
      // touched.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change is ever reported.
    return false;
  }
}
