/*
 * Binds the address-list layout to an AddressListActivity, with one button whose clicks go to
 * onAddAddressClick. The constructor places three views into slots. setActivity and invalidateAll
 * set bits in dirtyFlags, and each executeBindings pass takes a snapshot of those bits, clears
 * them, and re-attaches the button listener when either bit is set. The listener object is created
 * once and then pointed at the current activity.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    /**
     * The layout has no include bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_list is found by its ID into slot 2. The root (slot 0) and the button (slot 1) are
        // found by their binding tags.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView addAddressButton;
    /**
     * Created on the first pass that has a non-null activity, then reused.
     */
    private com.evvalia.user.databinding.ActivityAddressListBindingImpl.OnClickListenerImpl addAddressClickListener;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addAddressButton = (android.widget.TextView) bindings[1];
        // Removes the binding tag that was used to find this view.
        this.addAddressButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the button gets its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which drops any pending 0x1. The 0x3 mask below still matches.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. Other ids return false, and a wrongly typed value throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.mine.page.AddressListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.user.pages.mine.page.AddressListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the listener around the new activity.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is rebound through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so calls made during the pass set
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evvalia.user.pages.mine.page.AddressListActivity activity = mActivity;
        com.evvalia.user.databinding.ActivityAddressListBindingImpl.OnClickListenerImpl activityAddAddressCallActivityOnAddAddressClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the local stays null, and the button's listener is removed
                // below.
                if (activity != null) {
                    // read activity::onAddAddressClick
                    activityAddAddressCallActivityOnAddAddressClickAndroidViewViewOnClickListener = (((addAddressClickListener == null) ? (addAddressClickListener = new com.evvalia.user.databinding.ActivityAddressListBindingImpl.OnClickListenerImpl()) : addAddressClickListener).setActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a mask of either 0x1 or 0x2. For example, 0x2 & 0x3 = 2 after invalidateAll.
            this.addAddressButton.setOnClickListener(activityAddAddressCallActivityOnAddAddressClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.mine.page.AddressListActivity value;
        public OnClickListenerImpl setActivity(com.evvalia.user.pages.mine.page.AddressListActivity value) {
            this.value = value;
            // Returns null for a null activity, so setOnClickListener clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the activity that setActivity stored most recently.
            this.value.onAddAddressClick(arg0); 
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
