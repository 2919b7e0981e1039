/*
 * Shows one coupon record. setCoupon stores it, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings copies the discount amount, name, expiry, usage range and rule flag into the
 * views. The constructor maps ten slots: it passes seven to the base class as public fields and
 * keeps the root, the amount view and the name view privately. The flags and the coupon are
 * snapshotted under this object's lock and applied outside it. showRule drives both the arrow
 * drawable and the usage-range view.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;

public class AdapterSelectedCouponBindingImpl extends AdapterSelectedCouponBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 6 to 9 hold the views found by id; slots 0 to 5 come from the root and the layout's
     * binding tags.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_coupon, 6);
        sViewsWithIds.put(R.id.tv_expire_time_ing, 7);
        sViewsWithIds.put(R.id.view_check, 8);
        sViewsWithIds.put(R.id.iv_new, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Holds the discount amount; it is kept private because the base class exposes no field for
     * it.
     */
    @NonNull
    private final NumberTextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // 0x1L: coupon changed, 0x2L: invalidate all
    private long mDirtyFlags = -1L;

    public AdapterSelectedCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9. Per the base constructor call below, index 1 is
        // tvUsageRange, index 4 is tvExpireTime and index 5 is tvArrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterSelectedCouponBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (NumberTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvExpireTime.setTag(null);
        this.tvUsageRange.setTag(null);
        this.tvArrow.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which runs with whatever coupon has been set by then, or
        // with none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. Because executeBindings() masks with 0x3, either bit causes
                // a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including the initial -1, counts as pending.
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
            // Any other type passed for id 4 makes this cast throw ClassCastException.
            setCoupon((com.evvalia.api.bean.user.mine.CouponListBean.DataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.evvalia.api.bean.user.mine.CouponListBean.DataBean.RecordsBean Coupon) {
        this.mCoupon = Coupon;
        // Marking under the lock means a concurrent pass either sees this bit or leaves it set for
        // the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4 before scheduling the rebind through the base class.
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
        java.lang.String usageRangeDescription = null;
        java.lang.String stringValueOfCouponDiscountAmount = null;
        android.graphics.drawable.Drawable tvArrowAndroidDrawableIcArrowTopSmallTvArrowAndroidDrawableIcArrowBottomSmall = null;
        java.lang.String couponNameDescription = null;
        java.lang.String tvExpireTimeTvExpireTimeAndroidStringInterpunct = null;
        java.lang.String expireTimeDescription = null;
        boolean hasRule = false;
        java.lang.String couponDiscountAmount = null;
        com.evvalia.api.bean.user.mine.CouponListBean.DataBean.RecordsBean coupon = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // Copying the coupon inside the lock keeps it consistent with the flags just cleared.
            coupon = mCoupon;
        }
        // The mask 0x3 spans the coupon bit and the invalidate-all bit, so either one leads to a
        // full read.
        if((dirtyFlags & 0x3L) != 0) {
            // A null coupon leaves all strings null and hasRule false. That selects the bottom
            // arrow and passes false to ViewUtils.setVisible.
            if(coupon != null) {
                // read Coupon.name
                couponNameDescription = coupon.name;
                // read Coupon.usageRangeDes
                usageRangeDescription = coupon.usageRangeDes;
                // read Coupon.showRule
                hasRule = coupon.showRule;
                // read Coupon.expireTimeDes
                expireTimeDescription = coupon.expireTimeDes;
                // read Coupon.couponDiscountAmount
                couponDiscountAmount = coupon.couponDiscountAmount;
            }
            // read Coupon.showRule ? ic_arrow_top_small : ic_arrow_bottom_small
            tvArrowAndroidDrawableIcArrowTopSmallTvArrowAndroidDrawableIcArrowBottomSmall = hasRule ? (ViewDataBinding.getDrawableFromResource(tvArrow, R.drawable.ic_arrow_top_small)) : (ViewDataBinding.getDrawableFromResource(tvArrow, R.drawable.ic_arrow_bottom_small));
            // read "\u00b7" + (Coupon.expireTimeDes)
            tvExpireTimeTvExpireTimeAndroidStringInterpunct = ("\u00b7") + (expireTimeDescription);
            // read String.valueOf(Coupon.couponDiscountAmount)
            stringValueOfCouponDiscountAmount = couponDiscountAmount == null ? null : String.valueOf(couponDiscountAmount);
        }
        // Example: expireTimeDes "2 days" shows as "·2 days", and couponDiscountAmount "50" stays
        // "50". A null expireTimeDes shows as "·null", as Java concatenation renders it; a null
        // amount stays null and shows no text.
        if((dirtyFlags & 0x3L) != 0) {
                // The amount view is a NumberTextView, but it is still set through the TextView
                // adapter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfCouponDiscountAmount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponNameDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireTime, tvExpireTimeTvExpireTimeAndroidStringInterpunct);
                // Hands hasRule to ViewUtils.setVisible, boxed as an Object, before the
                // usage-range text is set.
                ViewUtils.setVisible((View) this.tvUsageRange, (Object) Boolean.valueOf(hasRule));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsageRange, usageRangeDescription);
                // Example: showRule true puts ic_arrow_top_small at the end of tvArrow. False, or
                // a null coupon, puts ic_arrow_bottom_small there.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvArrow, tvArrowAndroidDrawableIcArrowTopSmallTvArrowAndroidDrawableIcArrowBottomSmall);
        }
    }
}
