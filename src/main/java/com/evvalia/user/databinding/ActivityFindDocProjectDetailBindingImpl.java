/*
 * Connects FindDocProjectDetailActivity to the project detail layout. setActivity stores the
 * activity, sets dirty bit 0x1 and requests a rebind. executeBindings then points a cached click
 * stub at the activity and attaches it to the TextView. Bit 0x2 marks a full invalidate; both bits
 * fall under the 0x3 mask, so either one refreshes the listener. The RecyclerView is only located
 * here and handed to the abstract class.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivityFindDocProjectDetailBindingImpl extends ActivityFindDocProjectDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at index 2 of three; the root at 0 and the
        // TextView at 1 come from their binding tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mActivityOnClickNexAndroidViewViewOnClickListener;

    public ActivityFindDocProjectDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFindDocProjectDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextView's binding tag is cleared once mapping is done, and setRootTag stores this
        // binding on the root view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the all-ones start value, so hasPendingBindings stays true
                // until the first pass clears it.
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
        // Only id 1 is accepted. The value is cast to FindDocProjectDetailActivity, so another
        // type throws ClassCastException; any other id returns false.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.reserve.page.FindDocProjectDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.evvalia.user.pages.reserve.page.FindDocProjectDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that id 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setActivity call during this
            // pass sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.reserve.page.FindDocProjectDetailActivity activity = this.mActivity;
        OnClickListenerImpl activityOnClickNexAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the local null, and the TextView's click listener is then
                // removed below.
                if (activity != null) {
                    // read activity::onClickNex
                    activityOnClickNexAndroidViewViewOnClickListener = (((mActivityOnClickNexAndroidViewViewOnClickListener == null) ? (mActivityOnClickNexAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickNexAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.textView.setOnClickListener(activityOnClickNexAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.reserve.page.FindDocProjectDetailActivity value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.reserve.page.FindDocProjectDetailActivity value) {
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // activity.
            this.value.onClickNex(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
