/*
 * Connects a layout's views to a fragment: the views are located once at construction, then each
 * rebind gives two clickable views listeners that forward taps to the fragment. Setting the
 * fragment or invalidating everything raises a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the object's lock and applies the
 * listeners. The two listener objects are created on first use and kept, so later rebinds only
 * repoint them at the current fragment.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class FragmentCaseOneDayAfterReeditBindingImpl extends FragmentCaseOneDayAfterReeditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 3 to 6 of the bindings array; slots 0 to 2 hold the
        // root and two tagged views that the constructor keeps in private fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bar, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private OnClickListenerImpl mFragmentOnSurgeryExampleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnDeleteClickAndroidViewViewOnClickListener;

    public FragmentCaseOneDayAfterReeditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCaseOneDayAfterReeditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.evvalia.user.widgets.EvvaliaActionBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate these views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting from the invalidate-all bit means the first executeBindings applies the
        // listeners (null ones) even if no fragment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value rather than ORing into it; bit 0x2
                // alone satisfies every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setFragment((com.evvalia.user.pages.cases.page.fragments.CaseOneDayAfterReeditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.user.pages.cases.page.fragments.CaseOneDayAfterReeditFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // ORing keeps other pending bits; the view work itself waits for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 7 are told before the rebind is scheduled.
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
            // Flags are copied and cleared inside the lock, so a setFragment arriving during the
            // view work sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.fragments.CaseOneDayAfterReeditFragment fragment = this.fragment;
        android.view.View.OnClickListener fragmentOnSurgeryExampleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnDeleteClickAndroidViewViewOnClickListener = null;

        // Example: after setFragment alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // listeners are rebuilt; a null fragment leaves both locals null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener is allocated once and reused; setValue points it at the current
                // fragment and returns the same object.
                if (fragment != null) {
                    // read fragment::onSurgeryExampleClick
                    fragmentOnSurgeryExampleClickAndroidViewViewOnClickListener = (((mFragmentOnSurgeryExampleClickAndroidViewViewOnClickListener == null) ? (mFragmentOnSurgeryExampleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSurgeryExampleClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onDeleteClick
                    fragmentOnDeleteClickAndroidViewViewOnClickListener = (((mFragmentOnDeleteClickAndroidViewViewOnClickListener == null) ? (mFragmentOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnDeleteClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes a listener set on an earlier pass, so clearing the
            // fragment disables both clicks.
            this.mboundView1.setOnClickListener(fragmentOnSurgeryExampleClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnDeleteClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that taps are forwarded to, replaced on every rebind.
         */
        private com.evvalia.user.pages.cases.page.fragments.CaseOneDayAfterReeditFragment value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.cases.page.fragments.CaseOneDayAfterReeditFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller install no listener rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSurgeryExampleClick(view); 
        }
    }
    /**
     * Same pattern as the class above, but forwarding taps to onDeleteClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.fragments.CaseOneDayAfterReeditFragment value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.pages.cases.page.fragments.CaseOneDayAfterReeditFragment value) {
            this.value = value;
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
