/*
 * Fills an image cell from an ImageBean: the bean's cover is loaded as a rounded image into
 * mboundView1, mboundView2 is hidden when format is 2, and mboundView3 is shown only when
 * imageType is 1. Setting the bean or calling invalidateAll marks mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the object's lock, reads the three bean
 * fields once, and then writes all three views together. tvCount is passed to the parent class and
 * gets no value here.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class AdapterCaseAutoImageListBindingImpl extends AdapterCaseAutoImageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_count is looked up by id, in slot 4. Slots 0 to 3 hold the root and the three
        // images found by binding tag, which gives mapBindings 5 slots.
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public AdapterCaseAutoImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterCaseAutoImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[4]
            );
        // Clears the binding tags on the root and the three images once they are stored in fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass loads the cover and sets both visibilities even with
        // no bean.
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
        // Only id 4 is accepted; any other id returns false and leaves the bean as it was.
        if (4 == variableId) {
            setImageBean((com.evvalia.api.bean.common.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageBean(@Nullable com.evvalia.api.bean.common.ImageBean ImageBean) {
        this.mImageBean = ImageBean;
        synchronized(this) {
            // Marked before the notify and rebind request so that the pass they lead to sees the
            // new bean.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means that a bean set during this pass
            // marks fresh bits and is bound next time, not dropped.
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.common.ImageBean imageBean = mImageBean;
        boolean imageBeanFormatVideo = false;
        int imageBeanFormatVideoMboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = 0;
        boolean imageBeanImageTypeDynamic = false;
        int imageBeanImageTypeDynamicMboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE = 0;
        java.lang.String imageBeanCover = null;
        int imageBeanFormat = 0;
        int imageBeanImageType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, cover stays null and format and imageType stay 0, so mboundView2
                // is visible and mboundView3 is hidden.
                if (imageBean != null) {
                    // read imageBean.cover
                    imageBeanCover = imageBean.cover;
                    // read imageBean.format
                    imageBeanFormat = imageBean.format;
                    // read imageBean.imageType
                    imageBeanImageType = imageBean.imageType;
                }


                imageBeanFormatVideo = imageBeanFormat == 2;
                imageBeanImageTypeDynamic = imageBeanImageType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(imageBeanFormatVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageBeanImageTypeDynamic) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // For example, format 2 hides mboundView2 and any other format shows it; imageType
                // 1 shows mboundView3 and any other value hides it.
                imageBeanFormatVideoMboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = imageBeanFormatVideo ? View.GONE : View.VISIBLE;
                imageBeanImageTypeDynamicMboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE = imageBeanImageTypeDynamic ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover is passed to loadRoundImage on every pass, even when only invalidateAll
            // set the flags, together with the argument 5f.
            com.evvalia.commonwidget.util.BaseImageUtil.loadRoundImage(this.mboundView1, imageBeanCover, 5f);
            this.mboundView2.setVisibility(imageBeanFormatVideoMboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE);
            this.mboundView3.setVisibility(imageBeanImageTypeDynamicMboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
