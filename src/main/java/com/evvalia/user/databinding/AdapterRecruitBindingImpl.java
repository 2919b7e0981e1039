/*
 * Binds one recruit list row. setEntity stores a HomeWelfareDocListBean.DataEntity, sets a dirty
 * bit and asks for a rebind. executeBindings later copies the entity's image, name, grade,
 * hospital, receive count and a formatted deadline into the row's views. Every entry point reads
 * or writes mDirtyFlags under the object's lock, so a setter on another thread either lands in the
 * current pass or leaves a bit for the next one. The constructor captures all views before
 * invalidateAll schedules the first pass.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.user.home.HomeWelfareDocListBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

public class AdapterRecruitBindingImpl extends AdapterRecruitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * slots 7 to 9 are handed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dptfv_projects, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
        sViewsWithIds.put(R.id.view_bottom_line, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView headImageView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView gradeText;
    @NonNull
    private final TextView hospitalText;
    @NonNull
    private final TextView receiveCountText;
    @NonNull
    private final TextView registerText;

    public AdapterRecruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 6 are the bound views captured below, and 7 to 9 are the id-mapped views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DocProjectTagFlowView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it and it is stored in its
        // field.
        this.rootLayout.setTag(null);
        this.headImageView = (ImageView) bindings[1];
        this.headImageView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.gradeText = (TextView) bindings[3];
        this.gradeText.setTag(null);
        this.hospitalText = (TextView) bindings[4];
        this.hospitalText.setTag(null);
        this.receiveCountText = (TextView) bindings[5];
        this.receiveCountText.setTag(null);
        this.registerText = (TextView) bindings[6];
        this.registerText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with a full-refresh request, so the
        // first pass sets every view even if no entity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 on its own is enough, because executeBindings
                // tests the combined 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the row unchanged.
        if (4 == variableId) {
            setEntity((HomeWelfareDocListBean.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable HomeWelfareDocListBean.DataEntity Entity) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new entity.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 4 first, then schedules the rebind that applies
        // the value.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this path never
        // invalidates the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityImage = null;
        String entityReceiveCount = null;
        String entityDeadlineAppDateUtilSt = null;
        String entityGrade = null;
        String entityName = null;
        String entityDeadline = null;
        String entityHospital = null;
        HomeWelfareDocListBean.DataEntity entity = mEntity;

        // Example: after construction the flags are 0x2, and a setEntity before the pass makes
        // them 0x3. Since 0x3 & 0x3 is nonzero, the values are read and all six views are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every field value stays null, and the first five views
                // receive null.
                if (entity != null) {
                    // read entity.receiveCount
                    entityReceiveCount = entity.receiveCount;
                    // read entity.deadline
                    entityDeadline = entity.deadline;
                    // read entity.grade
                    entityGrade = entity.grade;
                    // read entity.name
                    entityName = entity.name;
                    // read entity.hospital
                    entityHospital = entity.hospital;
                    // read entity.image
                    entityImage = entity.image;
                }


                // read AppDateUtil.formatDate(entity.deadline)
                entityDeadlineAppDateUtilSt = AppDateUtil.formatDate(entityDeadline);


                // read ("报名截止日期：") + (AppDateUtil.formatDate(entity.deadline))
                entityDeadlineAppDateUtilSt = ("报名截止日期：") + (entityDeadlineAppDateUtilSt);
        }
        // Uses the same mask as the reads, so views change only when the entity changed or a full
        // refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            BaseImageUtil.loadImage(this.headImageView, entityImage);
            TextViewBindingAdapter.setText(this.nameText, entityName);
            TextViewBindingAdapter.setText(this.gradeText, entityGrade);
            TextViewBindingAdapter.setText(this.hospitalText, entityHospital);
            TextViewBindingAdapter.setText(this.receiveCountText, entityReceiveCount);
            TextViewBindingAdapter.setText(this.registerText, entityDeadlineAppDateUtilSt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
