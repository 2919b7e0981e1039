/*
 * Connects the conversation-child layout to a ConversationChildFragment so that tapping
 * netErrorTip calls the fragment's onRefreshClick. The constructor collects five views through
 * mapBindings, passes four of them to the parent binding, keeps the root itself and queues a first
 * bind. setFragment or setVariable stores the fragment and raises a bit in mDirtyFlags. The
 * library later runs executeBindings, which reads and clears those bits under the binding's lock
 * and installs or removes the click listener. mDirtyFlags is the only state shared between the
 * setters and the binding pass.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class FragmentConversationChildBindingImpl extends FragmentConversationChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry because
        // mapBindings finds those views through their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.list_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mFragmentOnRefreshClickAndroidViewViewOnClickListener;

    public FragmentConversationChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5 because the highest slot in use is 4: slot 0 is the root, slot 1 is
        // netErrorTip and slots 2 to 4 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConversationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Nothing here is observed, which is why
        // onFieldChange has an empty switch and always returns false.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.scrollerDelete.ScrollListviewDelete) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.evvalia.user.widgets.EvvaliaActionBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag has been read by mapBindings, so clearing it frees the view's tag slot for other
        // use.
        this.mboundView0.setTag(null);
        this.netErrorTip.setTag(null);
        // Records this binding on the root view so the library's lookup from a view back to its
        // binding can find it.
        setRootTag(root);
        // Queues a first pass even if setFragment is never called. With the flags at 0x2,
        // executeBindings passes the 0x3 check and sets netErrorTip's listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones starting value is replaced by just
                // the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for the fragment or a full rebind, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one paired with setFragment. Any other id returns false, so callers can tell
        // that the variable does not belong to this layout.
        if (7 == variableId) {
            setFragment((com.evvalia.user.pages.msg.page.ConversationChildFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.evvalia.user.pages.msg.page.ConversationChildFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, and OR keeps any pending full-rebind bit. For
            // example, the constructor leaves 0x2, and setFragment before the first pass turns it
            // into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Only schedules executeBindings, so several setter calls in a row collapse into one
        // binding pass.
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
            // Reading and clearing together under the lock means a setter that runs during the
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.msg.page.ConversationChildFragment fragment = this.fragment;
        OnClickListenerImpl fragmentOnRefreshClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves the local listener null, and the setOnClickListener call
                // below then removes any existing click handler.
                if (fragment != null) {
                    // read fragment::onRefreshClick
                    fragmentOnRefreshClickAndroidViewViewOnClickListener = (((mFragmentOnRefreshClickAndroidViewViewOnClickListener == null) ? (mFragmentOnRefreshClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnRefreshClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.netErrorTip.setOnClickListener(fragmentOnRefreshClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are forwarded to. One instance is cached and retargeted
         * on each binding pass by overwriting this field.
         */
        private com.evvalia.user.pages.msg.page.ConversationChildFragment value;
        /**
         * Returning null for a null fragment makes the caller install no listener, instead of one
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.evvalia.user.pages.msg.page.ConversationChildFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshClick(arg0); 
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
