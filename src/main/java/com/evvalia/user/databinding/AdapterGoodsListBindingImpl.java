/*
 * Binds one GoodsBean, held in mGoodsBean, to a row showing an image, a name, a formatted price
 * and an after-discount label. setGoodsBean and invalidateAll only set dirty bits and request a
 * rebind. executeBindings later takes and clears those bits under the lock. If bit 0x1 or 0x2 was
 * set, it reads the bean once, derives the texts and visibility, and writes all row views
 * together.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterGoodsListBindingImpl extends AdapterGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.evvalia.commonwidget.NumberTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh. Bits 0x4 to 0x20 appear only in
     * executeBindings' local copy, where they record which branch each condition took. The initial
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the bound views found under root. Both static
        // tables are null, so no included layouts or id-only views take extra slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvalia.commonwidget.NumberTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first binding pass fill every view, even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1 bit. That loses nothing,
                // because 0x2 alone already passes every 0x3 test in executeBindings.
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
            // Only variable id 4 is accepted. Any other id returns false, so the caller can tell
            // the value was not applied.
            if (4 == variableId) {
                setGoodsBean((com.evvalia.api.bean.user.order.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable com.evvalia.api.bean.user.order.GoodsBean GoodsBean) {
        // The field is written before the dirty bit is set and the rebind requested, so the pass
        // that follows reads the new bean.
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local fields, so no observed field exists and none
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setGoodsBean arriving during
            // this pass sets a fresh bit and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsBeanDiscountJavaLangStringPrice = null;
        boolean goodsBeanDiscount0 = false;
        com.evvalia.api.bean.user.order.GoodsBean goodsBean = mGoodsBean;
        java.lang.String javaLangStringPrice = null;
        double goodsBeanGoodsPrice = 0;
        java.lang.String goodsBeanGoodsName = null;
        java.lang.String goodsBeanGoodsImg = null;
        double goodsBeanDiscountAmount = 0;
        boolean goodsBeanPriceAboveDiscount = false;
        double goodsBeanPriceMinusDiscount = 0;
        double goodsBeanDiscountedPrice = 0;
        int goodsBeanDiscount0VISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the reads are skipped and the defaults stand: name and image
                // stay null, price and discount stay 0. The label is therefore hidden and both
                // prices format from 0.
                if (goodsBean != null) {
                    // read goodsBean.goodsName
                    goodsBeanGoodsName = goodsBean.goodsName;
                    // read goodsBean.goodsImg
                    goodsBeanGoodsImg = goodsBean.goodsImg;
                    // read goodsBean.discountAmount
                    goodsBeanDiscountAmount = goodsBean.discountAmount;
                    // read goodsBean.goodsPrice
                    goodsBeanGoodsPrice = goodsBean.goodsPrice;
                }

                // read goodsBean.discountAmount > 0.00
                goodsBeanDiscount0 = (goodsBeanDiscountAmount) > (0.00D);
                // read goodsBean.goodsPrice > goodsBean.discountAmount
                goodsBeanPriceAboveDiscount = (goodsBeanGoodsPrice) > (goodsBeanDiscountAmount);
                // read FormatUtils.formatPrice(goodsBean.goodsPrice, 2)
                javaLangStringPrice = com.evvalia.api.utils.FormatUtils.formatPrice(goodsBeanGoodsPrice, 2);
            if((dirtyFlags& 0x3L) != 0) {
                if(goodsBeanDiscount0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags& 0x3L) != 0) {
                if(goodsBeanPriceAboveDiscount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read goodsBean.discountAmount > 0.00 ? View.VISIBLE : View.GONE
                goodsBeanDiscount0VISIBLEGONE = ((goodsBeanDiscount0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The subtraction runs only when bit 0x20 was set. Example: price 100.0 and discount 30.0
        // give 70.0. With price 20.0 and discount 30.0, bit 0x10 is set instead, and the
        // discounted price below falls back to 0.00, so it never goes negative.
        if ((dirtyFlags & 0x20L) != 0) {
                // read goodsBean.goodsPrice - goodsBean.discountAmount
                goodsBeanPriceMinusDiscount = (goodsBeanGoodsPrice) - (goodsBeanDiscountAmount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read goodsBean.goodsPrice > goodsBean.discountAmount ? goodsBean.goodsPrice - goodsBean.discountAmount : 0.00
                goodsBeanDiscountedPrice = (((goodsBeanPriceAboveDiscount) ? (goodsBeanPriceMinusDiscount) : (0.00D)));

                // read "券后¥" + FormatUtils.formatPrice(goodsBeanDiscountedPrice, 2)
                goodsBeanDiscountJavaLangStringPrice = ("券后¥" + (com.evvalia.api.utils.FormatUtils.formatPrice(goodsBeanDiscountedPrice, 2)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.evvalia.commonwidget.util.BaseImageUtil.load(this.mboundView1, goodsBeanGoodsImg, 10.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsBeanGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsBeanDiscountJavaLangStringPrice);
            // The after-discount label shows only when discountAmount is above 0. At exactly 0.00
            // it is hidden, although its text was still computed.
            this.mboundView4.setVisibility(goodsBeanDiscount0VISIBLEGONE);
        }
    }
}
