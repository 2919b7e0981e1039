/*
 * Binds the home-reserve layout to a HomeReserveFragment. The constructor maps fifteen views,
 * passes twelve to the parent, keeps the root and two SuperTextViews, and queues a first pass.
 * Setting the fragment raises bit 0x1 in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears the bits under the binding's lock and installs four click listeners, each a
 * cached inner object that forwards to one fragment method. All four listeners are set or cleared
 * together because each depends only on the fragment.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class FragmentHomeReserveBindingImpl extends FragmentHomeReserveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 14 are found by id. Slots 0 to 4 have no entry here because mapBindings finds
        // them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.tv_sub_left, 7);
        sViewsWithIds.put(R.id.et_search_input, 8);
        sViewsWithIds.put(R.id.mrg_radio_group, 9);
        sViewsWithIds.put(R.id.ll_container, 10);
        sViewsWithIds.put(R.id.v_divider, 11);
        sViewsWithIds.put(R.id.rv_department, 12);
        sViewsWithIds.put(R.id.stl_tab_layout, 13);
        sViewsWithIds.put(R.id.vp_view_pager, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * There is one cached listener per fragment method. Each is created on the first non-null
     * fragment and then reused, with setValue pointing it at the current fragment.
     */
    private OnClickListenerImpl mFragmentOnSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentShowProjectClassifyDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnFindDocClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnReserveClickAndroidViewViewOnClickListener;

    public FragmentHomeReserveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeReserveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order, so each slot must
        // stay paired with the parameter of matching type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evvalia.commonwidget.MyRadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.evvalia.commonwidget.tablayout.SlidingTabLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two SuperTextViews are held here because only this class uses them, for the
        // onFindDocClick and onReserveClick listeners.
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvSearch and ivRight were also found by tag, so their tags are cleared as well.
        this.tvSearch.setTag(null);
        this.ivRight.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2. If no fragment is set by the first pass, all four listeners are
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-rebind bit.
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
        // Id 7 maps to setFragment, and any other id returns false.
        if (7 == variableId) {
            setFragment((com.evvalia.user.pages.home.page.fragments.HomeReserveFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.evvalia.user.pages.home.page.fragments.HomeReserveFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // For example, a pending 0x2 becomes 0x3. Either bit is enough for the 0x3 check in
            // executeBindings to rebuild all four listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules rather than runs the pass, so a burst of setter calls costs one
        // executeBindings.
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
            // Copying and resetting under the lock means a setFragment during the pass sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.home.page.fragments.HomeReserveFragment fragment = this.mFragment;
        OnClickListenerImpl fragmentOnSearchClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentShowProjectClassifyDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnFindDocClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnReserveClickAndroidViewViewOnClickListener = null;

        // Both the fragment bit and the full-rebind bit lead to the same branch, because every
        // binding here derives from the fragment alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment, all four locals stay null, so each setOnClickListener
                // below removes its view's handler.
                if (fragment != null) {
                    // read fragment::onSearchClick
                    fragmentOnSearchClickAndroidViewViewOnClickListener = (((mFragmentOnSearchClickAndroidViewViewOnClickListener == null) ? (mFragmentOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSearchClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::showProjectClassifyDialog
                    fragmentShowProjectClassifyDialogAndroidViewViewOnClickListener = (((mFragmentShowProjectClassifyDialogAndroidViewViewOnClickListener == null) ? (mFragmentShowProjectClassifyDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentShowProjectClassifyDialogAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onFindDocClick
                    fragmentOnFindDocClickAndroidViewViewOnClickListener = (((mFragmentOnFindDocClickAndroidViewViewOnClickListener == null) ? (mFragmentOnFindDocClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnFindDocClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onReserveClick
                    fragmentOnReserveClickAndroidViewViewOnClickListener = (((mFragmentOnReserveClickAndroidViewViewOnClickListener == null) ? (mFragmentOnReserveClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnReserveClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvSearch.setOnClickListener(fragmentOnSearchClickAndroidViewViewOnClickListener);
            // These four calls touch separate views, so their order does not matter.
            this.ivRight.setOnClickListener(fragmentShowProjectClassifyDialogAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnFindDocClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentOnReserveClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This class and the three numbered ones below differ only in the fragment method that
         * onClick calls.
         */
        private com.evvalia.user.pages.home.page.fragments.HomeReserveFragment value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.home.page.fragments.HomeReserveFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps a listener without a target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onSearchClick.
            this.value.onSearchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.fragments.HomeReserveFragment value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.pages.home.page.fragments.HomeReserveFragment value) {
            this.value = value;
            // The same null rule applies: no fragment means no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to showProjectClassifyDialog.
            this.value.showProjectClassifyDialog(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.fragments.HomeReserveFragment value;
        public OnClickListenerImpl2 setValue(com.evvalia.user.pages.home.page.fragments.HomeReserveFragment value) {
            this.value = value;
            // A null fragment again results in the handler being removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onFindDocClick.
            this.value.onFindDocClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.fragments.HomeReserveFragment value;
        public OnClickListenerImpl3 setValue(com.evvalia.user.pages.home.page.fragments.HomeReserveFragment value) {
            this.value = value;
            // The null check here matches the other three listener classes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onReserveClick.
            this.value.onReserveClick(arg0); 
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
