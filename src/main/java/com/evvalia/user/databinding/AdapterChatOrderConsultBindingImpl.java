/*
 * Writes a consult-order message's detail data into five text views inside a card: subtitle,
 * project name, a consult-type line with a fixed suffix, appointment time and hospital. The
 * confirm view is the only one found through the id table; the card root and the five texts are
 * found by tag. setBean sets a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock, reads each detail field null-safely and writes all five views.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterChatOrderConsultBindingImpl extends AdapterChatOrderConsultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_ok takes slot 6, after the tagged slots 0 to 5, which makes the seven slots passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvalia.user.R.id.tv_ok, 6);
    }
    // bit 0x2: bean changed, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterChatOrderConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root card, becomes cardView, and slot 6 becomes tvOk with its alias confirmView.
     * Slots 1 to 5 are the bound text views.
     */
    private AdapterChatOrderConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Only tag-located views have their tags cleared; tvOk is left alone.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones start value with 0x4.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, and 0x4 still passes the 0x6 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false, and a wrong object type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = adapter, 4 = bean
        if (2 == variableId) {
            setAdapter((com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultAdapter) variable);
        }
        else if (4 == variableId) {
            setBean((com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter only. Nothing here reads it, and no rebind follows.
     */
    @Override
    public void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x2 is set before the rebind request, so the next pass gets through its mask. A null
     * bean clears every text.
     */
    @Override
    public void setBean(@Nullable com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false, because no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and zeroed in the lock, so a bean set during the writes sets new
     * bits and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String beanDetailDataFansSubTitle = null;
        java.lang.String beanDetailDataHospital = null;
        // consultType defaults to 0 when detail data is missing, so consultTypeToString still
        // receives a number.
        int beanDetailDataConsultType = 0;
        java.lang.String beanDetailDataProjectName = null;
        com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean.DataEntity beanDetailData = null;
        // bean is held as BaseMsgBean, and its detailData is cast to the consult DataEntity. Any
        // other detail type fails at that cast.
        com.evvalia.user.pages.msg.model.msgType.BaseMsgBean bean = mBean;
        // The consult-type text is never null. With no detail data, consultTypeToString(0) runs
        // and its result is joined to the suffix; Java string joining turns a null result into the
        // word null followed by the suffix.
        java.lang.String stringValueOfTypeToStringTextMenZhen = null;
        java.lang.String tvSubtitleBeanDetailDataAppointTime = null;


        // bind logic
        if((dirtyFlags & 0x6L) != 0) {

                // read bean.detailData
                beanDetailData = (bean != null) ? ((com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean.DataEntity) bean.detailData) : null;

                // read bean.detailData != null ? bean.detailData.fansSubTitle : null
                beanDetailDataFansSubTitle = (beanDetailData != null) ? beanDetailData.fansSubTitle : null;
                // read bean.detailData != null ? bean.detailData.hospital : null
                beanDetailDataHospital = (beanDetailData != null) ? beanDetailData.hospital : null;
                // read bean.detailData != null ? bean.detailData.consultType : 0
                beanDetailDataConsultType = (beanDetailData != null) ? beanDetailData.consultType : 0;
                // read bean.detailData != null ? bean.detailData.projectName : null
                beanDetailDataProjectName = (beanDetailData != null) ? beanDetailData.projectName : null;
                // read bean.detailData != null ? bean.detailData.appointTime : null
                tvSubtitleBeanDetailDataAppointTime = (beanDetailData != null) ? beanDetailData.appointTime : null;

                // read com.evvalia.api.utils.Type2StringUtils.consultTypeToString(bean.detailData != null ? bean.detailData.consultType : 0)
                stringValueOfTypeToStringTextMenZhen = com.evvalia.api.utils.Type2StringUtils.consultTypeToString(beanDetailDataConsultType);

                // read (Type2StringUtils.consultTypeToString(bean.detailData != null ? bean.detailData.consultType : 0)) + ("门诊")
                stringValueOfTypeToStringTextMenZhen = (stringValueOfTypeToStringTextMenZhen) + ("门诊");
        }
        // mboundView1 gets the subtitle, 2 the project name, 3 the consult-type line, 4 the
        // appointment time and 5 the hospital. tvOk is not written.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDetailDataFansSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDetailDataProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfTypeToStringTextMenZhen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tvSubtitleBeanDetailDataAppointTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanDetailDataHospital);
        }
    }

}
