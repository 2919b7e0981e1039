/*
 * Binds one doc-arrange chat item. The constructor resolves nineteen views through mapBindings,
 * gives seventeen of them to the base class, and keeps the card root and one text view for itself.
 * setBean marks bit 0x2 and asks for a rebind. executeBindings then takes the bits under the lock.
 * When the bean bit or the invalidate-all bit is set, it picks one of two fixed prefixes from
 * detailData.arrangeType, adds a fixed suffix, and writes the result into that text view. None of
 * the seventeen views passed to the base class gets data here, and the adapter is only stored.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class AdapterChatDocArrangeBindingImpl extends AdapterChatDocArrangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id takes one slot from 2 to 18 of the nineteen-slot array. Date and week views
        // alternate in slots 2 to 9, AM types use 10 to 13, the more view uses 14, and PM types
        // use 15 to 18.
        sViewsWithIds.put(R.id.tv_date0, 2);
        sViewsWithIds.put(R.id.tv_week0, 3);
        sViewsWithIds.put(R.id.tv_date1, 4);
        sViewsWithIds.put(R.id.tv_week1, 5);
        sViewsWithIds.put(R.id.tv_date2, 6);
        sViewsWithIds.put(R.id.tv_week2, 7);
        sViewsWithIds.put(R.id.tv_date3, 8);
        sViewsWithIds.put(R.id.tv_week3, 9);
        sViewsWithIds.put(R.id.tv_type_am0, 10);
        sViewsWithIds.put(R.id.tv_type_am1, 11);
        sViewsWithIds.put(R.id.tv_type_am2, 12);
        sViewsWithIds.put(R.id.tv_type_am3, 13);
        sViewsWithIds.put(R.id.tv_more, 14);
        sViewsWithIds.put(R.id.tv_type_pm0, 15);
        sViewsWithIds.put(R.id.tv_type_pm1, 16);
        sViewsWithIds.put(R.id.tv_type_pm2, 17);
        sViewsWithIds.put(R.id.tv_type_pm3, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterChatDocArrangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterChatDocArrangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor: dates 2, 4, 6, 8; more 14; AM 10
        // to 13; PM 15 to 18; weeks 3, 5, 7, 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing with 0x4 is enough, since that bit alone passes the 0x6 mask below.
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
        // Id 2 goes to the adapter and id 4 to the bean. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((com.evvalia.user.pages.msg.adapter.chatAdapter.ChatDocArrangeAdapter) variable);
        }
        else if (4 == variableId) {
            setBean((com.evvalia.user.pages.msg.model.msgType.DocArrangeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatDocArrangeAdapter Adapter) {
        // No dirty bit or rebind is raised, because executeBindings never reads the adapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setBean(@Nullable com.evvalia.user.pages.msg.model.msgType.DocArrangeMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps bits still waiting from invalidateAll or earlier calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits that a concurrent setBean sets for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.msg.model.msgType.DocArrangeMsgBean bean = mBean;
        // Defaults to 0, so a null bean or null detailData takes the non-1 branch below.
        int beanDetailDataArrangeType = 0;
        boolean arrangeTypeBoolean = false;
        java.lang.String arrangeTypeText = null;
        com.evvalia.user.pages.msg.model.msgType.DocArrangeMsgBean.DataEntity beanDetailData = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.detailData
                    beanDetailData = (com.evvalia.user.pages.msg.model.msgType.DocArrangeMsgBean.DataEntity) bean.detailData;
                }


                // Example: arrangeType 1 selects the first prefix, while 2, or 0 from a missing
                // bean, selects the second. In every case the suffix is added, so the text set
                // inside this block is never null.
                if (beanDetailData != null) {
                    // read bean.detailData.arrangeType
                    beanDetailDataArrangeType = beanDetailData.arrangeType;
                }


                    // read bean.detailData.arrangeType == 1
                    arrangeTypeBoolean = (beanDetailDataArrangeType) == (1);
                // Records which branch applies, 0x10 for arrangeType 1 and 0x8 otherwise, only on
                // the local copy. mDirtyFlags does not change.
                if((dirtyFlags & 0x6L) != 0) {
                    if(arrangeTypeBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // read bean.detailData.arrangeType == 1 ? "\u6839\u636e\u95e8\u8bca" : "\u6839\u636e\u624b\u672f"
                        arrangeTypeText = ((arrangeTypeBoolean) ? ("\u6839\u636e\u95e8\u8bca") : ("\u6839\u636e\u624b\u672f"));


                        // read (bean.detailData.arrangeType == 1 ? "\u6839\u636e\u95e8\u8bca" : "\u6839\u636e\u624b\u672f") + ("\u6392\u73ed\u8868\u9009\u62e9\u610f\u5411\u65f6\u95f4\uff1a")
                        arrangeTypeText = arrangeTypeText + ("\u6392\u73ed\u8868\u9009\u62e9\u610f\u5411\u65f6\u95f4\uff1a");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, arrangeTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.detailData.arrangeType == 1 ? "\u6839\u636e\u95e8\u8bca" : "\u6839\u636e\u624b\u672f"
        flag 4 (0x10L): bean.detailData.arrangeType == 1 ? "\u6839\u636e\u95e8\u8bca" : "\u6839\u636e\u624b\u672f"
    flag mapping end*/
}
