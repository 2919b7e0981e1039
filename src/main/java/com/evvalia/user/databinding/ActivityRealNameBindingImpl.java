/*
 * Binds the real-name screen's activity to its get-code and submit buttons and applies a fixed
 * attribute to three of the inputs. Two bits in mDirtyFlags drive executeBindings: 0x1 marks a new
 * activity and 0x2 a full refresh. Both fall in the 0x3 mask that rebuilds and reattaches the two
 * click listeners. Only 0x2 reaches the ViewUtils.bindIntAttribute calls, so those run on the
 * first pass and after invalidateAll, not when only the activity changes. Two nested listener
 * classes, one per button, are cached in fields and forward clicks to onOkClick and
 * onGetCodeClick.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the code input is found by id, into slot 6; slots 1 to 5 come from binding tags and
        // slot 0 is the root, for seven slots in all.
        sViewsWithIds.put(R.id.et_code, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl mActivityOnOkClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnGetCodeClickAndroidViewViewOnClickListener;

    public ActivityRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 6 code input, 2 name, 1 ID number, 3 phone, 4 get-code button and 5 submit
        // button.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.ClearEditText) bindings[6]
            , (com.evvalia.commonwidget.ClearEditText) bindings[2]
            , (com.evvalia.commonwidget.ClearEditText) bindings[1]
            , (com.evvalia.commonwidget.ClearEditText) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            );
        // Tags are cleared on each view found through a binding tag; the code input, found by id,
        // is not touched here.
        this.idNumberInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.getCodeButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, so the next pass runs all three blocks.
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
        // Variable id 1 is the activity; other ids return false.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.mine.page.RealNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.user.pages.mine.page.RealNameActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // With bit 0x1 alone the next pass rebuilds the listeners but skips bindIntAttribute:
            // 0x1 & 0x2 is 0, while 0x1 & 0x3 is 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock, so bits set by a setter during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.mine.page.RealNameActivity activity = this.activity;
        android.view.View.OnClickListener activityOnOkClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnGetCodeClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener is created once and then repointed at the current activity; a null
                // activity leaves both local listeners null.
                if (activity != null) {
                    // read activity::onOkClick
                    activityOnOkClickAndroidViewViewOnClickListener = (((mActivityOnOkClickAndroidViewViewOnClickListener == null) ? (mActivityOnOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnOkClickAndroidViewViewOnClickListener).setValue(activity));
                }
                if (activity != null) {
                    // read activity::onGetCodeClick
                    activityOnGetCodeClickAndroidViewViewOnClickListener = (((mActivityOnGetCodeClickAndroidViewViewOnClickListener == null) ? (mActivityOnGetCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnGetCodeClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The argument 1 is a constant, so this block depends only on the full-refresh bit and
            // not on the activity.
            com.evvalia.commonwidget.util.ViewUtils.bindIntAttribute(this.idNumberInput, ((java.lang.Integer)(1)));
            com.evvalia.commonwidget.util.ViewUtils.bindIntAttribute(this.nameInput, ((java.lang.Integer)(1)));
            com.evvalia.commonwidget.util.ViewUtils.bindIntAttribute(this.phoneInput, ((java.lang.Integer)(1)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null listeners here remove any listener left over from an earlier activity.
            this.getCodeButton.setOnClickListener(activityOnGetCodeClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(activityOnOkClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.mine.page.RealNameActivity value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.mine.page.RealNameActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller can clear the button's listener
            // directly.
            return value == null ? null : this;
        }@Override
        public void onClick(android.view.View arg0) {
            // Attached to the submit button, so a click there calls the activity's onOkClick with
            // the clicked view.
            value.onOkClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.mine.page.RealNameActivity value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.pages.mine.page.RealNameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }@Override
        public void onClick(android.view.View arg0) {
            // Attached to the get-code button; a separate class is needed because each stub
            // forwards to one fixed method.
            value.onGetCodeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    */
}
