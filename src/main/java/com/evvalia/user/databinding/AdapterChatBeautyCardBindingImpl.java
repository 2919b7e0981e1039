/*
 * Concrete beauty-card row binding: setBeautyCardMsg stores the message, sets dirty bit 0x2 and
 * requests a rebind, and executeBindings then reads the message's detailData to fill the time and
 * remark rows. setAdapter only stores its value, which executeBindings never reads. The dirty long
 * is guarded by synchronized(this); bit 0x4 comes from invalidateAll and bit 0x2 from a new
 * message, and either one makes every bound view be rewritten.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class AdapterChatBeautyCardBindingImpl extends com.evvalia.user.databinding.AdapterChatBeautyCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id rather than by tag, landing in slots 5 and 6 after the five tagged
     * views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_count, 5);
        sViewsWithIds.put(R.id.dptfv_projects, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout timeLayout;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.LinearLayout remarkLayout;
    @NonNull
    private final android.widget.TextView remarkText;

    public AdapterChatBeautyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: five tagged views plus the two registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterChatBeautyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes projectTagFlowView and slot 5 itemCountText in the base class; no local
        // fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.DocProjectTagFlowView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.timeLayout = (android.widget.LinearLayout) bindings[1];
        this.timeLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.remarkLayout = (android.widget.LinearLayout) bindings[3];
        this.remarkLayout.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[4];
        this.remarkText.setTag(null);
        // invalidateAll must come after every field is set so the first rebind finds all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 maps to the adapter and id 4 to the message; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAdapter((com.evvalia.user.pages.msg.adapter.chatAdapter.ChatBeautyCardAdapter) variable);
        }
        else if (4 == variableId) {
            setBeautyCardMsg((com.evvalia.user.pages.msg.model.msgType.BeautyCardMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatBeautyCardAdapter Adapter) {
        // No dirty bit, notification or rebind follows, so a new adapter leaves the views as they
        // are.
        this.mAdapter = Adapter;
    }
    @Override
    public void setBeautyCardMsg(@Nullable com.evvalia.user.pages.msg.model.msgType.BeautyCardMsgBean BeautyCardMsg) {
        this.mBeautyCardMsg = BeautyCardMsg;
        // Bit 0x2 marks the message as changed before property 4 is announced and a rebind is
        // requested.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Flags are read and cleared in one locked step, so a message set during this pass
            // sets a new bit and schedules a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evvalia.user.pages.msg.model.msgType.BaseMsgBean beautyCardMsg = mBeautyCardMsg;
        java.lang.String respectTime = null;
        java.lang.String remark = null;

        if ((dirtyFlags & 0x6L) != 0) {


                com.evvalia.user.pages.msg.model.msgType.BeautyCardMsgBean.DataEntity detailData = null;

                // detailData is cast to BeautyCardMsgBean.DataEntity, so it must be that type or
                // null; a null message or null detailData leaves both strings null.
                if (beautyCardMsg != null) {
                    // read detailData
                    detailData = ((com.evvalia.user.pages.msg.model.msgType.BeautyCardMsgBean.DataEntity) beautyCardMsg.detailData);
                }


                if (detailData != null) {
                    // read detailData.remark
                    remark = detailData.remark;
                    // read detailData.respectTime
                    respectTime = detailData.respectTime;
                }
        }
        // Each layout wrapper is passed the same string as its text view, so the two are updated
        // together in this block.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evvalia.commonwidget.util.ViewUtils.setTextOrGone(this.timeLayout, respectTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, respectTime);
            com.evvalia.commonwidget.util.ViewUtils.setTextOrGone(this.remarkLayout, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
