/*
 * Binds an ImageBean into the photo preview item. The cover ImageView gets the bean's cover
 * through BaseImageUtil.loadImage, and the video player is visible only when the bean's format is
 * 1. setImageBean, which setVariable also reaches, sets dirty bit 0x1; invalidateAll sets 0x2.
 * executeBindings takes a snapshot of these bits and clears them under the instance lock before
 * writing the views. The date text is mapped by its id through sViewsWithIds, so it is exposed as
 * a field but receives no value here.
 */
package com.evvalia.commonwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;

public class AdapterCaseCollectionPhotoPreviewBindingImpl extends AdapterCaseCollectionPhotoPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the tv_date id to slot 3 of the bindings array, which the private constructor casts
        // to SuperTextView and passes up as dateText.
        sViewsWithIds.put(com.evvalia.commonwidget.R.id.tv_date, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mRoot;
    // 0x1: imageBean changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public AdapterCaseCollectionPhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the cover ImageView, 2 the VideoPlayerView and
        // 3 the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterCaseCollectionPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.evvalia.commonwidget.video.VideoPlayerView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // The first pass with no bean hides the video player and loads a null cover.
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
        // The variable id accepted here is BR.item, which is routed to setImageBean; any other id
        // returns false.
        if (BR.item == variableId) {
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
            // OR-ing preserves a pending full-rebind bit, so both causes are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a concurrent setImageBean sets a
        // fresh bit and schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageBeanCover = null;
        int imageBeanFormat = 0;
        com.evvalia.api.bean.common.ImageBean imageBean = mImageBean;
        int videoPlayerVisible = 0;
        boolean imageBeanFormatInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, cover stays null and format stays 0, so the player ends up
                // GONE and loadImage receives null.
                if (imageBean != null) {
                    // read imageBean.cover
                    imageBeanCover = imageBean.cover;
                    // read imageBean.format
                    imageBeanFormat = imageBean.format;
                }


                // read (imageBean.format) == (1)
                imageBeanFormatInt1 = (imageBeanFormat) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(imageBeanFormatInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // visible only when imageBean.format == 1
                videoPlayerVisible = imageBeanFormatInt1 ? android.view.View.VISIBLE : android.view.View.GONE;

        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean with format 1 shows the player; format 0 or 2 sets it to GONE. The
            // cover is reloaded on every dirty pass.
            com.evvalia.commonwidget.util.BaseImageUtil.loadImage(this.coverImage, imageBeanCover);
            this.videoPlayer.setVisibility(videoPlayerVisible);
        }
    }

}
