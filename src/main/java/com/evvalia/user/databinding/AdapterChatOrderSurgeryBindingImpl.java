/*
 * Fills a chat card for a surgery order, showing the project name, appointment time and hospital
 * from an OrderSurgeryMsgBean's detailData in three text views. It also stores a
 * ChatOrderSurgeryAdapter variable. Each setter raises its own dirty bit and requests a rebind,
 * and invalidateAll raises the bit for all views. executeBindings copies and clears the bits under
 * a lock, then writes the three texts when the bean bit or the all-views bit is set.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.user.R;

public class AdapterChatOrderSurgeryBindingImpl extends AdapterChatOrderSurgeryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // card_view and text_view have ids but no expressions, so they are found by id and take
        // slots 4 and 5 after the root and three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.text_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterChatOrderSurgeryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 6 slots: root at 0, bound text views at 1 to 3, id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterChatOrderSurgeryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two id-only views are handed to the parent constructor; the bound text views stay
        // private here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass so the texts are written, as null, even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit here, the third flag after adapter (0x1) and msgBean
                // (0x2).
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
        // 2 selects the adapter variable and 4 the message bean; any other id returns false.
        if (2 == variableId) {
            setAdapter((com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderSurgeryAdapter) variable);
        }
        else if (4 == variableId) {
            setMsgBean((com.evvalia.user.pages.msg.model.msgType.OrderSurgeryMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderSurgeryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed; OR keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setMsgBean(@Nullable com.evvalia.user.pages.msg.model.msgType.OrderSurgeryMsgBean MsgBean) {
        this.mMsgBean = MsgBean;
        synchronized(this) {
            // Bit 0x2 marks the message bean as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits raised by a setter during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderSurgeryAdapter adapter = this.mAdapter;
        com.evvalia.user.pages.msg.model.msgType.OrderSurgeryMsgBean msgBean = this.mMsgBean;
        java.lang.String msgBeanText0 = null;
        java.lang.String msgBeanText1 = null;
        java.lang.String msgBeanText2 = null;

        // 0x6 joins the msgBean bit 0x2 and the all-views bit 0x4; after setMsgBean the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the texts are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean, or a bean whose detailData is null, leaves all three texts null,
                // which shows as empty views.
                if (msgBean != null) {
                    msgBeanText0 = msgBean.detailData == null ? null : msgBean.detailData.projectName;
                    msgBeanText1 = msgBean.detailData == null ? null : msgBean.detailData.appointTime;
                    msgBeanText2 = msgBean.detailData == null ? null : msgBean.detailData.hospital;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, msgBeanText0);
            TextViewBindingAdapter.setText(this.mboundView2, msgBeanText1);
            TextViewBindingAdapter.setText(this.mboundView3, msgBeanText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): msgBean
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
