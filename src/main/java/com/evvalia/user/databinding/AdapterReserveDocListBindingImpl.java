/*
 * Fills a reserve doctor row from an IDocBean. setDocBean records the bean and a dirty bit.
 * executeBindings later reads the bean's header image, name, grade and hospital through its
 * getters and pushes them into four views. The setter, invalidateAll, hasPendingBindings and
 * executeBindings all use mDirtyFlags under the object's lock. The constructor captures the views
 * before calling invalidateAll, which schedules the first full pass.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.common.IDocBean;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

public class AdapterReserveDocListBindingImpl extends AdapterReserveDocListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dptfv_projects, 5);
    sViewsWithIds.put(R.id.tv_doc_detail, 6);
    sViewsWithIds.put(R.id.tv_doc_reserve, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  // dirty flag
  private long mDirtyFlags = -1L;

  public AdapterReserveDocListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 to 4 are the bound views and 5 to 7 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterReserveDocListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DocProjectTagFlowView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x2, so the first pass refreshes every view even when no bean
    // is set yet.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any setter or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; other ids return false without changing state.
    if (4 == variableId) {
      setDocBean((IDocBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocBean(@Nullable IDocBean DocBean) {
    // The field is written before the dirty bit, so the requested pass sees the new bean.
    this.mDocBean = DocBean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so nothing invalidates the row
    // through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing together under the lock keeps a concurrent setDocBean bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String docBeanImage = null;
    String docBeanGrade = null;
    String docBeanHospital = null;
    String docBeanName = null;
    IDocBean docBean = mDocBean;

    // Example: setDocBean on a fresh binding makes the flags 0x2 | 0x1 = 0x3, and either bit
    // passes this mask.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves all four values null, so each view is passed null.
      if (docBean != null) {
        // read docBean.grade
        docBeanGrade = docBean.getGrade();
        // read docBean.hospital
        docBeanHospital = docBean.getHospital();
        // read docBean.docName
        docBeanName = docBean.getDocName();
        // read docBean.headerImage
        docBeanImage = docBean.getHeaderImage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The header image goes through loadAvatar, while AdapterRecruitBindingImpl uses loadImage
      // for its head image.
      BaseImageUtil.loadAvatar(this.mboundView1, docBeanImage);
      TextViewBindingAdapter.setText(this.mboundView2, docBeanName);
      TextViewBindingAdapter.setText(this.mboundView3, docBeanGrade);
      TextViewBindingAdapter.setText(this.mboundView4, docBeanHospital);
    }
  }
  /* flag mapping
      flag 0 (0x1L): docBean
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
