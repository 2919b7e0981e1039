/*
 * Fills one recruit row with an image and a caption. setDataEntity stores the entity and sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings treats either bit as a full refresh of both
 * views. The caption is the entity's name followed by a fixed suffix. The image source goes to
 * BaseImageUtil.loadRoundedImage together with 10f. Flag reads and writes happen under the
 * object's lock, and the constructor calls invalidateAll so the first pass writes both views.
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

import com.evvalia.api.bean.user.home.HomeWelfareDocListBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

public class AdapterMainRecruitBindingImpl extends AdapterMainRecruitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_projects is found by id into slot 3. It is therefore handed to the base constructor
        // and gets no setTag(null), while slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_projects, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView nameText;

    // 0x1: bound entity changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public AdapterMainRecruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout, the image, the caption text and the id-only tv_projects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMainRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of ORing drops a pending 0x1. Nothing is lost, because 0x2
            // alone already refreshes both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Any other id returns false.
        if (4 == variableId) {
            setDataEntity((HomeWelfareDocListBean.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataEntity(@Nullable HomeWelfareDocListBean.DataEntity dataEntity) {
        // The entity is assigned before the bit is set. Property 4 is then notified and a rebind
        // requested.
        this.mDataEntity = dataEntity;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step, so a set that lands during this pass
            // leaves a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataEntityImage = null;
        String dataEntityNameLabel = null;
        HomeWelfareDocListBean.DataEntity dataEntity = mDataEntity;
        String dataEntityName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves image and name null. The caption then reads as null
                // followed by the suffix, and loadRoundedImage receives a null source.
                if (dataEntity != null) {
                    // read dataEntity.image
                    dataEntityImage = dataEntity.image;
                    // read dataEntity.name
                    dataEntityName = dataEntity.name;
                }
                dataEntityNameLabel = dataEntityName + "医生·案例招募";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass with either bit set, so the image is reloaded even when only the
            // name changed.
            BaseImageUtil.loadRoundedImage(this.imageView, dataEntityImage, 10f);
            TextViewBindingAdapter.setText(this.nameText, dataEntityNameLabel);
        }
    }
}
