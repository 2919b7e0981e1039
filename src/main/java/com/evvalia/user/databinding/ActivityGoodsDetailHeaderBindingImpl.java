/*
 * Binds a GoodsBean to a goods header made of an image, a price, a coupon price and a name.
 * setGoodsBean stores the bean, sets flag 0x1 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock, works out the texts and the coupon line's visibility from
 * the bean, and writes them to the four child views. mDirtyFlags is the state shared by the
 * setters, invalidateAll, hasPendingBindings and executeBindings, and each access to it is guarded
 * by synchronized(this).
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.user.order.GoodsBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.pages.home.page.GoodsDetailActivity;

public class ActivityGoodsDetailHeaderBindingImpl extends ActivityGoodsDetailHeaderBinding {

    /**
     * Both are null, so the layout has no included layouts and no extra id-only views, and
     * mapBindings finds views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 4 of the bindings array are used in executeBindings as the image, the price text,
     * the coupon price text and the name text.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final NumberTextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityGoodsDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array indexed by each view's binding tag number,
        // and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, and setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NumberTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        synchronized(this) {
            // requery flag is set to notify there is dirty expressions.
            mDirtyFlags = 0x4L;
        }
        // With 0x4 set, the first executeBindings passes the 0x5 mask and fills every view even
        // before a bean is set, using the null-bean defaults.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in; 0x4 alone is enough because each view
            // update in executeBindings tests the 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 4 goes to setGoodsBean and id 1 goes to setActivity. Any other id returns false
            // so the caller knows it was not taken, and a value of the wrong type for a known id
            // throws ClassCastException.
            if (4 == variableId) {
                setGoodsBean((GoodsBean) variable);
            }
            else if (1 == variableId) {
                setActivity((GoodsDetailActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable GoodsBean GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings recompute every derived value, and
            // notifyPropertyChanged(4) reports the change to property-change listeners on this
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable GoodsDetailActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are handled, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets new bits that start a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsBean goodsBean = mGoodsBean;
        String goodsBeanGoodsImg = null;
        String goodsBeanGoodsName = null;
        String couponPriceText = null;
        // These defaults apply when goodsBean is null: the texts stay null and both amounts are
        // 0.0, so the discount test is false and the coupon line is hidden.
        double goodsBeanDiscountAmount = 0.0;
        double goodsBeanGoodsPrice = 0.0;
        int mboundView3Visibility = 0;
        String goodsPriceText = null;
        boolean discountAmountGreaterThanZero = false;
        boolean priceGreaterThanDiscountAmount = false;

        if ((dirtyFlags & 0x5L) != 0) {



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


                // read goodsBean.discountAmount > 0
                discountAmountGreaterThanZero = (goodsBeanDiscountAmount) > (0.0);
                // read goodsBean.goodsPrice > goodsBean.discountAmount
                priceGreaterThanDiscountAmount = (goodsBeanGoodsPrice) > (goodsBeanDiscountAmount);
                // read FormatUtils.formatDecimal(goodsBean.goodsPrice, 2)
                goodsPriceText = FormatUtils.formatDecimal(goodsBeanGoodsPrice, 2);
            // The 0x8/0x10 and 0x20/0x40 bits record which branch each comparison took; they
            // change only the local copy, so they last for this pass alone.
            if((dirtyFlags & 0x5L) != 0) {
                if(discountAmountGreaterThanZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(priceGreaterThanDiscountAmount) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read goodsBean.discountAmount > 0 ? VISIBLE : GONE
            mboundView3Visibility = ((discountAmountGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
        }
        // With goodsPrice 100 and discountAmount 30, bit 0x40 is set and 100 - 30 = 70 is
        // formatted to 2 places after the fixed prefix. With price 20 and discount 30, or with
        // equal amounts, the comparison fails and 0.0 is formatted instead, so the shown value
        // never goes below zero.
        if ((dirtyFlags & 0x5L) != 0) {
            // price after the coupon: goodsBean.goodsPrice > goodsBean.discountAmount ? goodsBean.goodsPrice - goodsBean.discountAmount : 0.0
            couponPriceText = "\u5238\u540e\u00a5" + FormatUtils.formatDecimal(((priceGreaterThanDiscountAmount) ? (((dirtyFlags & 0x40L) != 0) ? (goodsBeanGoodsPrice - goodsBeanDiscountAmount) : (0.0)) : (0.0)), 2);
        }
        // All four views are written together whenever the bean changed or a full rebind was
        // requested. mboundView3 is set to GONE when discountAmount is 0 or less, for example a
        // discount of 0 on a price of 100.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image load goes through BaseImageUtil with the bean's goodsImg, which is null
            // when no bean is set.
            BaseImageUtil.loadImage(this.mboundView1, goodsBeanGoodsImg);
            TextViewBindingAdapter.setText(this.mboundView2, goodsPriceText);
            TextViewBindingAdapter.setText(this.mboundView3, couponPriceText);
            this.mboundView3.setVisibility(mboundView3Visibility);
            TextViewBindingAdapter.setText(this.mboundView4, goodsBeanGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 2 (0x4L): null
        flag 3 (0x8L): goodsBean.discountAmount > 0 is false
        flag 4 (0x10L): goodsBean.discountAmount > 0 is true
        flag 5 (0x20L): goodsBean.goodsPrice > goodsBean.discountAmount is false
        flag 6 (0x40L): goodsBean.goodsPrice > goodsBean.discountAmount is true
    flag mapping end*/
}
