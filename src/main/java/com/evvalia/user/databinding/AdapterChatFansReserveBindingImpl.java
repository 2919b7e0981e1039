/*
 * Fills a card row for a fans reserve intention message from the bean's detail data: a title, an
 * order-type label, a project name and an icon picked by order type. setBean stores the bean, sets
 * a dirty bit and asks for a rebind. Later executeBindings takes and clears the dirty bits under
 * the object's lock, derives the values and writes the four views. The adapter is stored, but
 * executeBindings never reads it, so setting it alone refreshes nothing.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class AdapterChatFansReserveBindingImpl extends AdapterChatFansReserveBinding  {

    /**
     * Both tables are null, so this layout includes no other binding layouts and gives no view an
     * id slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0x2: bean changed, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterChatFansReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, 0 to 4: root card, two text views, textView at 3 and imageView at 4. With
        // no id table, every view is located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero observable local fields to the base class, which matches onFieldChange never
     * reporting a change. Slots 4 and 3 become the base class's imageView and textView.
     */
    private AdapterChatFansReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view has its binding tag cleared. The root then gets this binding as its
        // tag, so a later bind on the same root can find it.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones start value with the invalidate-all
        // bit.
        invalidateAll();
    }

    /**
     * Overwrites every bit with 0x4 instead of OR-ing it in, which still passes the 0x6 mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until the next executeBindings zeroes the flags.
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
     * Returns false for any id other than 2 or 4. A known id with an object of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = adapter, 4 = bean
        if (2 == variableId) {
            setAdapter((com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFansReserveIntentionAdapter) variable);
        }
        else if (4 == variableId) {
            setBean((com.evvalia.user.pages.msg.model.msgType.FansReserveIntentionMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter; no dirty bit, property notification or rebind follows.
     */
    @Override
    public void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFansReserveIntentionAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Sets bit 0x2 before the rebind request so the next pass gets through its mask. A null bean
     * is accepted and clears the views on that pass. notifyPropertyChanged(4) tells this binding's
     * listeners that the bean id changed.
     */
    @Override
    public void setBean(@Nullable com.evvalia.user.pages.msg.model.msgType.FansReserveIntentionMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false, because no observable field is registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A setBean that arrives while the views are
     * being written therefore sets fresh bits and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        final com.evvalia.user.pages.msg.model.msgType.BaseMsgBean bean = mBean;
        com.evvalia.user.pages.msg.model.msgType.FansReserveIntentionMsgBean.DataEntity beanDetailData = null;
        int beanDetailDataOrderType = 0;
        android.graphics.drawable.Drawable reserveIconDrawable = null;
        boolean beanDetailDataOrderTypeInt1 = false;
        java.lang.String projectLabelText = null;
        java.lang.String beanDetailDataProjectName = null;
        java.lang.String beanDetailDataTitle = null;

        // bind logic
        if ((dirtyFlags & 0x6L) != 0) {
            // bean is held as BaseMsgBean, and its detailData is cast to the fans reserve
            // DataEntity. Detail data of any other type fails here with ClassCastException.
            beanDetailData = ((bean) != (null)) ? ((com.evvalia.user.pages.msg.model.msgType.FansReserveIntentionMsgBean.DataEntity) bean.detailData) : null;

            // With no bean or no detail data, orderType stays 0 and the title and project name
            // stay null.
            if (beanDetailData != null) {
                beanDetailDataOrderType = beanDetailData.orderType;
                beanDetailDataProjectName = beanDetailData.projectName;
                beanDetailDataTitle = beanDetailData.title;
            }
            // order type 1 is a consultation, any other a surgery
            beanDetailDataOrderTypeInt1 = (beanDetailDataOrderType) == (1);
            if(beanDetailDataOrderTypeInt1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            // Worked case: a null bean gives order type 0, so the row shows the non-consultation
            // label and the surgery icon while the title and project name are cleared. Order type
            // 1 gives the other label and the consult icon.
            projectLabelText = ((beanDetailDataOrderTypeInt1) ? ("面诊项目：") : ("手术项目："));
            // The drawable is resolved through imageView's resources.
            reserveIconDrawable = (beanDetailDataOrderTypeInt1) ? (ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_chat_reserve_consult)) : (ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_chat_reserve_surgery));
        }
        // The same 0x6 mask guards the writes: mboundView1 gets the title, mboundView2 the
        // order-type label and textView the project name.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, reserveIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDetailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, projectLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, beanDetailDataProjectName);
        }
    }

}
