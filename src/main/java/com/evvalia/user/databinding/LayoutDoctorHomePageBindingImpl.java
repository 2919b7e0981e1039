/*
 * Binds the doctor home page layout to a DoctorHomePageActivity, so that one SuperTextView calls
 * the activity's onClickConsultDoc when tapped. setActivity sets dirty bit 0x1 and schedules a
 * pass, and invalidateAll sets bit 0x2. executeBindings runs the listener step whenever either bit
 * is set under the 0x3 mask. The tab layout and the view pager are looked up by id and handed to
 * the parent unchanged.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class LayoutDoctorHomePageBindingImpl extends LayoutDoctorHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tab layout and the pager take slots 2 and 3. Slot 0 is the root and slot 1 is the
        // consult text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * A single listener object, created on the first pass that has an activity and reused
     * afterwards, with only its target replaced.
     */
    private OnClickListenerImpl mActivityOnClickConsultDocAndroidViewViewOnClickListener;

    public LayoutDoctorHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for the root, the consult view, the tabs and the
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDoctorHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Only id 1 is accepted, and it is routed through setActivity so that the dirty bit is set
        // and a rebind happens. Any other id returns false.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.home.page.DoctorHomePageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.evvalia.user.pages.home.page.DoctorHomePageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 1 before scheduling the pass that rewires the click.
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
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.home.page.DoctorHomePageActivity activity = this.mActivity;
        OnClickListenerImpl activityOnClickConsultDocAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the local null, so the call below clears the click
                // listener. For example, setActivity(null) sets bit 0x1, passes the 0x3 test and
                // removes the handler.
                if (activity != null) {
                    // read activity::onClickConsultDoc
                    activityOnClickConsultDocAndroidViewViewOnClickListener = (((mActivityOnClickConsultDocAndroidViewViewOnClickListener == null) ? (mActivityOnClickConsultDocAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickConsultDocAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(activityOnClickConsultDocAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.DoctorHomePageActivity value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.home.page.DoctorHomePageActivity value) {
            this.value = value;
            // Returns null for a null activity, so no listener is installed that points at
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the activity stored at the last binding pass, passing it the tapped view.
            this.value.onClickConsultDoc(arg0); 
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
