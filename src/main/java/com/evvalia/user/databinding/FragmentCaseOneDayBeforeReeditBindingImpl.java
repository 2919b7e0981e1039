/*
 * Connects a layout to a fragment through one click target, a frame view that triggers the
 * fragment's onDeleteClick. Setting the fragment or invalidating raises bits in mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears those bits under lock and, when either is
 * set, gives the frame a listener forwarding to the fragment. The listener object is created once
 * and repointed on later rebinds; with no fragment the frame gets a null listener.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class FragmentCaseOneDayBeforeReeditBindingImpl extends FragmentCaseOneDayBeforeReeditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views fill slots 2 to 6 of the bindings array; slots 0 and 1 are the tagged
        // root and frame held in private fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bar, 2);
        sViewsWithIds.put(R.id.et_before, 3);
        sViewsWithIds.put(R.id.tv_before_count0, 4);
        sViewsWithIds.put(R.id.tv_before_count1, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private OnClickListenerImpl mFragmentOnDeleteClickAndroidViewViewOnClickListener;

    public FragmentCaseOneDayBeforeReeditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCaseOneDayBeforeReeditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: edit text 3, list 6, counters 4 and 5,
        // action bar 2; local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.evvalia.user.widgets.EvvaliaActionBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The tags were only needed to find these views during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that applies the listener state even before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 checks in executeBindings accept just as they
                // accept the fragment bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; any other id returns false and changes nothing.
        if (7 == variableId) {
            setFragment((com.evvalia.user.pages.cases.page.fragments.CaseOneDayBeforeReeditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.user.pages.cases.page.fragments.CaseOneDayBeforeReeditFragment Fragment) {
        // Writes the base class field that getFragment returns.
        this.mFragment = Fragment;
        synchronized(this) {
            // ORing keeps any invalidate-all bit still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copying and clearing under the lock means a setter called during the view work
            // triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.fragments.CaseOneDayBeforeReeditFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnDeleteClickAndroidViewViewOnClickListener = null;

        // Example: with flags 0x2 from invalidateAll and no fragment, this branch runs but the
        // listener stays null, so the frame gets no click handler.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is created on first need and otherwise just repointed by
                // setValue.
                if (fragment != null) {
                    // read fragment::onDeleteClick
                    fragmentOnDeleteClickAndroidViewViewOnClickListener = (((mFragmentOnDeleteClickAndroidViewViewOnClickListener == null) ? (mFragmentOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnDeleteClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null argument clears any listener left from an earlier fragment.
            this.mboundView1.setOnClickListener(fragmentOnDeleteClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.fragments.CaseOneDayBeforeReeditFragment value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.cases.page.fragments.CaseOneDayBeforeReeditFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps a listener with nothing to call from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDeleteClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
