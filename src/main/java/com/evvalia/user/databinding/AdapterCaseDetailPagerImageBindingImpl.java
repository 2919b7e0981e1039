/*
 * Fills one case detail pager page from an ImageBean: a blurred cover, the same cover loaded into
 * a badge image, and two tag icons shown or hidden by the bean's format and imageType. Setting the
 * bean marks dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the object's lock and, when bit 0x1 or the invalidate bit 0x2 is set, recomputes and writes
 * every value. The date label in slot 5 goes to the superclass, while the root and the four image
 * views in slots 0 to 4 are kept here.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

public class AdapterCaseDetailPagerImageBindingImpl extends AdapterCaseDetailPagerImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_surgery_date takes slot 5, which is why mapBindings is given 6 slots.
        sViewsWithIds.put(R.id.tv_surgery_date, 5);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final ImageView ivLongImageTag;
    @NonNull
    private final ImageView ivTypeBadge;
    @NonNull
    private final ImageView ivVideoTag;
    private long dirtyFlags;

    public AdapterCaseDetailPagerImageBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterCaseDetailPagerImageBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Only the date label is handed up; the four image views below are private to this class
        // and are reached only through executeBindings.
        super(bindingComponent, root, 0, (SuperTextView) bindings[5]);
        // This value is replaced by 0x2 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.ivLongImageTag = (ImageView) bindings[4];
        this.ivLongImageTag.setTag(null);
        this.ivTypeBadge = (ImageView) bindings[2];
        this.ivTypeBadge.setTag(null);
        this.ivVideoTag = (ImageView) bindings[3];
        this.ivVideoTag.setTag(null);
        setRootTag(root);
        // Queues a first bind. With no bean set, it runs with a null cover, format 0 and imageType
        // 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setImageBean((ImageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageBean(@Nullable ImageBean ImageBean) {
        this.imageBean = ImageBean;
        // The bit is set under the lock that executeBindings uses to clear the flags, so a bean
        // set during a bind is not lost.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together, so later setter calls start a new round
            // of dirty bits.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int VisibleTypeInt = 0;
        java.lang.String ImageBeanCover = null;
        int ImageBeanFormat = 0;
        int ImageBeanImageType = 0;
        ImageBean ImageBean = imageBean;
        boolean VisibleType = false;
        int VisibleLongImageInt = 0;
        boolean VisibleLongImage = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean the defaults stay: cover null, format 0 and imageType 0.
            if (ImageBean != null) {
                // read imageBean.cover
                ImageBeanCover = ImageBean.cover;
                // read imageBean.format
                ImageBeanFormat = ImageBean.format;
                // read imageBean.imageType
                ImageBeanImageType = ImageBean.imageType;
            }

            // read ImageBean.format == 2
            VisibleType = (ImageBeanFormat == 2);

            // read ImageBean.imageType == 1
            VisibleLongImage = (ImageBeanImageType == 1);

            if ((dirtyFlags & 0x3L) != 0) {
                if (VisibleType) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (VisibleLongImage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: format 2 hides ivVideoTag with GONE. Format 0 from a null bean, or any
            // value other than 2, shows it.
            VisibleTypeInt = VisibleType ? View.GONE : View.VISIBLE;
            // Example: imageType 1 shows ivLongImageTag, and any other value, including 0 from a
            // null bean, hides it.
            VisibleLongImageInt = VisibleLongImage ? View.VISIBLE : View.GONE;
        }
        // Views are written only when bit 0x1 or 0x2 was set. The single cover string feeds both a
        // blurred load into ivCover, with 20.0F passed as the blur argument, and a plain load into
        // ivTypeBadge.
        if ((dirtyFlags & 0x3L) != 0) {
            // 加载封面
            BaseImageUtil.loadBlurImage(this.ivCover, ImageBeanCover, 20.0F);

            BaseImageUtil.loadImage(this.ivTypeBadge, ImageBeanCover);

            // These visibilities come only from format and imageType; the cover loads above do not
            // affect them.
            this.ivVideoTag.setVisibility(VisibleTypeInt);
            this.ivLongImageTag.setVisibility(VisibleLongImageInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2 alone. Because executeBindings tests 0x3, a pending bean change
     * is still bound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never cause a rebind.
        return false;
    }
}
