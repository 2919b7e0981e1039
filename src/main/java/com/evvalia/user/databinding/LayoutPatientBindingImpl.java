/*
 * Shows one patient bean in three TextViews, with patientName, phone and idCard going to slots 1,
 * 2 and 3. setData stores the bean, sets dirty bit 0x1 and schedules a pass, and invalidateAll
 * sets bit 0x2. executeBindings reads the three fields and writes them through
 * TextViewBindingAdapter whenever either bit is set. The delete view is only looked up by id and
 * passed to the parent.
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

public class LayoutPatientBindingImpl extends LayoutPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the delete view is found by id, in slot 4. Slots 0 to 3 hold the root and the three
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_patient_delete, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for the root, the three text views and the delete
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 9 is accepted, and it is routed through setData. Any other id returns false.
        if (9 == variableId) {
            setData((com.evvalia.api.bean.user.order.PatientBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvalia.api.bean.user.order.PatientBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 test, so the next pass rewrites all three texts even when
            // only one field differs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean's fields are read during the pass, not when setData runs. Edits made to the
        // same bean before the pass still show, but edits made after it need another setData or
        // invalidateAll.
        com.evvalia.api.bean.user.order.PatientBean.DataBean data = this.mData;
        java.lang.String dataText0 = null;
        java.lang.String dataText1 = null;
        java.lang.String dataText2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three locals stay null, so every text view is given null.
                // For example, setData(null) sets bit 0x1 and the pass writes null to slots 1, 2
                // and 3.
                if (data != null) {
                    dataText0 = data.patientName;
                    dataText1 = data.phone;
                    dataText2 = data.idCard;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataText0);
            TextViewBindingAdapter.setText(this.mboundView2, dataText1);
            TextViewBindingAdapter.setText(this.mboundView3, dataText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
