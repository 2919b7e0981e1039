/*
 * Binds one attention-list record to its row: the reply count goes into mboundView1, and the
 * formatted like count plus a red or plain like icon go into likeCountView. setRecord or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock before writing the views. The constructor maps the ten
 * view slots, hands the views that have ids to the parent class, and ends with invalidateAll so
 * that the first pass always fills every view.
 */
package com.evvalia.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.user.R;

public class AdapterAttentionBindingImpl extends AdapterAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions take array slots 3 to 9. Slots 0 to 2 hold the
        // root, mboundView1 and likeCountView, which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.cafilv_image, 7);
        sViewsWithIds.put(R.id.tv_comment_one, 8);
        sViewsWithIds.put(R.id.tv_comment_two, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public AdapterAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the views under root into a ten-slot array, which is the highest slot in
        // sViewsWithIds (9) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the parent constructor declares its view parameters,
        // so slot 7 comes first and slot 2, likeCountView, comes sixth; reordering these casts
        // would hand views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.evvalia.user.widgets.AttentionFitImageListView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.likeCountView.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Sets the dirty flags so that the first executeBindings pass writes every bound view,
        // even while no record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them: bit 0x2 alone is enough,
                // because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Only variable id 4 belongs to this layout. Any other id leaves the state unchanged and
        // returns false so the caller knows it was not taken. An object of another type under id 4
        // fails the cast.
        if (4 == variableId) {
            setRecord((com.evvalia.api.bean.user.home.HomeAttentionListBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.evvalia.api.bean.user.home.HomeAttentionListBean.RecordsBean Record) {
        this.record = Record;
        synchronized(this) {
            // The record is marked changed before the notify and rebind request, so the pass they
            // lead to sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are registered
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // marks its change for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.user.home.HomeAttentionListBean.RecordsBean record = this.record;
        java.lang.String recordReplyCount = null;
        java.lang.String recordLikeCountText = null;
        int recordLikeCount = 0;
        boolean recordIsLike = false;
        Drawable recordIsLikeDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves the defaults of like count 0, null reply text and false, so
                // the row shows the formatted 0 and the plain icon.
                if (record != null) {
                    recordLikeCount = record.likeCount;
                    recordReplyCount = record.replyCount;
                    recordIsLike = record.isLike;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordIsLike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                recordLikeCountText = FormatUtils.formatCount(recordLikeCount);
                // For example, isLike true picks ic_like_small_red and false picks ic_like_small;
                // both are loaded against likeCountView.
                recordIsLikeDrawable = recordIsLike ? getDrawableFromResource(likeCountView, R.drawable.ic_like_small_red) : getDrawableFromResource(likeCountView, R.drawable.ic_like_small);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the reply count. likeCountView gets both the red or plain like
            // drawable and the formatted like count.
            TextViewBindingAdapter.setText(this.mboundView1, recordReplyCount);
            TextViewBindingAdapter.setDrawableTop(this.likeCountView, recordIsLikeDrawable);
            TextViewBindingAdapter.setText(this.likeCountView, recordLikeCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
