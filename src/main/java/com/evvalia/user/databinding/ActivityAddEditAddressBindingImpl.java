/*
 * Binds the add/edit address screen's layout to an AddAddressActivity. The constructor places
 * eight views into slots, and each rebind pass attaches click listeners that forward to the
 * activity and applies a fixed integer attribute to four views. A dirtyFlags mask guarded by
 * synchronized(this) records what changed: setActivity sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot of that mask, clears it, and re-applies only the groups
 * whose bits are set. The three listener objects are created once and then pointed at whichever
 * activity is current.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivityAddEditAddressBindingImpl extends ActivityAddEditAddressBinding {

    /**
     * No included sub-layouts, so mapBindings has no include bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only switch_button is found by its ID, and it goes into slot 7. Slots 0 to 6 are filled
        // from the binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These three listeners are cached across passes so that a new activity reuses the same
     * objects. Each one starts as null until the first pass that has a non-null activity.
     */
    private com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl.OnClickListenerImpl saveClickListener;
    private com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl.OnClickListenerImpl1 provinceClickListener;
    private com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl.OnClickListenerImpl2 deleteClickListener;

    public ActivityAddEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count. It covers indices 0 to 7, and the constructor below reads every
        // one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments follows the superclass constructor, not the slot order. For
        // example, slot 4 is passed first (etName is tagged there, going by the setTag calls), and
        // the switch from slot 7 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.evvalia.commonwidget.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tag values do not stay
        // on the views after binding.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etAddress.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRegion.setTag(null);
        this.tvSave.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so listeners and attributes
        // are applied before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped. That is
                // harmless because the 0x3 checks in executeBindings still fire on 0x2 alone.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setActivity or invalidateAll call until executeBindings clears
            // the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and nothing changes. A value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.mine.page.AddAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.user.pages.mine.page.AddAddressActivity Activity) {
        // Writes the inherited field that executeBindings reads on its next pass.
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 about the change, then schedules a rebind that picks up
        // the 0x1 bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setActivity that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evvalia.user.pages.mine.page.AddAddressActivity activity = this.activity;
        com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl.OnClickListenerImpl savePCallActivityOnSaveClickAndroidViewViewOnClickListener = null;
        com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl.OnClickListenerImpl1 savePCallActivityOnProvinceCityDistrictClickAndroidViewViewOnClickListener = null;
        com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl.OnClickListenerImpl2 savePCallActivityOnDeleteClickAndroidViewViewOnClickListener = null;

        // Either bit triggers listener work. For example, a mask of 0x1 gives 0x1 & 0x3 = 1, and a
        // mask of 0x2 gives 2; both are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the three locals stay null, and the setOnClickListener
                // calls below then remove any earlier listeners.
                if (activity != null) {
                    // read activity::onSaveClick
                    savePCallActivityOnSaveClickAndroidViewViewOnClickListener = (((saveClickListener == null) ? (saveClickListener = new com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl.OnClickListenerImpl()) : saveClickListener).setActivity(activity));
                    // read activity::onProvinceCityDistrictClick
                    savePCallActivityOnProvinceCityDistrictClickAndroidViewViewOnClickListener = (((provinceClickListener == null) ? (provinceClickListener = new com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl.OnClickListenerImpl1()) : provinceClickListener).setActivity(activity));
                    // read activity::onDeleteClick
                    savePCallActivityOnDeleteClickAndroidViewViewOnClickListener = (((deleteClickListener == null) ? (deleteClickListener = new com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl.OnClickListenerImpl2()) : deleteClickListener).setActivity(activity));
                }
        }
        // Only a full invalidation reaches this block. A setActivity-only pass (mask 0x1) gives
        // 0x1 & 0x2 = 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evvalia.commonwidget.util.ViewUtils.bindIntAttr(this.etName, (java.lang.Integer)1);
            com.evvalia.commonwidget.util.ViewUtils.bindIntAttr(this.etPhone, (java.lang.Integer)1);
            com.evvalia.commonwidget.util.ViewUtils.bindIntAttr(this.etAddress, (java.lang.Integer)1);
            com.evvalia.commonwidget.util.ViewUtils.bindIntAttr(this.tvRegion, (java.lang.Integer)1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvTitle's clicks are routed to onDeleteClick, and tvRegion's clicks to
            // onProvinceCityDistrictClick.
            this.tvTitle.setOnClickListener(savePCallActivityOnDeleteClickAndroidViewViewOnClickListener);
            this.tvRegion.setOnClickListener(savePCallActivityOnProvinceCityDistrictClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(savePCallActivityOnSaveClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.mine.page.AddAddressActivity value;
        public OnClickListenerImpl setActivity(com.evvalia.user.pages.mine.page.AddAddressActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller hands setOnClickListener a null
            // listener rather than one that holds nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches to whichever activity setActivity stored last.
            this.value.onSaveClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.mine.page.AddAddressActivity value;
        public OnClickListenerImpl1 setActivity(com.evvalia.user.pages.mine.page.AddAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProvinceCityDistrictClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.mine.page.AddAddressActivity value;
        public OnClickListenerImpl2 setActivity(com.evvalia.user.pages.mine.page.AddAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0); 
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
