/*
 * Fills a protocol-list row from a record. The constructor resolves five views through
 * mapBindings, and setRecord stores the record and raises a dirty bit. executeBindings then writes
 * the record's projectName and statusDesc into two text views. The dirty bits live in mDirtyFlags
 * and are guarded by synchronized(this): 0x1 means the record changed and 0x2 means a full
 * refresh, and either bit makes executeBindings rewrite both views.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class AdapterPortraitProtocolListBindingImpl extends AdapterPortraitProtocolListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are bindings-array slots: tv_status_tip goes to slot 3 and
        // tv_detail_description to slot 4. Slots 0 to 2 hold tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status_tip, 3);
        sViewsWithIds.put(R.id.tv_detail_description, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView projectNameView;

    public AdapterPortraitProtocolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterPortraitProtocolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the order of the base constructor's parameters:
        // detailDescription is slot 4, statusText is slot 2 and statusTip is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base class does not expose slot 1. This class writes it only in executeBindings.
        this.projectNameView = (android.widget.TextView) bindings[1];
        this.projectNameView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first pass runs with a null record and sets both texts to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 is accepted. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setRecord((com.evvalia.api.bean.user.home.PortraitProtocolListBean.DataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.evvalia.api.bean.user.home.PortraitProtocolListBean.DataBean.RecordsBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            // The bit is ORed in, so a pending refresh bit is kept. Example: 0x2 becomes 0x3, and
            // both bits lead to the same rewrite.
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and reset in one locked step. A record set during this pass
        // therefore schedules a new pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.user.home.PortraitProtocolListBean.DataBean.RecordsBean record = mRecord;
        java.lang.String recordProjectName = null;
        java.lang.String recordStatusDescIntegerToString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (record != null) {
                    // read record.projectName
                    recordProjectName = record.projectName;
                    // read record.statusDesc
                    recordStatusDescIntegerToString = record.statusDesc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameView, recordProjectName);
            // The status string is not set directly. It is passed to ViewUtils.bindStatusText
            // together with a third argument of 0.
            com.evvalia.commonwidget.util.ViewUtils.bindStatusText(this.statusText, recordStatusDescIntegerToString, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Record
        flag 1 (0x2L): null
    flag mapping end*/
}
