/*
 * Fills a search-result doctor row from NewDoctorDetailData. setDocDetail stores the data and sets
 * a dirty bit. executeBindings later loads the head image as an avatar and writes grade and
 * hospital into two text views. All four id-mapped views go to the base class, where they stay
 * outside these bindings. mDirtyFlags is read and written under the object's lock by every entry
 * point, and the constructor calls invalidateAll only after all views are captured.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.NewDoctorDetailData;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

public class AdapterSearchNewDocListBindingImpl extends AdapterSearchNewDocListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_doc_name, 4);
    sViewsWithIds.put(R.id.dptfv_projects, 5);
    sViewsWithIds.put(R.id.tv_advisory, 6);
    sViewsWithIds.put(R.id.view_line, 7);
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

  // dirty flag
  private long mDirtyFlags = -1L;

  public AdapterSearchNewDocListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 to 3 are the bound views and 4 to 7 are the id-mapped ones.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterSearchNewDocListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: slots 5, 6, 4, 7.
    super(bindingComponent, root, 0, (DocProjectTagFlowView) bindings[5], (SuperTextView) bindings[6], (TextView) bindings[4], (View) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with a full-refresh request for the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone is enough, because executeBindings checks the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; other ids return false and change nothing.
    if (4 == variableId) {
      setDocDetail((NewDoctorDetailData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocDetail(@Nullable NewDoctorDetailData DocDetail) {
    // The field is stored before the dirty bit, so the scheduled pass reads the new data.
    this.mDocDetail = DocDetail;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this path never rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under one lock keeps a concurrent setter's bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String docDetailGrade = null;
    String docDetailHospital = null;
    String docDetailHeadImage = null;
    NewDoctorDetailData docDetail = mDocDetail;

    // Example: a fresh binding holds 0x2, and setDocDetail ORs in 0x1 to make 0x3; either bit
    // passes.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null docDetail leaves grade, hospital and image null, and null is passed to each view.
      if (docDetail != null) {
        // read docDetail.grade
        docDetailGrade = docDetail.getGrade();
        // read docDetail.hospital
        docDetailHospital = docDetail.getHospital();
        // read docDetail.headImage
        docDetailHeadImage = docDetail.headImage;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Only the avatar, grade and hospital are bound here; nameText from the base class is not
      // written.
      BaseImageUtil.loadAvatar(this.mboundView1, docDetailHeadImage);
      TextViewBindingAdapter.setText(this.mboundView2, docDetailGrade);
      TextViewBindingAdapter.setText(this.mboundView3, docDetailHospital);
    }
  }
  /* flag mapping
      flag 0 (0x1L): docDetail
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
