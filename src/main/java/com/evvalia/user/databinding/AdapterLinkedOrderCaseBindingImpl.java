/*
 * Binds one linked-order case entry to a card of eight views. setData stores the entity and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings later copies the entity's fields
 * into the views. Either bit leads to a full rewrite of every bound view in a single pass, and the
 * flag word is only touched under the object's lock. Four text views show a fixed prefix joined to
 * a field, two show a field as is, and three views pass a raw field to ViewUtils.setVisible. The
 * constructor ends in invalidateAll, so the first pass treats all bound views as dirty even before
 * any entity is set.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.commonwidget.util.ViewUtils;

public class AdapterLinkedOrderCaseBindingImpl extends AdapterLinkedOrderCaseBinding {

    /**
     * No included layouts, so nothing beyond the eight views is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CardView rootCard;
    @NonNull
    private final FrameLayout caseLayout;
    @NonNull
    private final TextView lastUploadText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView statusDescText;
    @NonNull
    private final TextView bookDateText;
    @NonNull
    private final TextView patientNameText;
    @NonNull
    private final TextView orderNoText;

    // 0x1: bound entity changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Null means no view is found by id alone: every slot comes from a binding tag in the
        // layout.
        sViewsWithIds = null;
    }

    public AdapterLinkedOrderCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots. Slot 0 is the root card and slots 1 to 7 are the
        // bound children, in the order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterLinkedOrderCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, once
        // the view is held in its field.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.caseLayout = (FrameLayout) bindings[1];
        this.caseLayout.setTag(null);
        this.lastUploadText = (TextView) bindings[2];
        this.lastUploadText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.statusDescText = (TextView) bindings[4];
        this.statusDescText.setTag(null);
        this.bookDateText = (TextView) bindings[5];
        this.bookDateText.setTag(null);
        this.patientNameText = (TextView) bindings[6];
        this.patientNameText.setTag(null);
        this.orderNoText = (TextView) bindings[7];
        this.orderNoText.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // This must run after every view field is assigned, because it replaces the initial -1
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * This replaces any pending bits with 0x2 rather than ORing it in. That bit alone makes executeBindings()
     * rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this stays true from a setter or invalidateAll until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type for id 4 fails on the cast.
        if (4 == variableId) {
            setData((LinkedOrderCaseBean.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LinkedOrderCaseBean.DataEntity data) {
        // The field is written outside the lock. ORing in 0x1 afterwards keeps a pending 0x2
        // intact.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 4 are told first. The views themselves change only when the
        // requested executeBindings runs.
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass then leaves a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataCaseId = null;
        String dataLastUploadTime = null;
        String dataName = null;
        String dataBookDate = null;
        String dataOrderNo = null;
        LinkedOrderCaseBean.DataEntity data = mData;
        String dataPatientName = null;
        String dataStatusDesc = null;
        String lastUploadLabel = null;
        String bookDateLabel = null;
        String orderNoLabel = null;
        String patientNameLabel = null;

        // Both bits are tested together. A new entity and a full invalidate give the same rebuild,
        // with no per-field skipping.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity every field stays null. The four labels are still built, and
                // string concatenation turns each null field into the text null after its prefix.
                if (data != null) {
                    // read data.caseId
                    dataCaseId = data.caseId;
                    // read data.lastUploadTime
                    dataLastUploadTime = data.lastUploadTime;
                    // read data.name
                    dataName = data.name;
                    // read data.bookDate
                    dataBookDate = data.bookDate;
                    // read data.orderNo
                    dataOrderNo = data.orderNo;
                    // read data.statusDesc
                    dataStatusDesc = data.statusDesc;
                    // read data.patientName
                    dataPatientName = data.patientName;
                }
                lastUploadLabel = "已创建合集·上次上传：" + dataLastUploadTime;
                bookDateLabel = "手术日期：" + dataBookDate;
                orderNoLabel = "订单编号：" + dataOrderNo;
                patientNameLabel = "就诊人：" + dataPatientName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // caseLayout gets no text, only caseId passed unchanged to ViewUtils.setVisible.
            ViewUtils.setVisible(this.caseLayout, dataCaseId);
            TextViewBindingAdapter.setText(this.lastUploadText, lastUploadLabel);
            TextViewBindingAdapter.setText(this.nameText, dataName);
            TextViewBindingAdapter.setText(this.statusDescText, dataStatusDesc);
            // For the date and patient rows, the raw field goes to setVisible and the prefixed
            // label goes to setText. Visibility therefore depends on the field, never on the
            // label, which is never null.
            ViewUtils.setVisible((View) this.bookDateText, (Object) dataBookDate);
            TextViewBindingAdapter.setText(this.bookDateText, bookDateLabel);
            ViewUtils.setVisible((View) this.patientNameText, (Object) dataPatientName);
            TextViewBindingAdapter.setText(this.patientNameText, patientNameLabel);
            TextViewBindingAdapter.setText(this.orderNoText, orderNoLabel);
        }
    }
}
