/*
 * Fills a reward tip dialog from a DataBean and a ContributionVideoTipDialog. setData sets dirty
 * bit 0x1 and setDialog sets 0x2, each under a lock, and each requests a rebind. executeBindings
 * snapshots and clears the bits, then refreshes only what they select. Data bits reload the banner
 * image and title, and dialog bits reattach the cancel and confirm listeners. Bit 0x4 is set only
 * by invalidateAll and selects both groups.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.user.home.ContributionRewardTipBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.ContributionVideoTipDialog;

public class DialogContributionVideoTipBindingImpl extends DialogContributionVideoTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the subtitle is found by id, at slot 5. The other views are found by their layout
        // tags.
        sViewsWithIds.put(R.id.tv_sub_title, 5);
    }
    // views
    @NonNull
    private final com.evvalia.commonwidget.roundview.RoundedFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    // variables
    private OnClickListenerImpl mDialogConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogCancelClickAndroidViewViewOnClickListener;

    public DialogContributionVideoTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogContributionVideoTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.evvalia.commonwidget.roundview.RoundedFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first pass, so both the
        // data block and the dialog block run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used by executeBindings, 0x5 for data and 0x6 for
                // the dialog.
                mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            setDialog((com.evvalia.user.widgets.dialog.ContributionVideoTipDialog) variable);
        }
        else if (4 == variableId) {
            setData((com.evvalia.api.bean.user.home.ContributionRewardTipBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.ContributionVideoTipDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 selects only the listener block. Example: flags 0x2 give 0x2 & 0x6 nonzero
            // and 0x2 & 0x5 zero, so the banner and title are not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvalia.api.bean.user.home.ContributionRewardTipBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs mid-pass requests
        // a fresh pass and its bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContributionRewardTipBean.DataBean data = mData;
        ContributionVideoTipDialog dialog = mDialog;
        OnClickListenerImpl1 dialogCancelClickListener = null;
        long dataDirtyFlags = dirtyFlags & 0x5L;
        String dataTitle;
        String dataBanner;
        // A null bean, or a pass without the data bit, leaves the title and banner null. When the
        // data bit is set, the null values are then written to the views.
        if (dataDirtyFlags != 0 && data != null) {
            // read data.title
            dataTitle = data.title;
            // read data.banner
            dataBanner = data.banner;
        } else {
            dataBanner = null;
            dataTitle = null;
        }

        long dialogDirtyFlags = dirtyFlags & 0x6L;
        OnClickListenerImpl dialogConfirmClickListener;
        // With a null dialog both listeners stay null, and the 0x6 block clears the click handlers
        // of both buttons.
        if (dialogDirtyFlags != 0 && dialog != null) {
            // read dialog::onConfirmClick
            if (mDialogConfirmClickAndroidViewViewOnClickListener == null) {
                mDialogConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The listener object is created once and reused. setValue only retargets it at the
            // current dialog.
            dialogConfirmClickListener = mDialogConfirmClickAndroidViewViewOnClickListener.setValue(dialog);
            // read dialog::onCancelClick
            if (mDialogCancelClickAndroidViewViewOnClickListener == null) {
                mDialogCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            dialogCancelClickListener = mDialogCancelClickAndroidViewViewOnClickListener.setValue(dialog);
        } else {
            dialogConfirmClickListener = null;
        }

        // The banner URL goes to BaseImageUtil.loadImage and the title is set as plain text.
        if (dataDirtyFlags != 0) {
            BaseImageUtil.loadImage(this.mboundView1, dataBanner);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        // mboundView3 is the cancel button and mboundView4 the confirm button.
        if (dialogDirtyFlags != 0) {
            this.mboundView3.setOnClickListener(dialogCancelClickListener);
            this.mboundView4.setOnClickListener(dialogConfirmClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so there is never a change
        // to handle.
        return false;
    }
    //listener impl

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.ContributionVideoTipDialog value;
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.ContributionVideoTipDialog value) {
            this.value = value;
            // Returns null for a null dialog, so onClick only runs after a non-null dialog was
            // stored.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.ContributionVideoTipDialog value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.widgets.dialog.ContributionVideoTipDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
      flag mapping end*/
}
