/*
 * Shows one coupon row. setRecord stores the record and sets dirty bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings rebuilds the whole row whenever either bit is set. From the record it
 * derives the amount and name texts, an expiry label, and a usage label joined from the range and
 * mode descriptions. It also picks an arrow drawable from showRule and five text colors from
 * status. Of the eleven view slots, six are written on each pass and the root is only tagged. The
 * flag word is guarded by the object's lock, and the constructor's invalidateAll makes the first
 * pass write every bound view.
 */
package com.evvalia.user.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.mine.CouponListBean;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;

public class AdapterMyCouponBindingImpl extends AdapterMyCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView amountColorText;
    @NonNull
    private final NumberTextView amountText;
    @NonNull
    private final TextView nameText;

    // 0x1: bound record changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are looked up by id only. They get no setTag(null) and executeBindings() never writes
        // them.
        sViewsWithIds.put(R.id.ll_coupon, 7);
        sViewsWithIds.put(R.id.tv_expire_time_ing, 8);
        sViewsWithIds.put(R.id.stv_use, 9);
        sViewsWithIds.put(R.id.iv_new, 10);
    }

    public AdapterMyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root, 1 to 6 are tagged views written by executeBindings, and 7 to 10
        // are the id-only views registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AdapterMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields are filled by position: icon from slot 10, llCoupon 7, stvUse 9,
        // expireTimeText 5, expireTimeIngText 8, usageModeText 1 and expandText 6.
        super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[7]
        , (SuperTextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountColorText = (TextView) bindings[2];
        this.amountColorText.setTag(null);
        this.amountText = (NumberTextView) bindings[3];
        this.amountText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        // Only the base-class views that carry binding tags, slots 5, 1 and 6, have their tag
        // cleared here.
        this.expireTimeText.setTag(null);
        this.usageModeText.setTag(null);
        this.expandText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites pending bits with 0x2, which alone makes executeBindings() refresh every view.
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
            // Any non-zero flag means a pass is still owed, from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. Any other id returns false and leaves the record
        // alone.
        if (4 == variableId) {
            setRecord((CouponListBean.DataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable CouponListBean.DataBean.RecordsBean record) {
        this.mRecord = record;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2, so a setter right after construction still gets a
            // full pass.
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
        synchronized(this) {
            // Taking and zeroing the flags together means a setRecord during this pass leaves its
            // bit for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponListBean.DataBean.RecordsBean record = mRecord;
        // These defaults stand when record is null: showRule false and status 0. A null record
        // therefore gets the active colors, the bottom arrow and a hidden-rule value for
        // usageModeText.
        boolean recordShowRule = false;
        String recordName = null;
        String expireTimeLabel = null;
        String amountValue = null;
        String usageLabel = null;
        Drawable expandDrawable = null;
        int amountColorTextColor = 0;
        int amountColor = 0;
        int nameColor = 0;
        int expireTimeColor = 0;
        int expandColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                String recordExpireTimeDes = null;
                String recordCouponDiscountAmount = null;
                int recordStatus = 0;
                String recordUsageRangeDes = null;
                String recordUsageModeDes = null;

                // A null record leaves every string null. Only amountValue is guarded, while the
                // expiry and usage labels still concatenate the text null.
                if (record != null) {
                    // read record.showRule
                    recordShowRule = record.showRule;
                    // read record.expireTimeDes
                    recordExpireTimeDes = record.expireTimeDes;
                    // read record.couponDiscountAmount
                    recordCouponDiscountAmount = record.couponDiscountAmount;
                    // read record.name
                    recordName = record.name;
                    // read record.status
                    recordStatus = record.status;
                    // read record.usageRangeDes
                    recordUsageRangeDes = record.usageRangeDes;
                    // read record.usageModeDes
                    recordUsageModeDes = record.usageModeDes;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(recordShowRule) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read record.showRule ? ic_arrow_top_small : ic_arrow_bottom_small
                expandDrawable = recordShowRule ? ViewDataBinding.getDrawableFromResource(expandText, R.drawable.ic_arrow_top_small)
                        : ViewDataBinding.getDrawableFromResource(expandText, R.drawable.ic_arrow_bottom_small);
                // The expiry label is a fixed dot prefix followed by expireTimeDes.
                expireTimeLabel = "·" + recordExpireTimeDes;
                // A missing amount stays null, so the view shows no text.
                amountValue = recordCouponDiscountAmount == null ? null : String.valueOf(recordCouponDiscountAmount);

                // status 2 or higher greys the coupon out
                boolean inactive = recordStatus >= 2;
                // The range prefix and range text are later joined directly to usageModeDes, with
                // no separator between the two descriptions.
                String usageRangeLabel = "使用范围：" + recordUsageRangeDes;
            if((dirtyFlags & 0x3L) != 0) {
                if(inactive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: status 1 gives inactive false, so both amount views use color_ff6b59, the
            // name color_333333, the expiry color_666666 and the arrow text color_999. Status 2 or
            // higher turns all five to color_CCCCCC.
            amountColorTextColor = inactive ? ViewDataBinding.getColorFromResource(amountColorText, R.color.color_CCCCCC) : ViewDataBinding.getColorFromResource(amountColorText, R.color.color_ff6b59);
            expireTimeColor = inactive ? ViewDataBinding.getColorFromResource(expireTimeText, R.color.color_CCCCCC) : ViewDataBinding.getColorFromResource(expireTimeText, R.color.color_666666);
            nameColor = inactive ? ViewDataBinding.getColorFromResource(nameText, R.color.color_CCCCCC) : ViewDataBinding.getColorFromResource(nameText, R.color.color_333333);
            amountColor = inactive ? ViewDataBinding.getColorFromResource(amountText, R.color.color_CCCCCC) : ViewDataBinding.getColorFromResource(amountText, R.color.color_ff6b59);
            // The same choice as the lines above, with the condition written inverted inside the
            // resource argument.
            expandColor = ViewDataBinding.getColorFromResource(expandText, !inactive ? R.color.color_999 : R.color.color_CCCCCC);
            usageLabel = usageRangeLabel + recordUsageModeDes;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views get both text and color on every pass with either bit, even when only
            // one field changed.
            this.amountColorText.setTextColor(amountColorTextColor);
            // amountText is a NumberTextView but receives its text through the plain TextView
            // adapter.
            TextViewBindingAdapter.setText(this.amountText, amountValue);
            this.amountText.setTextColor(amountColor);
            TextViewBindingAdapter.setText(this.nameText, recordName);
            this.nameText.setTextColor(nameColor);
            TextViewBindingAdapter.setText(this.expireTimeText, expireTimeLabel);
            this.expireTimeText.setTextColor(expireTimeColor);
            // showRule drives two things. It is boxed into a Boolean for the visibility of
            // usageModeText, and it chooses the top or bottom arrow placed at the end of
            // expandText.
            ViewUtils.setVisible((View) this.usageModeText, (Object) Boolean.valueOf(recordShowRule));
            TextViewBindingAdapter.setText(this.usageModeText, usageLabel);
            TextViewBindingAdapter.setDrawableEnd(this.expandText, expandDrawable);
            this.expandText.setTextColor(expandColor);
        }
    }
}
