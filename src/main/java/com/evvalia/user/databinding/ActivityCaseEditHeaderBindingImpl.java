/*
 * Concrete binding for the case edit header. On construction it maps the layout's views into seven
 * slots, fills the public view fields and schedules a first full pass. setActivity and
 * setDataEntity OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the flags under the lock and updates only what the changed bits affect: the activity sets
 * the click listener of mboundView1, and the entity's name sets its text.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.user.R;

public class ActivityCaseEditHeaderBindingImpl extends ActivityCaseEditHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 hold views found by id. Slot 0 is the root, and slot 1 is a view reached
        // through its binding tag, which is why both tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_before, 2);
        sViewsWithIds.put(R.id.tv_before_count0, 3);
        sViewsWithIds.put(R.id.tv_before_count1, 4);
        sViewsWithIds.put(R.id.tv_before_count2, 5);
        sViewsWithIds.put(R.id.rv_before_surgery, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private OnClickListenerImpl mActivityOnCaseListClickAndroidViewViewOnClickListener;

    public ActivityCaseEditHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCaseEditHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag used to locate this view, so it reads as untagged afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone matches both masks 0x5 and 0x6 in executeBindings. So the next
                // pass rebinds both the listener and the text, even though no variable changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setActivity and id 4 to setDataEntity. Any other id is ignored, and the
        // false result tells the caller this layout has no such variable. An object of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.cases.page.CaseEditActivity) variable);
        }
        else if (4 == variableId) {
            setDataEntity((com.evvalia.api.bean.user.cases.LinkedOrderCaseBean.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.evvalia.user.pages.cases.page.CaseEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity. The lock is needed because executeBindings reads and
            // clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 tells observers of this binding that the activity changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setDataEntity(@Nullable com.evvalia.api.bean.user.cases.LinkedOrderCaseBean.DataEntity DataEntity) {
        this.mDataEntity = DataEntity;
        synchronized(this) {
            // Bit 0x2 marks the data entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter running during this pass adds
            // its bit to a fresh mask and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.CaseEditActivity activity = this.mActivity;
        OnClickListenerImpl activityOnCaseListClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the activity bit or the full invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // One OnClickListenerImpl is kept and pointed at the current activity. With a null
                // activity the local stays null, and the listener is removed further down.
                if (activity != null) {
                    // read activity::onCaseListClick
                    activityOnCaseListClickAndroidViewViewOnClickListener = (((mActivityOnCaseListClickAndroidViewViewOnClickListener == null) ? (mActivityOnCaseListClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnCaseListClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        com.evvalia.api.bean.user.cases.LinkedOrderCaseBean.DataEntity dataEntity = this.mDataEntity;
        java.lang.String dataEntityText0 = null;

        // Mask 0x6 is the entity bit or the full invalidate bit. For example, flags 0x2 update
        // only the text, and flags 0x1 update only the listener.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dataEntity != null) {
                    // A null entity leaves the text null, which empties the view.
                    dataEntityText0 = dataEntity.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(activityOnCaseListClickAndroidViewViewOnClickListener);
        }
        // The text is written only when the entity or a full invalidate is pending, so setting the
        // activity alone leaves the shown name untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataEntityText0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null activity, so the listener is never attached without a
         * target. onClick calls the stored activity directly.
         */
        private com.evvalia.user.pages.cases.page.CaseEditActivity value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.cases.page.CaseEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCaseListClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): dataEntity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
