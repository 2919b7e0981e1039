/*
 * Fills one goods row of an order confirmation from a GoodsBean, showing its image, name, price
 * and quantity. setGoods stores the bean, raises bit 0x1 and requests a rebind, and the
 * constructor's invalidateAll raises 0x2. executeBindings copies and clears the bits under a lock
 * and, when either bit is set, loads the image and writes the three texts, using nulls when no
 * bean is set.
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

public class AdapterConfirmOrderGoodsBindingImpl extends AdapterConfirmOrderGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // price_text and name_text have ids but no expressions, so they take slots 5 and 6 after
        // the root and four bound views.
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.name_text, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterConfirmOrderGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, image, three bound texts, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterConfirmOrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed before slot 5, matching the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass so the row is filled, with nulls, before any goods are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks every view dirty; assigning it replaces any pending 0x1, which the 0x3
                // mask makes redundant.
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
        // 4 is this binding's id for the goods variable; any other id returns false.
        if (4 == variableId) {
            setGoods((com.evvalia.api.bean.user.order.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.evvalia.api.bean.user.order.GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x1 marks the goods as changed; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 4 are told now, while the views change only in the next
        // executeBindings.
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
            // Copy and clear under the lock, so goods set during this pass raise a fresh bit and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.user.order.GoodsBean goods = this.mGoods;
        java.lang.String goodsText0 = null;
        java.lang.String goodsText1 = null;
        java.lang.String goodsText2 = null;

        // Mask 0x3 covers both bits, e.g. setGoods gives 0x1 & 0x3 = 1, so the image and texts are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Price and quantity go through String.valueOf, so a quantity of 2 shows as "2";
                // with no bean the texts stay null and loadImage receives a null image.
                if (goods != null) {
                    goodsText0 = goods.goodsName;
                    goodsText1 = java.lang.String.valueOf(goods.goodsPrice);
                    goodsText2 = java.lang.String.valueOf(goods.quantity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.evvalia.commonwidget.util.BaseImageUtil.loadImage(this.mboundView1, goods == null ? null : goods.goodsImg);
            TextViewBindingAdapter.setText(this.mboundView2, goodsText0);
            TextViewBindingAdapter.setText(this.mboundView3, goodsText1);
            TextViewBindingAdapter.setText(this.mboundView4, goodsText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
