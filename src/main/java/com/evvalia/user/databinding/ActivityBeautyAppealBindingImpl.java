/*
 * Binds the beauty-appeal layout to a BeautyAppealActivity. Clicks on two row layouts go to
 * onClickSurgeryCity and onClickSurgeryTime, and clicks on the OK view go to onClickOk. The
 * constructor fills seven slots from tags and IDs. setActivity sets bit 0x1 in dirtyFlags and
 * invalidateAll sets bit 0x2; each executeBindings pass takes a snapshot of the mask, clears it,
 * and re-attaches all three listeners when either bit is set. The three listener objects are
 * created once and then re-pointed at the current activity.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivityBeautyAppealBindingImpl extends ActivityBeautyAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IDs fill slots 4 to 6. Slots 0 to 3 (the root, the two row layouts and the OK view) are
        // found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_surgery_city, 4);
        sViewsWithIds.put(R.id.tv_surgery_time, 5);
        sViewsWithIds.put(R.id.et_remark, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout cityLayout;
    @NonNull
    private final android.widget.LinearLayout timeLayout;
    /**
     * Three cached listeners, one for each clickable view, each created on the first pass that has
     * a non-null activity.
     */
    private com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl.OnClickListenerImpl okClickListener;
    private com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl.OnClickListenerImpl1 cityClickListener;
    private com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl.OnClickListenerImpl2 timeClickListener;

    public ActivityBeautyAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the remark field (slot 6), the OK view (slot 3), and the
        // city and time texts (slots 4 and 5).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The city and time row layouts are kept only in this class, because they need click
        // listeners but are not public.
        this.cityLayout = (android.widget.LinearLayout) bindings[1];
        this.cityLayout.setTag(null);
        this.timeLayout = (android.widget.LinearLayout) bindings[2];
        this.timeLayout.setTag(null);
        // Clears the OK view's binding tag, as was done for the layouts above it.
        this.okButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so a pending 0x1 is dropped. The 0x3 checks still match.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes and clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. Other ids return false, and a wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.reserve.page.BeautyAppealActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.user.pages.reserve.page.BeautyAppealActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-point the listeners at this activity.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evvalia.user.pages.reserve.page.BeautyAppealActivity activity = mActivity;
        com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl.OnClickListenerImpl activityOkCallActivityOnClickOkAndroidViewViewOnClickListener = null;
        com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl.OnClickListenerImpl1 activityCityCallActivityOnClickSurgeryCityAndroidViewViewOnClickListener = null;
        com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl.OnClickListenerImpl2 activityTimeCallActivityOnClickSurgeryTimeAndroidViewViewOnClickListener = null;

        // Runs for a mask of 0x1, 0x2 or both. For example, 0x2 & 0x3 = 2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity all three locals stay null, and the setOnClickListener
                // calls below clear the handlers on all three views.
                if (activity != null) {
                    // read activity::onClickOk
                    activityOkCallActivityOnClickOkAndroidViewViewOnClickListener = (((okClickListener == null) ? (okClickListener = new com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl.OnClickListenerImpl()) : okClickListener).setActivity(activity));
                    // read activity::onClickSurgeryCity
                    activityCityCallActivityOnClickSurgeryCityAndroidViewViewOnClickListener = (((cityClickListener == null) ? (cityClickListener = new com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl.OnClickListenerImpl1()) : cityClickListener).setActivity(activity));
                    // read activity::onClickSurgeryTime
                    activityTimeCallActivityOnClickSurgeryTimeAndroidViewViewOnClickListener = (((timeClickListener == null) ? (timeClickListener = new com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl.OnClickListenerImpl2()) : timeClickListener).setActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The row layouts, not the text views inside them, receive the city and time clicks.
            this.cityLayout.setOnClickListener(activityCityCallActivityOnClickSurgeryCityAndroidViewViewOnClickListener);
            this.timeLayout.setOnClickListener(activityTimeCallActivityOnClickSurgeryTimeAndroidViewViewOnClickListener);
            this.okButton.setOnClickListener(activityOkCallActivityOnClickOkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.reserve.page.BeautyAppealActivity value;
        public OnClickListenerImpl setActivity(com.evvalia.user.pages.reserve.page.BeautyAppealActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the activity stored most recently by setActivity.
            this.value.onClickOk(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.reserve.page.BeautyAppealActivity value;
        public OnClickListenerImpl1 setActivity(com.evvalia.user.pages.reserve.page.BeautyAppealActivity value) {
            this.value = value;
            // Returns null when the activity is null, so the city row's click handler is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the city-row click to the current activity.
            this.value.onClickSurgeryCity(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.reserve.page.BeautyAppealActivity value;
        public OnClickListenerImpl2 setActivity(com.evvalia.user.pages.reserve.page.BeautyAppealActivity value) {
            this.value = value;
            // Returns null when the activity is null, so the time row's click handler is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the time-row click to the current activity.
            this.value.onClickSurgeryTime(arg0); 
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
