/*
 * Fills three TextViews with a doctor's name, grade and hospital, taken from the bound DataBean.
 * setDataBean sets dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears
 * the bits under the object's lock and, when the bean or invalidate-all bit is present, copies the
 * three strings into the views. The activity variable is stored, but no binding expression here
 * reads it.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.ReserveLinkedSurgeryActivity;

public class ActivityReserveLinkedSurgeryBindingImpl extends ActivityReserveLinkedSurgeryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-mapped views take slots 4 to 6 of the bindings array. Slots 0 to 3 are the root
        // and the three bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.rv_major, 5);
        sViewsWithIds.put(R.id.fl_change, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityReserveLinkedSurgeryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root, three tagged TextViews and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReserveLinkedSurgeryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: slot 6 is the FrameLayout, slot 4
        // the avatar and slot 5 the list.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 0x4 is the invalidate-all flag, and it passes the 0x5 mask in
                // executeBindings, so the first pass always writes the texts.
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
        // Id 4 goes to setDataBean and id 1 to setActivity. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setDataBean((DoctorDetailBean.DataBean) variable);
        }
        else if (1 == variableId) {
            setActivity((ReserveLinkedSurgeryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable DoctorDetailBean.DataBean dataBean) {
        this.mDataBean = dataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * This only stores the activity; it sets no dirty bit and requests no rebind, because
     * executeBindings never reads mActivity.
     */
    @Override
    public void setActivity(@Nullable ReserveLinkedSurgeryActivity activity) {
        this.mActivity = activity;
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
        // The field is read once so that all three texts come from the same bean even if
        // setDataBean runs during the pass.
        DoctorDetailBean.DataBean dataBean = mDataBean;
        String dataBeanGetGrade = null;
        String dataBeanName = null;
        String dataBeanGetHospital = null;
        // Example: flags 0x1 after setDataBean, or 0x4 after invalidateAll, each give a nonzero
        // result with 0x5, so the texts are rewritten. With flags 0 the block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves all three strings null, so the views are emptied instead of
                // keeping an earlier doctor's text.
                if (dataBean != null) {
                    dataBeanGetGrade = dataBean.getGrade();
                    dataBeanName = dataBean.name;
                    dataBeanGetHospital = dataBean.getHospital();
                }

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so an unchanged value causes no extra layout work.
            TextViewBindingAdapter.setText(this.mboundView1, dataBeanName);
            TextViewBindingAdapter.setText(this.mboundView2, dataBeanGetGrade);
            TextViewBindingAdapter.setText(this.mboundView3, dataBeanGetHospital);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
