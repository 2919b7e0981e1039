/*
 * Binds a SimpleImageBean to a row with two images. The first ImageView shows the bean's cover
 * through a rounded-corner loader with radius 5. The second ImageView is hidden when the bean's
 * format is 2 and shown otherwise. setItem, which setVariable also reaches, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the instance lock, then
 * pushes the values into the views. The constructor calls invalidateAll, so the first pass binds
 * even if no item has been set yet.
 */
package com.evvalia.commonwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;

public class AdapterAutoImageListViewBindingImpl extends AdapterAutoImageListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mRoot;
    // 0x1: item changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public AdapterAutoImageListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping fills a 3-slot array of views: the private constructor reads slot 0 as the
        // root FrameLayout and slots 1 and 2 as the first and second ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterAutoImageListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so the views get their initial state (a null cover and a
        // visible second image) even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules the work for a later executeBindings pass rather than writing the views here.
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
        // Only the item variable id is accepted; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.evvalia.api.bean.common.SimpleImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvalia.api.bean.common.SimpleImageBean Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full-rebind bit, so setting an item right after
            // construction still ends in one pass that covers both.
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
        // Taking a snapshot and clearing it under the lock means a setItem that arrives while
        // binding runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCover = null;
        int itemFormat = 0;
        int itemFormatVideoImageVisibleGone = 0;
        com.evvalia.api.bean.common.SimpleImageBean item = this.item;
        boolean itemFormatInt2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves cover null and format 0; since 0 is not 2, the second image
                // stays visible and the loader is called with a null cover.
                if (item != null) {
                    // read item.cover
                    itemCover = item.cover;
                    // read item.format
                    itemFormat = item.format;
                }


                // read (item.format) == (2)
                itemFormatInt2 = (itemFormat) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFormatInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // hidden when item.format == 2
                itemFormatVideoImageVisibleGone = itemFormatInt2 ? android.view.View.GONE : android.view.View.VISIBLE;

        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item with format 2 hides secondImage, while format 1 or 0 leaves it
            // VISIBLE; the cover is reloaded on every dirty pass.
            com.evvalia.commonwidget.util.BaseImageUtil.loadRoundedImage(this.firstImage, itemCover, (float) 5f);
            this.secondImage.setVisibility(itemFormatVideoImageVisibleGone);
        }
    }

}
