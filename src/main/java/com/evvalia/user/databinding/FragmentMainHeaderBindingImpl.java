/*
 * Binds the home header layout to a MainFragment, so that two text views call the fragment's
 * openRecruit and openNavigation when clicked. setFragment stores the fragment, sets dirty bit 0x1
 * and schedules a pass. executeBindings then reuses or creates one listener per method, points it
 * at the fragment and installs it. invalidateAll sets bit 0x2 instead, and both bits fall under
 * the 0x3 mask.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class FragmentMainHeaderBindingImpl extends FragmentMainHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The banner and the list take slots 3 and 4, because slots 0 to 2 hold the root and the
        // two clickable text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Cached listener objects, created on the first pass that has a fragment and reused
     * afterwards. Only the fragment they point at changes.
     */
    private OnClickListenerImpl mFragmentOpenRecruitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOpenNavigationAndroidViewViewOnClickListener;

    public FragmentMainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for the root, the two text views, the banner and
        // the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.banner.newbanner.BannerLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them. Bit 0x2 alone still passes the 0x3
                // test in executeBindings, so a full rebind rewires both click listeners.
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
        // Only id 7 is accepted, and it is routed through setFragment. Any other id returns false,
        // so the caller knows this layout lacks that variable.
        if (7 == variableId) {
            setFragment((com.evvalia.user.pages.home.page.fragments.MainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.evvalia.user.pages.home.page.fragments.MainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is picked up by the 0x3 mask in executeBindings. notifyPropertyChanged tells
            // property listeners about id 7 before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.home.page.fragments.MainFragment fragment = this.mFragment;
        OnClickListenerImpl fragmentOpenRecruitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOpenNavigationAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment both locals stay null, so the setOnClickListener calls
                // below remove the listeners. For example, setFragment(null) sets bit 0x1, the 0x3
                // test passes, and both views end up with no click listener.
                if (fragment != null) {
                    // read fragment::openRecruit
                    fragmentOpenRecruitAndroidViewViewOnClickListener = (((mFragmentOpenRecruitAndroidViewViewOnClickListener == null) ? (mFragmentOpenRecruitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOpenRecruitAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::openNavigation
                    fragmentOpenNavigationAndroidViewViewOnClickListener = (((mFragmentOpenNavigationAndroidViewViewOnClickListener == null) ? (mFragmentOpenNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOpenNavigationAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(fragmentOpenRecruitAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOpenNavigationAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.fragments.MainFragment value;
        /**
         * Points the shared listener at the fragment and returns the listener itself, or returns
         * null when given null so that no listener would be installed.
         */
        public OnClickListenerImpl setValue(com.evvalia.user.pages.home.page.fragments.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the fragment stored at the last binding
            // pass.
            this.value.openRecruit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.fragments.MainFragment value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.pages.home.page.fragments.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openNavigation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
