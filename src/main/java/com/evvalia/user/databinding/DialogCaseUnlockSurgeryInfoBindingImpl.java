/*
 * Binds the unlock layout to a dialog and a DataBean. The bean's consume and total fill two text
 * lines, total minus consume shows or hides two panels, and four views get click handlers. Setters
 * and invalidateAll set bits in mDirtyFlags (0x1 dialog, 0x2 data, 0x4 full rebind) and schedule a
 * pass. executeBindings tests masks 0x5 and 0x6, so a dialog change only rewires dialog listeners
 * and a data change only redoes text and visibility. Two views dismiss through numbered callbacks;
 * unlock and confirm go through cached listener objects.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.user.R;

public class DialogCaseUnlockSurgeryInfoBindingImpl extends DialogCaseUnlockSurgeryInfoBinding implements com.evvalia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cb_flow is found by id. It lands in slot 9, after the nine tagged views in slots 0
        // to 8.
        sViewsWithIds.put(R.id.cb_flow, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listener objects are created on the first pass that has a non-null dialog and are
     * reused afterwards, with setValue repointing them at the current dialog.
     */
    private OnClickListenerImpl mDialogOnConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogOnUnlockClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    public DialogCaseUnlockSurgeryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, which the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCaseUnlockSurgeryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.coorchice.library.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so that a later bind() on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.evvalia.user.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.evvalia.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending 0x1 or 0x2 bits. Nothing is lost, because 0x4
            // lies inside both the 0x5 and 0x6 masks and so redoes everything.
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
        // Ids 6 and 4 match what setDialog and setData pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (6 == variableId) {
            setDialog((com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog) variable);
        }
        else if (4 == variableId) {
            setData((com.evvalia.api.bean.user.cases.UnlockTaskConsumeBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x1 lies only in the 0x5 mask, so the next pass rewires the unlock and confirm
            // listeners but leaves texts and visibility as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvalia.api.bean.user.cases.UnlockTaskConsumeBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies only in the 0x6 mask, so the next pass rebuilds both texts and the panel
            // visibility without touching any listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are watched, matching the local field count
        // of 0. Edits to the bean's own fields therefore show only after setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets new
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog dialog = mDialog;
        com.evvalia.api.bean.user.cases.UnlockTaskConsumeBean.DataBean data = mData;
        java.lang.String stringConsumeBeautyText = null;
        java.lang.String stringMyBeautyValue = null;
        android.view.View.OnClickListener dialogOnConfirmClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogOnUnlockClickAndroidViewViewOnClickListener = null;
        int dataTotal = 0;
        int dataConsume = 0;
        int remainingBeauty = 0;
        boolean remainingBeautyGTZero = false;
        boolean remainingBeautyGEZero = false;
        int remainingBeautyGTZeroViewGONEViewVISIBLE = 0;
        int remainingBeautyGEZeroViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // If the dialog is null, both local listeners stay null and the unlock and confirm
                // views lose their click listeners below.
                if (dialog != null) {
                    // read dialog::onConfirmClick(android.view.View)
                    dialogOnConfirmClickAndroidViewViewOnClickListener = (((mDialogOnConfirmClickAndroidViewViewOnClickListener == null) ? (mDialogOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnConfirmClickAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::onUnlockClick(android.view.View)
                    dialogOnUnlockClickAndroidViewViewOnClickListener = (((mDialogOnUnlockClickAndroidViewViewOnClickListener == null) ? (mDialogOnUnlockClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOnUnlockClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves total and consume at 0. Both texts then show 0, and the
                // remaining value of 0 leaves both panels visible.
                if (data != null) {
                    // read data.total
                    dataTotal = data.total;
                    // read data.consume
                    dataConsume = data.consume;
                }


                // read "我的颜值：" + data.total
                stringMyBeautyValue = "我的颜值：" + dataTotal;
                // read data.total - data.consume
                remainingBeauty = dataTotal - dataConsume;
                // Example: total 10 and consume 3 give 7, which shows mboundView4 and hides
                // mboundView6. Total 2 and consume 5 give -3, which hides mboundView4 and shows
                // mboundView6.
                remainingBeautyGTZero = (remainingBeauty) > (0);
                remainingBeautyGEZero = (remainingBeauty) >= (0);
                // read "需消耗" + data.consume + "颜值，解锁查看"
                stringConsumeBeautyText = "需消耗" + dataConsume + "颜值，解锁查看";
                if((dirtyFlags & 0x6L) != 0) {
                    if(remainingBeautyGTZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(remainingBeautyGEZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (data.total - data.consume > 0) ? View.GONE : View.VISIBLE
                remainingBeautyGTZeroViewGONEViewVISIBLE = ((remainingBeautyGTZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (data.total - data.consume >= 0) ? View.VISIBLE : View.GONE
                remainingBeautyGEZeroViewVISIBLEViewGONE = ((remainingBeautyGEZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringConsumeBeautyText);
            TextViewBindingAdapter.setText(this.mboundView3, stringMyBeautyValue);
            // mboundView4 needs a non-negative remainder and mboundView6 a remainder of zero or
            // less, so at exactly 0 both are visible.
            this.mboundView4.setVisibility(remainingBeautyGEZeroViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(remainingBeautyGTZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both callbacks read mDialog when clicked, so they are set only on a full rebind and
            // keep working after the dialog changes.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView5 calls the dialog's onUnlockClick and mboundView8 calls its
            // onConfirmClick.
            this.mboundView5.setOnClickListener(dialogOnUnlockClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(dialogOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog value;
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog value) {
            this.value = value;
            // A null dialog yields null, which clears the view's listener when the result is
            // passed to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to onUnlockClick. A separate class keeps
     * one cached object per target method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnlockClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 act the same, dismissing the current dialog if there is one. An unknown id
        // does nothing.
        switch(sourceId) {
            case 2: {
                boolean dialogJavaLangObjectNull = false;
                com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog dialog2 = mDialog;
                // Reading mDialog here rather than at bind time means the most recently set dialog
                // is the one dismissed.
                dialogJavaLangObjectNull = (dialog2) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog2.dismiss();
                }
                break;
            }
            case 1: {
                boolean dialogJavaLangObjectNull = false;
                com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog dialog1 = mDialog;
                dialogJavaLangObjectNull = (dialog1) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog1.dismiss();
                }
                break;
            }
        }
    }
}
