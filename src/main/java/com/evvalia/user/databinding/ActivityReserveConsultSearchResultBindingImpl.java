/*
 * Binds the consult search result layout to a ReserveConsultSearchResultActivity by giving the
 * TextView in binding slot 1 a click listener that forwards to the activity's onAddDocClick.
 * setReserveConsultSearchResultActivity records dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the bits under the object's lock, then attaches or clears
 * the listener. One OnClickListenerImpl is created on first use and reused, and only its target
 * activity changes between passes.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.ReserveConsultSearchResultActivity;

public class ActivityReserveConsultSearchResultBindingImpl extends ActivityReserveConsultSearchResultBinding  {

    /**
     * A null value means the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 and 3 of the bindings array, the search tip and the list passed
        // to the superclass. Slots 0 and 1 are the root and the clickable TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_search_tip, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mActivityOnAddDocClickAndroidViewViewOnClickListener;

    public ActivityReserveConsultSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size: the root, the tagged TextView and the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReserveConsultSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers the lookup relied on, so they do not stay on the
        // live views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // schedules the first pass, so the listener is set, or cleared to null, even if no
        // activity is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
                // executeBindings and covers every expression.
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
        // Variable id 1 is the only one this layout accepts. Any other id returns false so the
        // caller can tell the variable belongs elsewhere, and a value of the wrong type for id 1
        // throws ClassCastException.
        if (1 == variableId) {
            setReserveConsultSearchResultActivity((ReserveConsultSearchResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReserveConsultSearchResultActivity(@Nullable ReserveConsultSearchResultActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so it cannot fall between
            // that method's snapshot and its reset. Property 1 observers are then notified and a
            // pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are taken and reset in one locked step, so a setter that runs afterwards
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl activityOnAddDocClickListener = null;
        ReserveConsultSearchResultActivity activity = this.activity;
        // Example: after only the activity setter the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the listener is refreshed. With flags 0 the view is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // setValue returns null for a null activity, but the guard means this call only
                // ever passes a non-null one, so the listener variable stays null only when no
                // activity is bound.
                activityOnAddDocClickListener = (((mActivityOnAddDocClickAndroidViewViewOnClickListener == null) ? (mActivityOnAddDocClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnAddDocClickAndroidViewViewOnClickListener).setValue(activity));
            }

            // Passing null removes any earlier listener, so the view stops forwarding clicks once
            // the activity is cleared.
            this.mboundView1.setOnClickListener(activityOnAddDocClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReserveConsultSearchResultActivity value;
        /**
         * The method returns this only for a non-null value, which lets the caller use the result
         * directly as the listener to attach or as null.
         */
        public OnClickListenerImpl setValue(ReserveConsultSearchResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddDocClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
