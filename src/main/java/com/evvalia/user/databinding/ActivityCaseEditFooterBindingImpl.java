/*
 * Binds the case-edit footer: a root FrameLayout and a ScaleFrameLayout whose click goes to the
 * activity's onAfterSurgeryAddClick. setActivity sets bit 0x1 and requests a rebind, invalidateAll
 * sets bit 0x2, and executeBindings rebinds the listener whenever either bit is set. A single
 * listener stub is created the first time it is needed and then reused, pointed at the current
 * activity on each pass.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.ScaleFrameLayout;
import com.evvalia.user.pages.cases.page.CaseEditActivity;

public class ActivityCaseEditFooterBindingImpl extends ActivityCaseEditFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through their binding tags, so no id table is needed and
        // mapBindings fills just two slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ScaleFrameLayout mboundView1;
    // listeners
    private OnClickListenerImpl mActivityAfterSurgeryAddAndroidViewViewOnClickListener;

    public ActivityCaseEditFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCaseEditFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScaleFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that the listener is set up even if setActivity is never
        // called; with no activity, the click is cleared instead.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setActivity((CaseEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CaseEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setActivity during this bind
        // triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseEditActivity activity = mActivity;
        OnClickListenerImpl activityOnAfterSurgeryAddClick = null;

        // Example: after setActivity(a) the flags are 0x1, 0x1 & 0x3 is nonzero and a is non-null,
        // so the stub is created or reused and given a. With a null activity the local stays null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // read activity::onAfterSurgeryAddClick
            if (mActivityAfterSurgeryAddAndroidViewViewOnClickListener == null) {
                mActivityAfterSurgeryAddAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            activityOnAfterSurgeryAddClick = mActivityAfterSurgeryAddAndroidViewViewOnClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes any earlier click handler from the scale layout.
            this.mboundView1.setOnClickListener(activityOnAfterSurgeryAddClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.CaseEditActivity value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.cases.page.CaseEditActivity value) {
            this.value = value;
            // Returning null for a null activity means the view never receives a stub that has
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the stub is attached only after setValue has been
            // given a non-null activity.
            this.value.onAfterSurgeryAddClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): androidx.databinding.ViewDataBinding.INVALIDATE_ALL
    flag mapping end*/
}
