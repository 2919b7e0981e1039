/*
 * Binds a crash-log detail entity to a list row. The constructor finds the row's views through
 * mapBindings. Bits in mDirtyFlags record which inputs changed, and executeBindings copies the
 * entity's description and statusDesc into two text views. The views only update after setEntity
 * or invalidateAll, because each of these sets a bit and calls requestRebind, and executeBindings
 * leaves the views alone unless a bit in mask 0x3 is set. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class AdapterPortraitCrashBackLogBindingImpl extends AdapterPortraitCrashBackLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by tag. Each value is the view's slot
        // in the bindings array, so slots 3 to 8 belong to these six ids, while slots 0 to 2 hold
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line_header, 3);
        sViewsWithIds.put(R.id.view_line_footer, 4);
        sViewsWithIds.put(R.id.tv_period, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.ailv_img_list, 7);
        sViewsWithIds.put(R.id.tv_img_count, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView descriptionView;

    public AdapterPortraitCrashBackLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the root at 0, the tagged text views at 1 and 2, and the six
        // id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterPortraitCrashBackLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of local observable fields is zero, which is why onFieldChange returns false.
        // Each slot is cast to the view type the base constructor expects, so the layout must keep
        // these view types at these slots or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.AutoImageListView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        // This leaves bit 0x2 set, so the first executeBindings writes the views even before any
        // entity is given, setting both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so the starting all-ones word is cut down to
                // the single refresh bit.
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
        // Variable id 4 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not handled.
        if (4 == variableId) {
            setEntity((com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // This marks the entity bit. Example: starting from 0, the flags become 0x1, and 0x1 &
            // 0x3 is nonzero, so the next executeBindings rewrites the views.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told first, and then a rebind is scheduled.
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
        // The flags are copied and cleared under one lock. A setEntity that runs during this pass
        // therefore sets a fresh bit and schedules another pass, so its change is not erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity entity = mEntity;
        java.lang.String descriptionEntityString = null;
        java.lang.String entityStatusDescIntegerToString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves both strings null, so both text views are set to null text.
                if (entity != null) {
                    // read entity.description
                    descriptionEntityString = entity.description;
                    // read entity.statusDesc
                    entityStatusDescIntegerToString = entity.statusDesc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same description string is handed to ViewUtils.bindVisibility before it is set
            // as the text.
            com.evvalia.commonwidget.util.ViewUtils.bindVisibility(this.descriptionView, descriptionEntityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionEntityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, entityStatusDescIntegerToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Entity
        flag 1 (0x2L): null
    flag mapping end*/
}
