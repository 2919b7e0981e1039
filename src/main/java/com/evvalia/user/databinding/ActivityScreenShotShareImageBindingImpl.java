/*
 * Wires the screenshot share layout so a tap on the TextView in binding slot 1 closes the bound
 * activity. A single OnClickListener, built in the constructor with this binding and id 1, is
 * attached once. The activity is read from mActivity only when a click arrives, not captured at
 * bind time. executeBindings therefore acts only on the invalidate-all bit, and the bit
 * setActivity records never changes a view.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.RatioImageView;
import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.user.R;
import com.evvalia.user.generated.callback.OnClickListener;
import com.evvalia.user.pages.cases.page.ScreenShotShareImageActivity;

/**
 * Binds the screenshot share layout. The TextView's click finishes the activity, and this class is
 * its own click target through _internalCallbackOnClick.
 */
public class ActivityScreenShotShareImageBindingImpl extends ActivityScreenShotShareImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 5 with the share views. Slots 0 and 1 are the root and the
        // clickable TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_share, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_screen, 4);
        sViewsWithIds.put(R.id.siv_share, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityScreenShotShareImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root, the tagged TextView and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScreenShotShareImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RatioImageView) bindings[4]
            , (ShareImgView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The callback is assigned before invalidateAll, so the first pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so setting it is what gets the
                // listener attached.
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
        // Only id 1 is accepted; any other id returns false, and a wrong value type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((ScreenShotShareImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ScreenShotShareImageActivity activity) {
        // The stored activity is what the click handler reads later. Bit 0x1 is recorded, but it
        // changes no view, since the attached listener is the same whichever activity is bound.
        this.mActivity = activity;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 after setActivity give 0x1 & 0x2 = 0, so nothing is rebound. The
        // constructor's 0x2 passes and attaches mCallback1.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int __internalCallbackViewId, View callbackArg_0) {
        // localize variables for thread safety
        // activity
        ScreenShotShareImageActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The id argument is not read, since this layout has a single callback. If no activity is
        // bound, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // The local copy keeps the null check and the finish call on the same reference, even
            // if setActivity runs at the same time.
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
