/*
 * Fills one address row from an AddressBean. setAddress stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads name, phone, region, detail and the default flag,
 * derives a joined address string, a formatted phone and a visibility, and writes them into five
 * views. Views located only by id (edit icon, delete container, delete text) are exposed through
 * the parent and not set here. Flags are read and cleared under the object lock, so a setter
 * running during binding is picked up by the next pass.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;

public class AdapterAddressListBindingImpl extends AdapterAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Container, edit icon and delete text are found by id in slots 6 to 8. Slots 1 to 5 are the
      // views that carry expressions, and slot 0 is the root.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.lid_delete, 6);
      sViewsWithIds.put(R.id.iv_edit_address, 7);
      sViewsWithIds.put(R.id.tv_delete, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView nameText;
  @NonNull
  private final android.widget.TextView phoneText;
  @NonNull
  private final android.widget.TextView defaultLabel;
  @NonNull
  private final android.widget.TextView addressText;

  public AdapterAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots, indices 0 through 8, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AdapterAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[7]
      , (com.evvalia.commonwidget.scrollerDelete.ListItemDelete) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (android.widget.TextView) bindings[1];
    this.nameText.setTag(null);
    this.phoneText = (android.widget.TextView) bindings[2];
    this.phoneText.setTag(null);
    this.defaultLabel = (android.widget.TextView) bindings[3];
    this.defaultLabel.setTag(null);
    this.addressText = (android.widget.TextView) bindings[4];
    this.addressText.setTag(null);
    // defaultText carries a visibility expression, so its locating tag is cleared like those of
    // the other bound views.
    this.defaultText.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2, which the 0x3 mask covers, so the first pass fills every bound view
    // even before any address is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with the full-rebind bit.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the only accepted variable; any other id returns false.
    if (4 == variableId) {
      setAddress((com.evvalia.api.bean.user.order.AddressBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddress(@Nullable com.evvalia.api.bean.user.order.AddressBean Address) {
    this.address = Address;
    synchronized(this) {
      // Bit 0x1 marks a new bean. Together with 0x2 from construction it gives 0x3, and both bits
      // lead to the same full update below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying then zeroing under the lock keeps a concurrent setAddress from being lost; its bit
      // lands in the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String addressRegionAddressDetail = null;
    com.evvalia.api.bean.user.order.AddressBean address = this.address;
    int addressIsDefaultViewGONEViewVISIBLE = 0;
    java.lang.String addressPhone = null;
    java.lang.String formattedPhone = null;
    java.lang.String addressName = null;
    java.lang.String addressRegion = null;
    java.lang.String addressDetail = null;
    boolean addressIsDefault = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null bean leaves every local at its default: null name and phone, empty joined address
        // and isDefault false. The set-default text then shows.
        if (address != null) {
            addressDetail = address.detail;
            addressIsDefault = address.isDefault;
            addressRegion = address.region;
            addressName = address.name;
            addressPhone = address.phone;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(addressIsDefault) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // hidden once this address already is the default one
        addressIsDefaultViewGONEViewVISIBLE = addressIsDefault ? View.GONE : View.VISIBLE;
        // Null parts become empty strings, and no separator is inserted. For example, a region
        // with a null detail yields just the region, and both null yields an empty string.
        addressRegionAddressDetail = (addressRegion == null ? "" : addressRegion) + (addressDetail == null ? "" : addressDetail);
        // Receives the raw phone, which is null when the bean is null.
        formattedPhone = FormatUtils.formatPhone(addressPhone);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText leaves the view untouched when the new text equals the
        // current one.
        TextViewBindingAdapter.setText(this.nameText, addressName);
        TextViewBindingAdapter.setText(this.phoneText, formattedPhone);
        // The label gets the flag itself, while defaultText gets the opposite visibility below.
        // For a default address, ViewUtils handles the label and the set-default text is GONE.
        ViewUtils.setVisible(this.defaultLabel, Boolean.valueOf(addressIsDefault));
        TextViewBindingAdapter.setText(this.addressText, addressRegionAddressDetail);
        this.defaultText.setVisibility(addressIsDefaultViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
