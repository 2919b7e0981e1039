/*
 * Binds a crash detail entry and the owning activity onto the crash detail screen, using bits in
 * mDirtyFlags to decide which views to refresh. The setters and invalidateAll only mark bits and
 * request a rebind. The data binding runtime later calls executeBindings, which takes and clears
 * the bits under the object lock and then writes only the views those bits affect. Bit 0x1 marks
 * the crash detail, 0x2 the activity and 0x4 a full refresh, so the 0x5 blocks handle text and
 * visibility and the 0x6 blocks handle the re-upload click listener. A nested listener class
 * forwards clicks to the activity and is reused across rebinds.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivityPortraitCrashDetailBindingImpl extends ActivityPortraitCrashDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into fixed slots 6 to 9 of the bindings array; slots 0 to
        // 5 are filled from the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bar, 6);
        sViewsWithIds.put(R.id.tv_crash_count, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.ailv_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final LinearLayout rejectReasonLayout;
    @NonNull
    private final TextView rejectReasonText;
    @NonNull
    private final TextView reuploadButton;
    // variables
    private OnClickListenerImpl mActivityOnClickReUploadAndroidViewViewOnClickListener;

    public ActivityPortraitCrashDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the four id-mapped views, the five tagged views and the root; the filled
        // array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPortraitCrashDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, matching
        // onFieldChange, which returns false for every change.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.AutoImageListView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.evvalia.user.widgets.EvvaliaActionBar) bindings[6]
            );
        this.descriptionText = (TextView) bindings[2];
        // The binding marker tag is cleared once the view has been taken from the array.
        this.descriptionText.setTag(null);
        this.rejectReasonLayout = (LinearLayout) bindings[3];
        this.rejectReasonLayout.setTag(null);
        this.rejectReasonText = (TextView) bindings[4];
        this.rejectReasonText.setTag(null);
        this.reuploadButton = (TextView) bindings[5];
        this.reuploadButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusDescView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-refresh bit, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks 0x5 and 0x6, so every block of executeBindings runs
                // on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including bits from setters whose rebind has not
                // run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the crash detail and id 1 the activity; any other id returns false so
        // the caller knows it was not handled.
        if (4 == variableId) {
            setCrashDetail((com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity) variable);
        }
        else if (1 == variableId) {
            setActivity((com.evvalia.user.pages.mine.page.PortraitCrashDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCrashDetail(@Nullable com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity Crash_detail) {
        this.crashDetail = Crash_detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is set, so the next pass rewrites texts and visibility but leaves the click
        // listener as it is.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.evvalia.user.pages.mine.page.PortraitCrashDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 masks, so replacing the activity rebuilds the listener
            // without rewriting any text.
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String crashDetailRejectReason = null;
        int crashDetailStatus = 0;
        com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity crashDetail = this.crashDetail;
        java.lang.String crashDetailDescription = null;
        int crashDetailStatusInt44ViewVISIBLEViewGONE = 0;
        java.lang.String crashDetailStatusDesc = null;
        com.evvalia.user.pages.mine.page.PortraitCrashDetailActivity activity = this.activity;
        boolean crashDetailStatusInt44 = false;
        android.view.View.OnClickListener activityOnClickReUploadAndroidViewViewOnClickListener = null;

        // Runs when the crash detail changed or on a full refresh; with a null entry every text
        // stays null and the status stays 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (crashDetail != null) {
                    // read crashDetail.rejectReason
                    crashDetailRejectReason = crashDetail.rejectReason;
                    // read crashDetail.status
                    crashDetailStatus = crashDetail.status;
                    // read crashDetail.description
                    crashDetailDescription = crashDetail.description;
                    // read crashDetail.statusDesc
                    crashDetailStatusDesc = crashDetail.statusDesc;
                }


                // read crashDetail.status == 44
                crashDetailStatusInt44 = (crashDetailStatus) == (44);
            if((dirtyFlags & 0x5L) != 0) {
                if(crashDetailStatusInt44) {
                        // Records which branch of the status test was taken in the local copy of
                        // the flags; these bits are not written back to mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read crashDetail.status == 44 ? View.VISIBLE : View.GONE
                crashDetailStatusInt44ViewVISIBLEViewGONE = ((crashDetailStatusInt44) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity the local listener stays null, and the later
                // setOnClickListener call removes any listener set earlier.
                if (activity != null) {
                    // read activity::onClickReUpload
                    activityOnClickReUploadAndroidViewViewOnClickListener = (((mActivityOnClickReUploadAndroidViewViewOnClickListener == null) ? (mActivityOnClickReUploadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickReUploadAndroidViewViewOnClickListener).bindActivity(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All five writes share the 0x5 condition because they come only from the crash detail
            // fields read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, crashDetailDescription);
            // For status 44 the reject reason row and the re-upload button become VISIBLE; for any
            // other status, such as 12, or for a null entry (status 0), both become GONE.
            this.rejectReasonLayout.setVisibility(crashDetailStatusInt44ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectReasonText, crashDetailRejectReason);
            this.reuploadButton.setVisibility(crashDetailStatusInt44ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusDescView, crashDetailStatusDesc);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the cached listener repointed at the current activity, or null when no
            // activity is bound.
            this.reuploadButton.setOnClickListener(activityOnClickReUploadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks; it is replaced on each rebind instead of a new
         * listener being created.
         */
        private com.evvalia.user.pages.mine.page.PortraitCrashDetailActivity value;
        public OnClickListenerImpl bindActivity(com.evvalia.user.pages.mine.page.PortraitCrashDetailActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }@Override
        public void onClick(android.view.View arg0) {
            // Any attached instance holds a non-null activity, because bindActivity is called only
            // inside the activity != null branch.
            value.onClickReUpload(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crashDetail
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): crashDetail.status == 44 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): crashDetail.status == 44 ? View.VISIBLE : View.GONE
    */
}
