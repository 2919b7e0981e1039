/*
 * Binds an order-consult chat message to a row layout. mapBindings fills an 8-slot view array: the
 * constructor keeps the root and five text views, and passes the card and send icon to the
 * superclass. It then calls invalidateAll to schedule the first bind. setBean stores the bean,
 * sets dirty bit 0x2 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the object lock, reads the fields of bean.detailData and writes them to the five text
 * views. setAdapter only stores the adapter and does not schedule a rebind.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.utils.Type2StringUtils;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultSendAdapter;
import com.evvalia.user.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean;

public class AdapterChatOrderConsultSendBindingImpl extends AdapterChatOrderConsultSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots here, card at 6 and send
        // icon at 7. mapBindings then places them after the tagged slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_click, 6);
        sViewsWithIds.put(R.id.iv_icon_send, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public AdapterChatOrderConsultSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterChatOrderConsultSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. It matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker the layout used to locate this view during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs once at the end of construction, so the views are bound even before any bean is
        // set. The bean is still null then, so the fields come out empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any pending bits are replaced. 0x4
                // still falls inside the 0x6 mask checked in executeBindings, so a full rebind
                // follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 select the adapter and the bean. Any other id returns false, telling the
        // caller this binding does not accept that variable.
        if (2 == variableId) {
            setAdapter((ChatOrderConsultSendAdapter) variable);
        }
        else if (4 == variableId) {
            setBean((OrderConsultMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ChatOrderConsultSendAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setBean(@Nullable OrderConsultMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks a bean change. OR keeps any invalidate-all bit that is already
            // pending.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 4 that setVariable maps to the bean.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean call made during this bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanProjectName = null;
        String beanFansSubTitle = null;
        String beanAppointTime = null;
        String typeString = null;
        String beanHospital = null;
        BaseMsgBean bean = mBean;
        int beanConsultType = 0;
        OrderConsultMsgBean.DataEntity beanDetailData = null;

        // 0x6 is 0x2 or 0x4, so both a bean change and an invalidate-all lead to a full read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.detailData
                    beanDetailData = ((OrderConsultMsgBean.DataEntity) bean.detailData);
                }


                // If the bean or its detailData is null, the strings stay null and consultType
                // stays 0.
                if (beanDetailData != null) {
                    // read bean.detailData.projectName
                    beanProjectName = beanDetailData.projectName;
                    // read bean.detailData.fansSubTitle
                    beanFansSubTitle = beanDetailData.fansSubTitle;
                    // read bean.detailData.appointTime
                    beanAppointTime = beanDetailData.appointTime;
                    // read bean.detailData.consultType
                    beanConsultType = beanDetailData.consultType;
                    // read bean.detailData.hospital
                    beanHospital = beanDetailData.hospital;
                }


                // read Type2StringUtils.getConsultType(bean.detailData.consultType)
                typeString = Type2StringUtils.getConsultType(beanConsultType);


                // read (Type2StringUtils.getConsultType(bean.detailData.consultType)) + ("门诊")
                typeString = (typeString) + ("门诊");
        }
        // The same 0x6 mask gates the writes, so views change only when the values above were
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanFansSubTitle);
            TextViewBindingAdapter.setText(this.mboundView2, beanProjectName);
            TextViewBindingAdapter.setText(this.mboundView3, typeString);
            TextViewBindingAdapter.setText(this.mboundView4, beanAppointTime);
            TextViewBindingAdapter.setText(this.mboundView5, beanHospital);
        }
    }
    // dirty flags: 0x2L bean changed, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
