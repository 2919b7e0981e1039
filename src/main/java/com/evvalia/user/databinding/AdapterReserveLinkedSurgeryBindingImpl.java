/*
 * Fills a linked-surgery row from a ReserveLinkedSurgeryInfoBean.DataEntity. setEntity stores the
 * entity and sets a dirty bit. executeBindings later writes the name, the labelled surgery date,
 * the patient name and the order number into four text views, and picks the status view's text
 * color from the status code. Every entry point uses mDirtyFlags under the object's lock. The
 * constructor captures all six views before invalidateAll requests the first full pass.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.user.reserve.ReserveLinkedSurgeryInfoBean;
import com.evvalia.user.R;

public class AdapterReserveLinkedSurgeryBindingImpl extends AdapterReserveLinkedSurgeryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed because every view in slots 0 to 5 is a bound view found by its binding
    // tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  // dirty flag
  private long mDirtyFlags = -1L;

  public AdapterReserveLinkedSurgeryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots; slot 2 is the status view handed to the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterReserveLinkedSurgeryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    // The status view is a bound view too, so its tag is cleared after super has stored it.
    this.statusText.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 with a full-refresh request.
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
      // Assigns 0x2 outright; executeBindings treats it like a data change through the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; other ids return false.
    if (4 == variableId) {
      setEntity((ReserveLinkedSurgeryInfoBean.DataEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable ReserveLinkedSurgeryInfoBean.DataEntity Entity) {
    // The field is set before the dirty bit, so the scheduled pass reads this entity.
    this.mEntity = Entity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags in one locked step keeps a concurrent setEntity bit for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String entityBookDate = null;
    String entityOrderNo = null;
    int entityStatusColor = 0;
    String entityName = null;
    String bookDateText = null;
    String entityPatientName = null;
    boolean entityStatusTypeInt4 = false;
    int entityStatusColorRes = 0;
    int entityStatus = 0;
    String patientNameText = null;
    String orderNoText = null;
    ReserveLinkedSurgeryInfoBean.DataEntity entity = mEntity;

    // Example: construction leaves 0x2, and setEntity adds 0x1 to give 0x3; either bit lets the
    // values be read here.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null entity the strings stay null and status stays 0, so the color choice below
      // takes color_main.
      if (entity != null) {
        // read entity.bookDate
        entityBookDate = entity.bookDate;
        // read entity.orderNo
        entityOrderNo = entity.orderNo;
        // read entity.name
        entityName = entity.name;
        // read entity.patientName
        entityPatientName = entity.patientName;
        // read entity.status
        entityStatus = entity.status;
      }

      // read (entity.status) == (4)
      entityStatusTypeInt4 = (entityStatus) == (4);
      if ((dirtyFlags & 0x3L) != 0) {
        // Status 4 sets local bit 0x8 and any other status sets 0x4, following the flag mapping at
        // the end of the class.
        if (entityStatusTypeInt4) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read ("手术日期：") + (entity.bookDate)
      bookDateText = ("手术日期：") + (entityBookDate);
      // read ("订单编号：") + (entity.orderNo)
      orderNoText = ("订单编号：") + (entityOrderNo);
      // read ("就诊人：") + (entity.patientName)
      patientNameText = ("就诊人：") + (entityPatientName);
      // read (entity.status) == (4) ? color_ff9d50 : color_main
      entityStatusColorRes = (entityStatusTypeInt4) ? (R.color.color_ff9d50) : (R.color.color_main);


      // read the resolved color of the status text
      entityStatusColor = ViewDataBinding.getColorFromResource(statusText, entityStatusColorRes);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, entityName);
      TextViewBindingAdapter.setText(this.mboundView3, bookDateText);
      TextViewBindingAdapter.setText(this.mboundView4, patientNameText);
      TextViewBindingAdapter.setText(this.mboundView5, orderNoText);
      // Only the status view's color is written here, and its text is left as it is. Example:
      // status 4 gives color_ff9d50, and status 2 gives color_main.
      this.statusText.setTextColor(entityStatusColor);
    }
  }
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): entity.status == 4 is false
      flag 3 (0x8L): entity.status == 4 is true
  flag mapping end*/
}
