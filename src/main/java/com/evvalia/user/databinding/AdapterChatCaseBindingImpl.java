/*
 * Concrete binding for a received chat case row: setCaseMsg stores the message, sets dirty bit 0x2
 * and requests a rebind, and executeBindings reads its detailData to fill a cover image, a name
 * and a content text. setReceiveAdapter only stores its value, which executeBindings never reads.
 * The dirty long is guarded by synchronized(this), and either 0x2 or the 0x4 set by invalidateAll
 * makes all three views be rewritten.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class AdapterChatCaseBindingImpl extends com.evvalia.user.databinding.AdapterChatCaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are found by id and placed in slots 4 to 7, after the four tagged views in
        // slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_receive, 4);
        sViewsWithIds.put(R.id.tv_name_receive, 5);
        sViewsWithIds.put(R.id.ll_detail, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView nameText2;
    @NonNull
    private final android.widget.TextView contentText;

    public AdapterChatCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: four tagged views plus the four registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterChatCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6, 7 and 5 go to the base class as avatarView, detailLayout, detailText and
        // nameText; no local fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.AvatarView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        // nameText2 is the tagged view in slot 2, a different view from the public nameText in
        // slot 5; only nameText2 receives the bound name.
        this.nameText2 = (android.widget.TextView) bindings[2];
        this.nameText2.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x4 alone makes every view be rewritten.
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
        // Id 4 maps to the message and id 2 to the adapter, the same numbers the beauty-card row
        // uses; other ids return false.
        if (4 == variableId) {
            setCaseMsg((com.evvalia.user.pages.msg.model.msgType.CaseMsgBean) variable);
        }
        else if (2 == variableId) {
            setReceiveAdapter((com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseReceiveAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaseMsg(@Nullable com.evvalia.user.pages.msg.model.msgType.CaseMsgBean CaseMsg) {
        this.mCaseMsg = CaseMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setReceiveAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseReceiveAdapter ReceiveAdapter) {
        // Stored only: no dirty bit, notification or rebind follows.
        this.mReceiveAdapter = ReceiveAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a message set mid-pass sets a
            // new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String detailName = null;
        com.evvalia.user.pages.msg.model.msgType.BaseMsgBean caseMsg = mCaseMsg;
        java.lang.String detailCover = null;
        java.lang.String detailContent = null;

        if ((dirtyFlags & 0x6L) != 0) {


                com.evvalia.user.pages.msg.model.msgType.CaseMsgBean.DataEntity detail = null;

                // detailData is cast to CaseMsgBean.DataEntity, so it must be that type or null; a
                // null message or detail leaves name, cover and content null.
                if (caseMsg != null) {
                    // read caseMsg.detailData
                    detail = ((com.evvalia.user.pages.msg.model.msgType.CaseMsgBean.DataEntity) caseMsg.detailData);
                }


                if (detail != null) {
                    // read caseMsg.detailData.name
                    detailName = detail.name;
                    // read caseMsg.detailData.cover
                    detailCover = detail.cover;
                    // read caseMsg.detailData.content
                    detailContent = detail.content;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover is passed to loadRoundImage even when null, with the same 5.0F argument
            // the case-list row uses.
            com.evvalia.commonwidget.util.BaseImageUtil.loadRoundImage(this.iconImage, detailCover, 5.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText2, detailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, detailContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
