/*
 * Shows one bank card. setBankCard stores the card, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings later copies the card's fields into the views found by the constructor. The
 * flags and the card are snapshotted together under this object's lock, then read and applied
 * outside it, so a setter call during a pass just marks a new pass. The logo goes through
 * BaseImageUtil.loadImage, and the name, type description and bracketed number go to text views.
 * bandType picks which of two views is visible.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.coorchice.library.SuperTextView;

public class AdapterSelectedCardBindingImpl extends AdapterSelectedCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view has an id mapping, so all six slots are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final SuperTextView mboundView5;
    // 0x1L: bank card changed, 0x2L: invalidate all
    private long mDirtyFlags = -1L;
    public AdapterSelectedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at index 0 and the bound views at indices 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSelectedCardBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the current card, or empty values, once
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. It still falls inside the 0x3 mask that executeBindings()
                // checks, so the next pass applies every view.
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
        // 4 is the generated id of the bound variable
        if (4 == variableId) {
            // The cast throws ClassCastException if id 4 arrives with an object of another type.
            setBankCard((com.evvalia.api.bean.user.wallet.BankCardBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankCard(@Nullable com.evvalia.api.bean.user.wallet.BankCardBean.DataBean BankCard) {
        this.mBankCard = BankCard;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 4 that the card changed, then schedules a pass through the
        // base class.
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
        String mBankCardCardTypeDesc = null;
        java.lang.String mBankCardBankLogo = null;
        java.lang.String mBankCardBankNumber = null;
        java.lang.String mBankCardBankNumberMboundView4AndroidStringStrParenthesisBegin = null;
        java.lang.String mBankCardBankName = null;
        java.lang.String mBankCardBankNumberMboundView4AndroidStringStrParenthesisBeginMBankCardBankNumberAndroidStringStrParenthesisClose = null;
        com.evvalia.api.bean.user.wallet.BankCardBean.DataBean bankCard = null;
        int mBankCardBandType = 0;
        boolean mBankCardBandTypeMboundView4AndroidViewViewGONE = false;
        boolean mBankCardBandTypeMboundView5AndroidViewViewGONE = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // Reads the card inside the lock, so the pass works on the card that matched the flags
            // it cleared.
            bankCard = mBankCard;
        }
        // The mask 0x3 covers both the card bit and the invalidate-all bit, so either one triggers
        // a full read.
        if((dirtyFlags & 0x3L) != 0) {
            // With a null card every field keeps its default: the strings stay null and bandType
            // stays 0.
            if(bankCard != null) {
                // read BankCard.cardTypeDesc
                mBankCardCardTypeDesc = bankCard.cardTypeDesc;
                // read BankCard.bankLogo
                mBankCardBankLogo = bankCard.bankLogo;
                // read BankCard.bankNumber
                mBankCardBankNumber = bankCard.bankNumber;
                // read BankCard.bankName
                mBankCardBankName = bankCard.bankName;
                // read BankCard.bandType
                mBankCardBandType = bankCard.bandType;
            }
            // read "（" + (BankCard.bankNumber)
            mBankCardBankNumberMboundView4AndroidStringStrParenthesisBegin = ("（") + (mBankCardBankNumber);
            // read BankCard.bandType==1
            mBankCardBandTypeMboundView4AndroidViewViewGONE = (mBankCardBandType) == (1);
            // read BankCard.bandType==2
            mBankCardBandTypeMboundView5AndroidViewViewGONE = (mBankCardBandType) == (2);
            // read ("（" + (BankCard.bankNumber)) + "）"
            mBankCardBankNumberMboundView4AndroidStringStrParenthesisBeginMBankCardBankNumberAndroidStringStrParenthesisClose = (mBankCardBankNumberMboundView4AndroidStringStrParenthesisBegin) + (("）"));
        }

        // Example: bankNumber "6222" shows as "（6222）". A null card gives "（null）" and bandType 0,
        // so both the type text and the fifth view are hidden.
        if((dirtyFlags & 0x3L) != 0) {
                com.evvalia.commonwidget.util.BaseImageUtil.loadImage(this.mboundView1, mBankCardBankLogo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBankCardBankName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mBankCardCardTypeDesc);
                // bandType 1 shows the card-type text; any other value hides it.
                this.mboundView3.setVisibility(mBankCardBandTypeMboundView4AndroidViewViewGONE ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mBankCardBankNumberMboundView4AndroidStringStrParenthesisBeginMBankCardBankNumberAndroidStringStrParenthesisClose);
                // bandType 2 shows the fifth view, so at most one of the two views is visible for
                // any card.
                this.mboundView5.setVisibility(mBankCardBandTypeMboundView5AndroidViewViewGONE ? View.VISIBLE : View.GONE);
        }
    }
}
