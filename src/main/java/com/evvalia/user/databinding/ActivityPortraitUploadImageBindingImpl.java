/*
 * Connects the upload screen's commit button to the bound activity, the only bound variable, using
 * two bits in mDirtyFlags. setActivity sets bit 0x1 and invalidateAll sets 0x2, and both fall in
 * the 0x3 mask, so any pending change makes executeBindings rebuild the listener and reattach it.
 * The listener instance is cached in a field and pointed at the current activity on each pass, and
 * it forwards clicks to the activity's onClickCommit.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivityPortraitUploadImageBindingImpl extends ActivityPortraitUploadImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id into slots 2 to 6; slot 1 is the tagged commit button and
        // slot 0 the root layout, giving the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_period, 2);
        sViewsWithIds.put(R.id.et_description, 3);
        sViewsWithIds.put(R.id.tv_word_count, 4);
        sViewsWithIds.put(R.id.rv_image_list, 5);
        sViewsWithIds.put(R.id.rv_video_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl mActivityOnClickCommitAndroidViewViewOnClickListener;

    public ActivityPortraitUploadImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPortraitUploadImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor: description input, image list, video
        // list, commit button, period text, word count text.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the commit button and the root were found through binding tags, so only their tags
        // are cleared.
        this.commitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies inside the 0x3 mask, so the listener is set
                // on the next pass even if no activity was ever assigned.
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
        // Variable id 1 is the activity; any other id returns false.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.mine.page.PortraitUploadImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.user.pages.mine.page.PortraitUploadImageActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Setting the same activity again still marks the bit and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a bit set by a concurrent setter
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.mine.page.PortraitUploadImageActivity activity = this.activity;
        android.view.View.OnClickListener activityOnClickCommitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the listener null, which removes the commit button's
                // listener below.
                if (activity != null) {
                    // read activity::onClickCommit
                    activityOnClickCommitAndroidViewViewOnClickListener = (((mActivityOnClickCommitAndroidViewViewOnClickListener == null) ? (mActivityOnClickCommitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickCommitAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.commitButton.setOnClickListener(activityOnClickCommitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.mine.page.PortraitUploadImageActivity value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.mine.page.PortraitUploadImageActivity value) {
            this.value = value;
            // Null in gives null out, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }@Override
        public void onClick(android.view.View arg0) {
            // value is non-null for any attached instance, since setValue is called only inside
            // the activity != null branch.
            value.onClickCommit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    */
}
