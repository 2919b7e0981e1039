/*
 * Binds one HomeReserveSurgeryBean.DataBean to a ten-slot view layout, using the same dirty-bit
 * scheme as the other row bindings: setData or invalidateAll set a bit, and executeBindings
 * consumes the bits. The pass reads the bean once and builds the combined doctor-and-address text
 * and the patient text. The value of orderType decides which of two sections is visible, and every
 * view is then written together.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.user.home.HomeReserveSurgeryBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

public class AdapterHomeReceiveSurgeryBindingImpl extends AdapterHomeReceiveSurgeryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two views listed here have ids but no bound values. Mapping them to slots 8 and 9
        // lets mapBindings find them so they can be handed to the base class as leftTextView and
        // rightTextView.
        sViewsWithIds.put(R.id.tv_left, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    private long mDirtyFlags = -1L;

    public AdapterHomeReceiveSurgeryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold seven bound views in slots 0 to 6, the header in slot 7 and the two
        // id-only views in slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, AdapterHomeReceiveSurgeryBindingImpl.sIncludes, AdapterHomeReceiveSurgeryBindingImpl.sViewsWithIds));
    }

    private AdapterHomeReceiveSurgeryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Only headerLayout among the base-class views has its tag cleared here, since the two
        // text views are found by id rather than by a binding tag.
        this.headerLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 forces a full redo on the next pass. Any 0x1 bit dropped here is
            // already covered by the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false.
        if (4 == variableId) {
            setData((HomeReserveSurgeryBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable HomeReserveSurgeryBean.DataBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a concurrent setData set a new bit for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeReserveSurgeryBean.DataBean data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataProjectName = null;
        java.lang.String dataDocPic = null;
        int dataOrderType = 0;
        java.lang.String dataPatientName = null;
        java.lang.String dataDoctorName = null;
        java.lang.String dataAddress = null;
        boolean dataOrderType1 = false;
        java.lang.String dataDoctorNameBlanks = null;
        java.lang.String dataDoctorNameBlanksAddress = null;
        java.lang.String patientNameText = null;
        int dataOrderType1GONEVISIBLE = 0;
        int dataOrderType1VISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With null data every string stays null and orderType stays 0, so the order is
            // treated as not type 1. Java concatenation then renders the null doctor name, address
            // and patient name as the text null.
            if (data != null) {
                // read data.orderType
                dataOrderType = data.orderType;
                // read data.title
                dataTitle = data.title;
                // read data.doctorName
                dataDoctorName = data.doctorName;
                // read data.address
                dataAddress = data.address;
                // read data.projectName
                dataProjectName = data.projectName;
                // read data.docPic
                dataDocPic = data.docPic;
                // read data.patientName
                dataPatientName = data.patientName;
            }

            // read data.orderType == 1
            dataOrderType1 = (dataOrderType) == (1);
            // The branch bits are recorded only in the local copy and are not read again in this
            // method.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataOrderType1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read data.doctorName + "    "
            dataDoctorNameBlanks = (dataDoctorName + "    ");
            // read "就诊人：" + data.patientName
            patientNameText = ("就诊人：" + (dataPatientName));
            // read data.orderType == 1 ? View.GONE : View.VISIBLE
            dataOrderType1GONEVISIBLE = ((dataOrderType1) ? (View.GONE) : (View.VISIBLE));
            // read data.orderType == 1 ? View.VISIBLE : View.GONE
            dataOrderType1VISIBLEGONE = ((dataOrderType1) ? (View.VISIBLE) : (View.GONE));
            // read (data.doctorName + "    ") + data.address
            dataDoctorNameBlanksAddress = (dataDoctorNameBlanks + (dataAddress));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The two sections are exclusive. For orderType 1, headerLayout is GONE and
            // mboundView6 is VISIBLE. For any other value, for example 2 or the null-data default
            // 0, it is the reverse.
            this.headerLayout.setVisibility(dataOrderType1GONEVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataProjectName);
            BaseImageUtil.load(this.mboundView3, dataDocPic);
            // The text is the doctor name, four spaces, then the address.
            TextViewBindingAdapter.setText(this.mboundView4, dataDoctorNameBlanksAddress);
            TextViewBindingAdapter.setText(this.mboundView5, patientNameText);
            this.mboundView6.setVisibility(dataOrderType1VISIBLEGONE);
        }
    }
}
