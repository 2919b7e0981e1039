/*
 * Implements the photo preview binding. mapBindings fills four slots: the root FrameLayout at 0,
 * the back ImageView at 1, and the pager and count view at the slots given in sViewsWithIds. The
 * first two stay private here, and the last two are handed to the parent constructor. One click
 * wrapper, created with source id 1, is attached to the back button during a full bind; a click
 * reaches _internalCallbackOnClick, which finishes the bound activity. Dirty bit 0x1 tracks the
 * activity variable, and bit 0x2 tracks the full bind that attaches the listener.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.generated.callback.OnClickListener;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;

public class ActivityPhotoPreviewBindingImpl extends ActivityPhotoPreviewBinding implements com.evvalia.commonwidget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the casts of bindings[2] and bindings[3] in the
        // constructor.
        sViewsWithIds.put(R.id.vp_pager, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @Nullable
    private final View.OnClickListener clickListener;

    public ActivityPhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, back button, pager and count view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // Created once and reused. The wrapper holds this binding and source id 1, which comes
        // back as sourceId in the callback.
        this.clickListener = new OnClickListener(this,  1);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that makes executeBindings attach the back-button
                // listener.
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
        if (BR.activity == variableId) {
            setActivity((PhotosPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PhotosPreviewActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Marks bit 0x1, but executeBindings acts only on 0x2, so changing the activity does
            // not reattach anything; the callback reads the field when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // The rebind is still requested here, so hasPendingBindings reports true until
        // executeBindings clears the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after invalidateAll. A later setActivity alone leaves it
        // as it is, which is enough because the listener object does not change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        PhotosPreviewActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity bound, a tap on the back button does nothing. sourceId is not checked
        // because this is the only callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.finish();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
