/*
 * Binds the doctor profile dialog. A close image view gets a click listener that calls the
 * dialog's onCloseClick, three text views show the doctor's name, hospital and introduction, and
 * the position list and empty layout are only handed to the parent. setDialog and setDoctor each
 * store their variable, OR in their own flag, notify the property and request a rebind;
 * executeBindings then uses the flags to redo only the listener, only the texts, or both.
 * invalidateAll sets 0x4, which both masks include, so the first pass does everything.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.user.R;

public class DialogDocProfileBindingImpl extends DialogDocProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions are looked up by id, at slots 5 and 6; slots 1 to
        // 4 come from tags the layout puts on its bound views.
        sViewsWithIds.put(R.id.position_list, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * One listener object is created on first need and reused on every later pass, with its target
     * swapped by setValue.
     */
    private OnClickListenerImpl mDialogOnCloseClickAndroidViewViewOnClickListener;

    public DialogDocProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four bound views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDocProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 6 and 4 are the dialog and doctor variables; an unknown id returns false and changes
        // nothing.
        if (6 == variableId) {
            setDialog((com.evvalia.user.widgets.dialog.DocProfileDialog) variable);
        }
        else if (4 == variableId) {
            setDoctor((com.evvalia.api.bean.common.DoctorDetailBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.DocProfileDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setDoctor(@Nullable com.evvalia.api.bean.common.DoctorDetailBean.DataBean Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        // Flags are copied and zeroed under the lock, so changes arriving during this pass trigger
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.widgets.dialog.DocProfileDialog dialog = this.mDialog;
        OnClickListenerImpl dialogOnCloseClickAndroidViewViewOnClickListener = null;

        // 0x5 is the dialog flag plus the full-rebind flag. For example, setDoctor alone leaves
        // the flags at 0x2, and 0x2 & 0x5 is 0, so the close listener keeps its current value.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null dialog the listener variable stays null, so the close view ends up
                // with no click listener.
                if (dialog != null) {
                    // read dialog::onCloseClick
                    dialogOnCloseClickAndroidViewViewOnClickListener = (((mDialogOnCloseClickAndroidViewViewOnClickListener == null) ? (mDialogOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnCloseClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        com.evvalia.api.bean.common.DoctorDetailBean.DataBean doctor = this.mDoctor;
        java.lang.String doctorText0 = null;
        java.lang.String doctorText1 = null;
        java.lang.String doctorText2 = null;

        // 0x6 is the doctor flag plus the full-rebind flag; with a null doctor all three strings
        // stay null and the texts are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (doctor != null) {
                    doctorText0 = doctor.name;
                    doctorText1 = doctor.hospital;
                    doctorText2 = doctor.introduce;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(dialogOnCloseClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, doctorText0);
            TextViewBindingAdapter.setText(this.mboundView3, doctorText1);
            TextViewBindingAdapter.setText(this.mboundView4, doctorText2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.DocProfileDialog value;
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.DocProfileDialog value) {
            this.value = value;
            // Returning null for a null dialog makes the caller set no listener on the view,
            // rather than one with no dialog to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls through to whichever dialog the last setValue stored.
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): doctor
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
