/*
 * Binds the beauty matching layout by mapping three view slots out of the inflated tree and
 * tracking two dirty bits. On each rebind it points the TextView's click listener at the current
 * activity's onServiceClick. setActivity and invalidateAll only mark bits and request a rebind,
 * and executeBindings later snapshots the bits and applies the listener. As a result, a listener
 * change shows up only after a binding pass has run.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.BeautyMatchingDocActivity;

public class ActivityBeautyMatchingDocBindingImpl extends ActivityBeautyMatchingDocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id-keyed slot; index 2 follows the root at 0 and the
        // TextView at 1, which is why three slots are requested below.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private OnClickListenerImpl mActivityOnServiceClickAndroidViewViewOnClickListener;

    public ActivityBeautyMatchingDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyMatchingDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the constructor's call overwrites the all-ones
                // initial value and leaves 0x2 pending until the first executeBindings.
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
        // Variable id 1 is the activity, the same id passed to notifyPropertyChanged in
        // setActivity; any other id is ignored and reported as false.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.reserve.page.BeautyMatchingDocActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.user.pages.reserve.page.BeautyMatchingDocActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, and the OR keeps a pending invalidateAll bit,
            // so a call right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a setActivity that arrives
            // during this pass sets fresh bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        BeautyMatchingDocActivity activityController = mActivity;
        OnClickListenerImpl activityOnServiceClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the listener null, which clears the TextView's click
                // listener. Otherwise the one cached OnClickListenerImpl is reused with its target
                // swapped; for example, setActivity(a) with flags 0x1 installs a listener whose
                // clicks call a.onServiceClick.
                if (activityController != null) {
                    // read activity.onServiceClick(android.view.View)
                    activityOnServiceClickAndroidViewViewOnClickListener = (((mActivityOnServiceClickAndroidViewViewOnClickListener == null) ? (mActivityOnServiceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnServiceClickAndroidViewViewOnClickListener).setValue(activityController));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(activityOnServiceClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.reserve.page.BeautyMatchingDocActivity value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.reserve.page.BeautyMatchingDocActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener instead of one
            // with no activity to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onServiceClick(arg0); 
        }
    }

}
