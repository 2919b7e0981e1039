/*
 * Binds a confirm-order screen's views to three variables (a price, the hosting
 * ConfirmOrderActivity and the order's DataEntity) and to the wallet checkbox's own checked state.
 * Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes only the values whose inputs changed, and writes
 * them to the views. Order data drives the address block, coupon, postage, pay-mode label and the
 * amount split into integer and fraction digits. The price, compared with the real pay amount,
 * drives the wallet line and the remaining-balance text.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.order.AddressBean;
import com.evvalia.api.bean.user.order.ConfirmOrderBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.ConfirmOrderActivity;

/**
 * Holds the private views, the cached click listeners and the dirty-flag set that executeBindings
 * reads.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS = null;
        // Slots 17 to 19 hold views with no binding expression, so mapBindings finds them by id
        // instead of by tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_list, 17);
        VIEW_IDS.put(R.id.et_remark, 18);
        VIEW_IDS.put(R.id.tv_total_count, 19);
    }

    private
    @NonNull
    final LinearLayout root;
    private
    @NonNull
    final TextView addressDetail;
    private
    @NonNull
    final TextView addressPrompt;
    private
    @NonNull
    final TextView addressRegion;
    private
    @NonNull
    final LinearLayout addressRow;
    private
    @NonNull
    final TextView addressText;
    private
    @NonNull
    final NumberTextView amountDecimal;
    private
    @NonNull
    final NumberTextView amountInteger;
    private
    @NonNull
    final TextView couponText;
    private
    @NonNull
    final LinearLayout couponRow;
    private
    @NonNull
    final TextView defaultBadge;
    private
    @NonNull
    final View divider;
    private
    @NonNull
    final TextView freightText;
    private
    @NonNull
    final LinearLayout payRow;
    private
    @NonNull
    final TextView payModeText;
    private
    @NonNull
    final TextView walletBalanceText;
    /**
     * Four lazily created listener objects that are reused across rebinds and re-pointed at the
     * current activity each time.
     */
    private OnClickListenerImpl payListener;
    private OnClickListenerImpl1 walletListener;
    private OnClickListenerImpl2 addressListener;
    private OnClickListenerImpl3 couponListener;
    /**
     * Runs when the checkbox's checked state changes, so the next pass re-reads isChecked and
     * recomputes the remaining-balance visibility.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The flag update is locked because executeBindings reads and clears the same field
            // under this monitor.
            synchronized (ActivityConfirmOrderBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };
    // bits: 0x1 price, 0x2 activity, 0x4 data, 0x8 checkBox checked state, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a 20-slot array, filled from tagged views and from the VIEW_IDS entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ActivityConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the four publicly exposed views to the superclass; the 0 means no observable local
        // fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[11]
                , (EditText) bindings[18]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[19]
        );
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.checkBox.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.addressDetail = (TextView) bindings[5];
        this.addressDetail.setTag(null);
        this.addressPrompt = (TextView) bindings[1];
        this.addressPrompt.setTag(null);
        this.addressRegion = (TextView) bindings[3];
        this.addressRegion.setTag(null);
        this.addressRow = (LinearLayout) bindings[2];
        this.addressRow.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.amountDecimal = (NumberTextView) bindings[13];
        this.amountDecimal.setTag(null);
        this.amountInteger = (NumberTextView) bindings[12];
        this.amountInteger.setTag(null);
        this.couponText = (TextView) bindings[10];
        this.couponText.setTag(null);
        this.couponRow = (LinearLayout) bindings[8];
        this.couponRow.setTag(null);
        this.defaultBadge = (TextView) bindings[4];
        this.defaultBadge.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        this.freightText = (TextView) bindings[7];
        this.freightText.setTag(null);
        this.payRow = (LinearLayout) bindings[14];
        this.payRow.setTag(null);
        this.payModeText = (TextView) bindings[15];
        this.payModeText.setTag(null);
        this.walletBalanceText = (TextView) bindings[16];
        this.walletBalanceText.setTag(null);
        // Links root to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; each input mask tested in executeBindings includes 0x10, so
            // the next pass recomputes and writes every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit, primary or derived, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 routes to setPrice, 1 to setActivity and 4 to setData; any other id returns false
        // so the caller knows it was not handled, and a value of the wrong type fails at the cast.
        if (13 == variableId) {
            setPrice((Double) variable);
        } else if (1 == variableId) {
            setActivity((ConfirmOrderActivity) variable);
        } else if (4 == variableId) {
            setData((ConfirmOrderBean.DataEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrice(@Nullable Double Price) {
        // Stores the value, marks bit 0x1, notifies listeners of property 13 and requests a
        // rebind; several sets before one pass coalesce into a single executeBindings run.
        this.price = Price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ConfirmOrderActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ConfirmOrderBean.DataEntity Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter running during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Double price = this.price;
        ConfirmOrderActivity activity = this.activity;
        ConfirmOrderBean.DataEntity data = this.data;
        double realPayAmount = 0.0;
        boolean priceExceedsRealPay;
        double couponAmount;
        double postage;
        boolean hasCoupon;
        int walletVisibility;
        int dividerVisibility;
        String nameAndPhone;
        String remainingText;
        String detail;
        boolean hasPostage;
        double priceValue;
        boolean isDefault;
        String region;
        AddressBean addressInfo;
        String payModeString;
        String amountDecimalText;
        String amountIntegerText;
        int addressPromptVisibility;

        // Mask 0x15 covers price, data or full invalidation; safeUnbox turns a null price into
        // 0.0, and a null data leaves realPayAmount at 0.0.
        if ((dirtyFlags & 0x15L) != 0L) {
            priceValue = ViewDataBinding.safeUnbox(price);
            if (data != null) {
                realPayAmount = data.realPayAmount;
            } else {
                realPayAmount = 0.0;
            }
            // The wallet checkbox is shown only for a positive price; for example, a price of 0
            // gives GONE.
            if ((dirtyFlags & 0x11L) != 0L) {
                boolean hasPrice = priceValue > 0.0;
                dirtyFlags |= hasPrice ? 0x4000L : 0x2000L;
                walletVisibility = hasPrice ? View.VISIBLE : View.GONE;
            } else {
                walletVisibility = View.VISIBLE;
            }
            // For example, if the formatted amount is "12.50", the parts are "12" and "50", so the
            // integer view gets "12" and the decimal view gets ".50".
            if ((dirtyFlags & 0x14L) != 0L) {
                // split the formatted amount into integer and fraction parts
                String realPayAmountString = FormatUtils.toDoubleString(realPayAmount);
                String[] parts;
                if (realPayAmountString != null) {
                    parts = realPayAmountString.split("\\.");
                } else {
                    parts = null;
                }
                String fractionPart;
                if (parts != null) {
                    amountIntegerText = ViewDataBinding.getFromArray(parts, 0);
                    fractionPart = ViewDataBinding.getFromArray(parts, 1);
                } else {
                    fractionPart = null;
                    amountIntegerText = null;
                }
                amountDecimalText = "." + fractionPart;
            } else {
                amountDecimalText = null;
                amountIntegerText = null;
            }
            // For example, with realPayAmount 100 and price 30, remainingAmount is 70 and the text
            // is the prefix plus the formatted 70.
            double remainingAmount = realPayAmount - priceValue;
            priceExceedsRealPay = priceValue > realPayAmount;
            if ((dirtyFlags & 0x15L) != 0L) {
                dirtyFlags |= priceExceedsRealPay ? 0x100000L : 0x80000L;
            }
            remainingText = "\u00a5" + FormatUtils.toDoubleString(remainingAmount);
            // Postage, address, coupon and pay amount come from data, falling back to 0.0 or null
            // when data is null.
            if ((dirtyFlags & 0x14L) != 0L) {
                double payAmount;
                if (data != null) {
                    postage = data.postage;
                    addressInfo = data.addressInfo;
                    couponAmount = data.couponAmount;
                    payAmount = data.payAmount;
                } else {
                    payAmount = 0.0;
                    couponAmount = 0.0;
                    postage = 0.0;
                    addressInfo = null;
                }
                hasPostage = postage > 0.0;
                boolean addressMissing = addressInfo == null;
                hasCoupon = couponAmount > 0.0;
                boolean hasPayAmount = payAmount > 0.0;
                // These derived bits record which branch was taken so the later blocks can test
                // them without re-reading data.
                dirtyFlags |= hasPostage ? 0x100L : 0x80L;
                dirtyFlags |= addressMissing ? 0x400000L : 0x200000L;
                if (hasCoupon) {
                    dirtyFlags |= 0x40L | 0x40000L;
                } else {
                    dirtyFlags |= 0x20L | 0x20000L;
                }
                dirtyFlags |= hasPayAmount ? 0x10000L : 0x8000L;
                String addressInfoPhone;
                String addressInfoName;
                if (addressInfo != null) {
                    addressInfoName = addressInfo.name;
                    region = addressInfo.region;
                    addressInfoPhone = addressInfo.phone;
                    isDefault = addressInfo.isDefault;
                    detail = addressInfo.detail;
                } else {
                    addressInfoPhone = null;
                    detail = null;
                    isDefault = false;
                    addressInfoName = null;
                    region = null;
                }
                // The address prompt shows only when there is no address, and the divider is
                // hidden whenever a coupon applies.
                addressPromptVisibility = addressMissing ? View.VISIBLE : View.GONE;
                dividerVisibility = hasCoupon ? View.GONE : View.VISIBLE;
                // A positive payAmount selects the first of the two fixed labels; zero or less
                // selects the second.
                if (hasPayAmount) {
                    payModeString = "\u7acb\u5373\u652f\u4ed8";
                } else {
                    payModeString = "\u4f59\u989d\u652f\u4ed8";
                }
                // The name and phone are joined with four spaces between them.
                String nameWithGap = addressInfoName + "    ";
                nameAndPhone = nameWithGap + addressInfoPhone;
            } else {
                couponAmount = 0.0;
                postage = 0.0;
                addressPromptVisibility = View.VISIBLE;
                region = null;
                addressInfo = null;
                payModeString = null;
                nameAndPhone = null;
                detail = null;
                hasCoupon = false;
                dividerVisibility = View.VISIBLE;
                isDefault = false;
                hasPostage = false;
            }
        } else {
            // Defaults for a pass where neither price nor data changed; the blocks that would use
            // them test the same masks, so those views are not rewritten.
            priceValue = 0.0;
            couponAmount = 0.0;
            postage = 0.0;
            addressPromptVisibility = View.VISIBLE;
            region = null;
            amountDecimalText = null;
            addressInfo = null;
            hasPostage = false;
            amountIntegerText = null;
            remainingText = null;
            isDefault = false;
            payModeString = null;
            walletVisibility = View.VISIBLE;
            nameAndPhone = null;
            priceExceedsRealPay = false;
            detail = null;
            hasCoupon = false;
            dividerVisibility = View.VISIBLE;
        }

        boolean checked;
        // Reads the live checkbox state rather than a stored variable; mask 0x1d includes 0x8, so
        // a toggle reported by checkedListener reaches this branch.
        if ((dirtyFlags & 0x1dL) != 0L) {
            checked = checkBox.isChecked();
            if (checked) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            checked = false;
        }

        OnClickListenerImpl activityOnClickPay;
        OnClickListenerImpl1 activityOnClickWallet;
        OnClickListenerImpl2 activityOnClickAddress;
        OnClickListenerImpl3 activityOnClickCoupon;
        // Listeners are handed out only for a non-null activity; otherwise the views' click
        // listeners are cleared to null when 0x12 is dirty.
        if ((dirtyFlags & 0x12L) != 0L && activity != null) {
            if (payListener == null) {
                payListener = new OnClickListenerImpl();
            }
            activityOnClickPay = payListener.setValue(activity);
            if (walletListener == null) {
                walletListener = new OnClickListenerImpl1();
            }
            activityOnClickWallet = walletListener.setValue(activity);
            if (addressListener == null) {
                addressListener = new OnClickListenerImpl2();
            }
            activityOnClickAddress = addressListener.setValue(activity);
            if (couponListener == null) {
                couponListener = new OnClickListenerImpl3();
            }
            activityOnClickCoupon = couponListener.setValue(activity);
        } else {
            activityOnClickPay = null;
            activityOnClickAddress = null;
            activityOnClickWallet = null;
            activityOnClickCoupon = null;
        }

        String couponString;
        // Bit 0x40000 is set only when this pass found a positive coupon amount.
        if ((dirtyFlags & 0x40000L) != 0L) {
            couponString = "-\u00a5" + FormatUtils.toDoubleString(couponAmount);
        } else {
            couponString = null;
        }
        String postageString;
        // Bit 0x100 is set only when this pass found positive postage.
        if ((dirtyFlags & 0x100L) != 0L) {
            postageString = "\u8fd0\u8d39\u00a5" + FormatUtils.toDoubleString(postage);
        } else {
            postageString = null;
        }
        // Re-reads the price for the cases where the earlier block may not have set priceValue, so
        // the comparison below uses the current value.
        if ((dirtyFlags & 0x80400L) != 0L) {
            priceValue = ViewDataBinding.safeUnbox(price);
        }
        boolean showRemaining;
        // For example, with realPayAmount 100 and price 30 while checked, showRemaining is true;
        // with price 150 it is false.
        if ((dirtyFlags & 0x100400L) != 0L) {
            if (data != null) {
                realPayAmount = data.realPayAmount;
            }
            showRemaining = (dirtyFlags & 0x400L) != 0L && realPayAmount > priceValue;
        } else {
            showRemaining = false;
        }
        String couponAmountText;
        if ((dirtyFlags & 0x14L) != 0L) {
            // Without postage, the freight text becomes a fixed label; without a coupon, the
            // coupon text is empty instead of a minus amount.
            if (!hasPostage) {
                postageString = "\u5305\u90ae";
            }
            couponAmountText = hasCoupon ? couponString : "";
        } else {
            couponAmountText = null;
            postageString = null;
        }
        int remainingVisibility;
        if ((dirtyFlags & 0x1dL) != 0L) {
            // An unchecked box always hides the remaining balance, whatever the amounts are.
            if (!checked) {
                showRemaining = false;
            }
            dirtyFlags |= showRemaining ? 0x1000L : 0x800L;
            remainingVisibility = showRemaining ? View.VISIBLE : View.GONE;
        } else {
            remainingVisibility = View.VISIBLE;
        }
        long walletDirty = dirtyFlags & 0x15L;
        String walletText;
        // For example, price 150 and realPayAmount 100 make priceExceedsRealPay true, so 100 is
        // shown; price 30 shows 30.
        if (walletDirty != 0L) {
            // the wallet covers at most the real pay amount
            String walletPrefix = "\u53ef\u7528\u94b1\u5305\u4f59\u989d\u652f\u4ed8"
                    + FormatUtils.toDoubleString(priceExceedsRealPay ? realPayAmount : priceValue);
            walletText = walletPrefix + "\u5143";
        } else {
            walletText = null;
        }

        // Each write below is gated by the same mask as the computation that produced its value,
        // so unchanged views are left alone.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.checkBox.setOnClickListener(activityOnClickWallet);
            this.addressPrompt.setOnClickListener(activityOnClickAddress);
            this.payRow.setOnClickListener(activityOnClickPay);
            this.addressRow.setOnClickListener(activityOnClickAddress);
            this.couponRow.setOnClickListener(activityOnClickCoupon);
        }
        if (walletDirty != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, walletText);
            TextViewBindingAdapter.setText(this.walletBalanceText, remainingText);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.checkBox.setVisibility(walletVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The listener is attached only on a pass carrying 0x10, so ordinary rebinds do not
            // reattach it.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.addressPrompt.setVisibility(addressPromptVisibility);
            TextViewBindingAdapter.setText(this.couponText, couponAmountText);
            TextViewBindingAdapter.setText(this.amountInteger, amountIntegerText);
            TextViewBindingAdapter.setText(this.amountDecimal, amountDecimalText);
            TextViewBindingAdapter.setText(this.payModeText, payModeString);
            // The address row's visibility and the default badge are both driven through
            // ViewUtils.setVisibleIf, by addressInfo and isDefault respectively.
            ViewUtils.setVisibleIf(this.addressRow, addressInfo);
            TextViewBindingAdapter.setText(this.addressRegion, region);
            ViewUtils.setVisibleIf((View) this.defaultBadge, (Object) Boolean.valueOf(isDefault));
            TextViewBindingAdapter.setText(this.addressDetail, detail);
            TextViewBindingAdapter.setText(this.addressText, nameAndPhone);
            TextViewBindingAdapter.setText(this.freightText, postageString);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            this.walletBalanceText.setVisibility(remainingVisibility);
        }
    }

    /**
     * setValue returns null for a null activity, so a listener reaches a view only when value is
     * non-null, and onClick can call it without a check.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ConfirmOrderActivity value;

        public OnClickListenerImpl setValue(ConfirmOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickPay(arg0);
        }
    }
    /**
     * Uses the same pattern, forwarding clicks to onClickWallet.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ConfirmOrderActivity value;
        public OnClickListenerImpl1 setValue(ConfirmOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onClickWallet(arg0);
        }
    }
    /**
     * Uses the same pattern, forwarding clicks to onClickAddress; it is shared by the address
     * prompt and the address row.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ConfirmOrderActivity value;
        public OnClickListenerImpl2 setValue(ConfirmOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onClickAddress(arg0);
        }
    }
    /**
     * Uses the same pattern, forwarding clicks to onClickCoupon.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ConfirmOrderActivity value;
        public OnClickListenerImpl3 setValue(ConfirmOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onClickCoupon(arg0);
        }
    }
}
