/*
 * Binds one case-list row: setDataEntity, or setVariable with id 4, stores a nullable DataEntity,
 * marks it dirty and requests a rebind, and executeBindings later copies the entity's fields into
 * the seven views found at construction. The only shared state is the mDirtyFlags long, read and
 * written under synchronized(this): bit 0x1 means the entity changed and bit 0x2 means a full
 * redraw. The status value chooses both the status view's start drawable and its visibility, and
 * the creation time is shown behind a fixed prefix.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class AdapterCaseListBindingImpl extends com.evvalia.user.databinding.AdapterCaseListBinding  {

    /**
     * Both tables are null: there are no included layouts and no views registered by id, so
     * mapBindings finds every view by its layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView daysText;
    @NonNull
    private final com.coorchice.library.SuperTextView statusText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView contentText;

    /**
     * mapBindings fills a seven-slot array, one slot per view field, which the private constructor
     * then unpacks.
     */
    public AdapterCaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterCaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root layout and slots 1 to 6 follow the field order; each tag is cleared
        // once its view has been found.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.daysText = (android.widget.TextView) bindings[1];
        this.daysText.setTag(null);
        this.statusText = (com.coorchice.library.SuperTextView) bindings[2];
        this.statusText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        // invalidateAll runs last so the first rebind sees every view field set; it also replaces
        // the all-ones starting value of mDirtyFlags with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed, since bit 0x2 alone already makes executeBindings rewrite
        // every view.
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
        // Only id 4 is accepted and cast to DataEntity, so an object of another type throws
        // ClassCastException; any other id changes nothing and returns false.
        if (4 == variableId) {
            setDataEntity((com.evvalia.api.bean.user.cases.CaseListBean.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataEntity(@Nullable com.evvalia.api.bean.user.cases.CaseListBean.DataEntity DataEntity) {
        this.dataEntity = DataEntity;
        synchronized(this) {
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
        // Taking and clearing the flags under the lock means a setDataEntity call during this pass
        // sets a fresh bit and requests another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int dataEntityStatus = 0;
        com.evvalia.api.bean.user.cases.CaseListBean.DataEntity dataEntity = this.dataEntity;
        java.lang.String dataEntityStatusDesc = null;
        java.lang.String dataEntityDaysDesc = null;
        android.graphics.drawable.Drawable statusTextDrawable = null;
        com.evvalia.api.bean.common.ImageBean dataEntityCover = null;
        java.lang.String dataEntityContent = null;
        int statusTextVisibility = 0;
        boolean dataEntityStatus3 = false;
        boolean dataEntityStatus2 = false;
        java.lang.String DataEntityCoverCover = null;
        java.lang.String dataEntityTitle = null;
        java.lang.String dataEntityCreateTime = null;

        // Either bit 0x1 or 0x2 makes every derived value recompute; with neither set no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity keeps every default, so status reads as 0 and every field read
                // here stays null.
                if (dataEntity != null) {
                    // read dataEntity.status
                    dataEntityStatus = dataEntity.status;
                    // read dataEntity.statusDesc
                    dataEntityStatusDesc = dataEntity.statusDesc;
                    // read dataEntity.daysDesc
                    dataEntityDaysDesc = dataEntity.daysDesc;
                    // read dataEntity.cover
                    dataEntityCover = dataEntity.cover;
                    // read dataEntity.content
                    dataEntityContent = dataEntity.content;
                    // read dataEntity.title
                    dataEntityTitle = dataEntity.title;
                    // read dataEntity.createTime
                    dataEntityCreateTime = dataEntity.createTime;
                }


                // read dataEntity.cover.cover
                DataEntityCoverCover = ((dataEntityCover) != (null)) ? (dataEntityCover.cover) : (null);


                // read dataEntityStatus == 2
                dataEntityStatus2 = (dataEntityStatus == 2);
                // read dataEntityStatus == 3
                dataEntityStatus3 = (dataEntityStatus == 3);
                // read ("上传于·") + (dataEntityCreateTime)
                dataEntityCreateTime = ("上传于·") + (dataEntityCreateTime);

            // Bits 0x4/0x8 and 0x10/0x20 record which side of each status test was taken, only in
            // the local copy: status 2 adds 0x8 and 0x20, status 3 adds 0x4 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEntityStatus2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEntityStatus3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read dataEntityStatus == 2 ? @drawable/ic_warning_gray : null
                statusTextDrawable = ((dataEntityStatus2) ? (getDrawableFromResource(statusText, R.drawable.ic_warning_gray)) : (null));


                // read dataEntityStatus == 3 ? View.GONE : View.VISIBLE
                statusTextVisibility = ((dataEntityStatus3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Status 2 shows the warning drawable beside the status text; status 3 hides the status
        // view; any other status, including 0 from a null entity, shows the text with no drawable.
        // A null createTime is shown as the prefix followed by "null".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, dataEntityDaysDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.statusText, statusTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataEntityStatusDesc);
            this.statusText.setVisibility(statusTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataEntityCreateTime);
            // The cover URL is null when either cover level is null and is passed on as is.
            com.evvalia.commonwidget.util.BaseImageUtil.loadRoundImage(this.coverImage, DataEntityCoverCover, 5.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataEntityContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
