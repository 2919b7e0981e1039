/*
 * Binds one case-invite chat item. The constructor finds the card root, an unnamed text view and
 * the tv_add view, then invalidates so that the first pass runs. Setting the message bean marks
 * dirty bit 0x2 and asks for a rebind. executeBindings then takes the bits and writes the bean's
 * title and subtitle, joined by a newline, into the unnamed text view. Setters and the rebind pass
 * share the dirty bits and lock the binding object to read or change them. The adapter variable is
 * only stored.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class AdapterChatCaseInviteBindingImpl extends AdapterChatCaseInviteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_add needs an id lookup, and it goes to slot 2 of the three-slot bindings array.
        // Slots 0 and 1 hold the tagged card root and text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_add, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterChatCaseInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterChatCaseInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pass fills the text view before any variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because bit 0x4 on its own passes the 0x6
                // mask in executeBindings, so earlier bits need not be kept.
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
        // Id 2 goes to the adapter setter and id 4 to the message setter. Any other id returns
        // false and changes nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setInviteAdapter((com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseInviteAdapter) variable);
        }
        else if (4 == variableId) {
            setCaseInviteMsg((com.evvalia.user.pages.msg.model.msgType.CaseInviteMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseInviteAdapter InviteAdapter) {
        // Only stored. No dirty bit is set and no rebind is requested, and executeBindings never
        // reads this field.
        this.mInviteAdapter = InviteAdapter;
    }
    @Override
    public void setCaseInviteMsg(@Nullable com.evvalia.user.pages.msg.model.msgType.CaseInviteMsgBean CaseInviteMsg) {
        this.mCaseInviteMsg = CaseInviteMsg;
        synchronized(this) {
            // OR keeps any bits set by other calls that executeBindings has not used yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor gets a local field count of 0, so no observable fields are
        // registered and there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.msg.model.msgType.CaseInviteMsgBean caseInviteMsg = mCaseInviteMsg;
        java.lang.String caseInviteMsgDetailDataFansTitleCaseInviteMsgDetailDataFansSubTitle = null;
        com.evvalia.user.pages.msg.model.msgType.CaseInviteMsgBean.DataEntity caseInviteMsgDetailData = null;
        java.lang.String caseInviteMsgDetailDataFansTitle = null;
        java.lang.String caseInviteMsgDetailDataFansSubTitle = null;

        // The 0x6 mask covers the message bit and the invalidate-all bit. The adapter bit 0x1
        // alone never gets past it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean or null detailData leaves title and subtitle null, and Java string
                // concatenation then gives the text "null\nnull". With title "A" and subtitle "B",
                // the view shows "A" and "B" on two lines.
                if (caseInviteMsg != null) {
                    // read caseInviteMsg.detailData
                    caseInviteMsgDetailData = (com.evvalia.user.pages.msg.model.msgType.CaseInviteMsgBean.DataEntity) caseInviteMsg.detailData;
                }


                if (caseInviteMsgDetailData != null) {
                    // read caseInviteMsg.detailData.fansTitle
                    caseInviteMsgDetailDataFansTitle = caseInviteMsgDetailData.fansTitle;
                    // read caseInviteMsg.detailData.fansSubTitle
                    caseInviteMsgDetailDataFansSubTitle = caseInviteMsgDetailData.fansSubTitle;
                }


                // read caseInviteMsg.detailData.fansTitle + ("\n")
                caseInviteMsgDetailDataFansTitleCaseInviteMsgDetailDataFansSubTitle = caseInviteMsgDetailDataFansTitle + ("\n");


                // read caseInviteMsg.detailData.fansTitle + ("\n") + caseInviteMsg.detailData.fansSubTitle
                caseInviteMsgDetailDataFansTitleCaseInviteMsgDetailDataFansSubTitle = caseInviteMsgDetailDataFansTitleCaseInviteMsgDetailDataFansSubTitle + caseInviteMsgDetailDataFansSubTitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, caseInviteMsgDetailDataFansTitleCaseInviteMsgDetailDataFansSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteAdapter
        flag 1 (0x2L): caseInviteMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
