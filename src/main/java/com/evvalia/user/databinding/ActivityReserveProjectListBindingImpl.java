/*
 * Binds the project list layout to a ReserveProjectListActivity by giving the title TextView a
 * click listener that calls the activity's onClickOk. setActivity sets dirty bit 0x1 and asks for
 * a rebind. executeBindings snapshots and clears the bits under the object's lock and, if the
 * activity or invalidate-all bit is set, reattaches or clears the listener. One
 * OnClickListenerImpl is reused across passes, and only its target changes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.ReserveProjectListActivity;

public class ActivityReserveProjectListBindingImpl extends ActivityReserveProjectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 5 of the bindings array. Slot 0 is the root and slot 1 is the
        // title TextView, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_project_tag, 2);
        sViewsWithIds.put(R.id.ll_doc_hot, 3);
        sViewsWithIds.put(R.id.rv_doc_hot, 4);
        sViewsWithIds.put(R.id.fl_root, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnClickOkAndroidViewViewOnClickListener;

    public ActivityReserveProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root, the tagged title and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReserveProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the other public views, tvTitle carries a binding tag because it has an
        // expression, so only it and the root have their tags cleared.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This sets the invalidate-all bit so the first pass runs even before an activity exists,
        // and it leaves the title without a listener.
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
        // Only id 1 is accepted; any other id returns false, and a wrong value type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((ReserveProjectListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ReserveProjectListActivity activity) {
        this.mActivity = activity;
        // The bit is set under the lock executeBindings uses, so it cannot be lost between that
        // method's snapshot and reset.
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl activityOnClickOkListener = null;
        ReserveProjectListActivity activity = mActivity;
        // The 0x3 mask joins the activity bit and the invalidate-all bit. For example, the
        // constructor's 0x2 with no activity yet passes and sets the listener to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // The guard means setValue only ever gets a non-null activity here, so the call
                // returns the shared listener itself.
                activityOnClickOkListener = (((mActivityOnClickOkAndroidViewViewOnClickListener == null) ? (mActivityOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickOkAndroidViewViewOnClickListener).setValue(activity));
            }

            // A null listener removes any earlier one. A non-null listener also makes the TextView
            // clickable, through View.setOnClickListener.
            this.tvTitle.setOnClickListener(activityOnClickOkListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReserveProjectListActivity value;
        public OnClickListenerImpl setValue(ReserveProjectListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because the binding attaches this listener only after
            // setValue was given an activity.
            this.value.onClickOk(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
