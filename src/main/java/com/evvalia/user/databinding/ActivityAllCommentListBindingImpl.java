/*
 * Binds the all-comments layout to an AllCommentListActivity: one SuperTextView button forwards
 * clicks to onCommentClick. The constructor fills five slots, three of them by ID. setActivity
 * (bit 0x1) and invalidateAll (bit 0x2) mark dirtyFlags, and executeBindings takes a snapshot of
 * the mask, clears it, and re-attaches the button listener when either bit is set. A single
 * listener object is created once and re-pointed at each new activity.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivityAllCommentListBindingImpl extends ActivityAllCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IDs fill slots 2 to 4. The root (slot 0) and the comment button (slot 1) come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bar, 2);
        sViewsWithIds.put(R.id.mrl_refresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.coorchice.library.SuperTextView commentButton;
    /**
     * Cached across passes and created lazily on the first pass that has a non-null activity.
     */
    private com.evvalia.user.databinding.ActivityAllCommentListBindingImpl.OnClickListenerImpl commentClickListener;

    public ActivityAllCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAllCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the order the base constructor expects: the refresh layout (slot 3), the list
        // (slot 4), then the action bar (slot 2).
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.refresh.MyRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evvalia.user.widgets.EvvaliaActionBar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentButton = (com.coorchice.library.SuperTextView) bindings[1];
        // Removes the binding tag that mapBindings used to find the button.
        this.commentButton.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: only 0x2 remains. That still satisfies the 0x3 checks in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the next pass clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1. Other ids return false, and a wrong type throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.cases.page.AllCommentListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.user.pages.cases.page.AllCommentListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so the next pass re-creates the listener binding.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps changes made during the pass for
            // a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.AllCommentListActivity activity = mActivity;
        com.evvalia.user.databinding.ActivityAllCommentListBindingImpl.OnClickListenerImpl activityCommentCallActivityOnCommentClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the listener local as null, which removes the button's
                // click handling.
                if (activity != null) {
                    // read activity::onCommentClick
                    activityCommentCallActivityOnCommentClickAndroidViewViewOnClickListener = (((commentClickListener == null) ? (commentClickListener = new com.evvalia.user.databinding.ActivityAllCommentListBindingImpl.OnClickListenerImpl()) : commentClickListener).setActivity(activity));
                }
        }
        // Either dirty bit reaches this point. For example, a setActivity-only mask of 0x1 gives
        // 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.commentButton.setOnClickListener(activityCommentCallActivityOnCommentClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.AllCommentListActivity value;
        public OnClickListenerImpl setActivity(com.evvalia.user.pages.cases.page.AllCommentListActivity value) {
            this.value = value;
            // Returns null when the activity is null, so no listener that holds nothing is
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity stored by the latest setActivity.
            this.value.onCommentClick(arg0); 
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
