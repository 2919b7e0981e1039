/*
 * Binds one item of a case collection detail list, a
 * CaseCollectionDetailBean.DataBean.ItemListData, onto an inflated row. The constructor maps the
 * row's views into an 11-slot array, passes seven of them to the superclass, keeps the root and
 * three text views as fields, then marks everything dirty. setItemListData stores the item, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * object's lock and, if a relevant bit was set, copies the item's fields onto the views.
 * hasPendingBindings and invalidateAll read and reset the same dirtyFlags word.
 */
package com.evvalia.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.user.R;
import com.evvalia.user.widgets.CaseAutoFitImageListView;

public class AdapterCaseCollectionDetailBindingImpl extends AdapterCaseCollectionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_line1, 6);
        sViewsWithIds.put(R.id.view_line2, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.cafilv_image, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvBeforeLabel;
    @NonNull
    private final TextView tvContent;
    @NonNull
    private final TextView tvDaysDesc;
    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means a full invalidation; either one makes
     * executeBindings push every value again. Read and written only inside synchronized blocks.
     */
    private long dirtyFlags;

    public AdapterCaseCollectionDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings is the slot count, so it must stay above the highest slot
        // used here, which is 10.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AdapterCaseCollectionDetailBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The views go to the superclass in the order of its constructor parameters, so reordering
        // these casts would put views into the wrong fields or fail with ClassCastException.
        super(bindingComponent, root, 0, (CaseAutoFitImageListView) bindings[9], (TextView) bindings[4],
                (SuperTextView) bindings[10], (TextView) bindings[8], (TextView) bindings[5],
                (View) bindings[6], (View) bindings[7]);
        // This -1L is replaced by invalidateAll at the end of the constructor, which leaves only
        // bit 0x2 set.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBeforeLabel = (TextView) bindings[1];
        this.tvBeforeLabel.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvDaysDesc = (TextView) bindings[2];
        this.tvDaysDesc.setTag(null);
        this.textView.setTag(null);
        this.textViewThird.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later bind call on that
        // view finds it.
        setRootTag(root);
        // Queues the first bind, so a row with no item still gets one pass with defaults: the
        // before-label shown, null texts, the unliked icon and the formatted count of 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false so the caller knows this
        // layout does not declare it.
        if (4 == variableId) {
            setItemListData((CaseCollectionDetailBean.DataBean.ItemListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemListData(
            @Nullable CaseCollectionDetailBean.DataBean.ItemListData ItemListData) {
        this.mItemListData = ItemListData;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a bind survives for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners for property id 4 are told first; requestRebind then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means any setter call after this point
        // sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int VisibleTypeInt = 0;
        java.lang.String itemListContent = null;
        Drawable textView_TextViewBindingAdapter_drawableRightRes = null;
        java.lang.String ItemListReplyCount_HookRemove = null;
        java.lang.String ItemListLikeCountText = null;
        java.lang.String ItemListDaysDesc = null;
        CaseCollectionDetailBean.DataBean.ItemListData ItemListData = mItemListData;
        boolean VisibleType = false;
        int ItemListLikeCount = 0;
        boolean ItemListIsLiked = false;

        // 0x3 covers both the item bit and the invalidate bit, so either one recomputes every
        // value. With a null item the defaults stay: isBefore false, likeCount 0, isLike false,
        // and all strings null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (ItemListData != null) {
                // read itemListData.isBefore
                VisibleType = ItemListData.isBefore;
                // read itemListData.content
                itemListContent = ItemListData.content;
                // read itemListData.likeCount
                ItemListLikeCount = ItemListData.likeCount;
                // read itemListData.isLike
                ItemListIsLiked = ItemListData.isLike;
                // read itemListData.replyCount
                ItemListReplyCount_HookRemove = ItemListData.replyCount;
                // read itemListData.daysDesc
                ItemListDaysDesc = ItemListData.daysDesc;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (VisibleType) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ItemListIsLiked) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // 8 and 0 are View.GONE and View.VISIBLE. An item with isBefore true hides
            // tvBeforeLabel, and any other item, including a null one, shows it.
            VisibleTypeInt = VisibleType ? 8 : 0;
            // Example: a null item leaves likeCount at 0, and that 0 is still passed to
            // FormatUtils.formatCount. The like text is whatever that call returns for 0.
            ItemListLikeCountText = FormatUtils.formatCount(ItemListLikeCount);
            // isLike true selects ic_liked_40; false or a null item selects ic_like_none_40. The
            // drawable is loaded through textViewThird's resources.
            textView_TextViewBindingAdapter_drawableRightRes = ViewDataBinding.getDrawableFromResource(textViewThird,
                    ItemListIsLiked ? R.drawable.ic_liked_40 : R.drawable.ic_like_none_40
            );
            //comment count
            ItemListReplyCount_HookRemove = ItemListReplyCount_HookRemove == null ? null : String.valueOf(
                    ItemListReplyCount_HookRemove);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are written only when bit 0x1 or 0x2 was set, so a pass with neither bit
            // set changes nothing on screen.
            this.tvBeforeLabel.setVisibility(VisibleTypeInt);
            // 天数

            TextViewBindingAdapter.setText(this.tvDaysDesc,
                    ItemListDaysDesc);
            //说说内容

            TextViewBindingAdapter.setText(this.tvContent, itemListContent);
            // textView gets the reply count string as read from the item, which is null when the
            // item or its replyCount is null.
            TextViewBindingAdapter.setText(this.textView,
                    ItemListReplyCount_HookRemove);
            //设置点赞图标

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.textViewThird,
                    textView_TextViewBindingAdapter_drawableRightRes);
            // like count
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThird,
                    ItemListLikeCountText);
        }
    }

    /**
     * Returns true from construction until the first executeBindings clears bit 0x2, and again
     * after each setter call until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 instead of adding to them. Because executeBindings
            // tests 0x3, a pending item change is still bound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout tracks no observable fields (the local field count is 0), so field change
        // callbacks never request a rebind.
        return false;
    }
}
