/*
 * Concrete binding for the add-bank-card layout. The public constructor gathers the layout's views
 * into a twelve-slot array, and the private one passes them to the parent by slot index.
 * setActivity and invalidateAll record dirty bits and request a rebind. executeBindings then reads
 * and clears those bits, applies styles on a full invalidate and builds click listeners that
 * forward to the activity. Access to the dirty flags is synchronized on this binding, and the
 * listener objects are reused from one rebind to the next.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.ClearEditText;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.pages.wallet.page.AddBankCardActivity;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Assigns slots 8 to 11 by view id; slots 0 to 7 are not listed here and are filled by
     * mapBindings from the layout itself.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.et_phone, 8);
        VIEW_ID_MAP.put(R.id.et_code, 9);
        VIEW_ID_MAP.put(R.id.et_bank_name, 10);
        VIEW_ID_MAP.put(R.id.et_sub_branch, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Listener objects are created on the first rebind with a non-null activity and pointed at the
     * current activity on each later rebind.
     */
    private OnClickListenerImpl provinceCityListener;
    private OnClickListenerImpl1 sendCodeListener;
    private OnClickListenerImpl2 okListener;
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full invalidate; the constructor's
     * invalidateAll replaces the starting value -1 with 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityAddBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11. This count must match the highest index used in VIEW_ID_MAP
        // and in the constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }

    private ActivityAddBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter order is 3 etName, 2 etIdCard, 9 etCode, 8 etPhone, 4
        // etBankCardNumber, 6 btnSendCode, 1 tvHint, 7 btnOk, 5 tvProvinceCity, 10 etBankName, 11
        // etSubBranch. Slot 0 is the root LinearLayout, and changing either side's order breaks
        // the casts or wires the wrong view.
        super(bindingComponent, root, 0, (ClearEditText) bindings[3], (ClearEditText) bindings[2], (ClearEditText) bindings[9], (ClearEditText) bindings[8], (ClearEditText) bindings[4], (SuperTextView) bindings[6], (TextView) bindings[1], (SuperTextView) bindings[7], (TextView) bindings[5], (ClearEditText) bindings[10], (ClearEditText) bindings[11]);
        // Resets the tags of every view in slots 0 to 7, then setRootTag links this binding to the
        // root view.
        this.etName.setTag(null);
        this.etIdCard.setTag(null);
        this.etBankCardNumber.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSendCode.setTag(null);
        this.tvHint.setTag(null);
        this.btnOk.setTag(null);
        this.tvProvinceCity.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-invalidate bit, so the styles are applied at
        // least once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean truth = true;
        // Variable id 1 is the activity. Any other id returns false, telling the caller it was not
        // handled.
        if (1 == variableId) {
            setActivity((AddBankCardActivity) variable);
        } else {
            truth = false;
        }
        return truth;
    }

    @Override
    public void setActivity(@Nullable AddBankCardActivity activity) {
        this.activity = activity;
        // Sets only 0x1, so the next pass rewires the click listeners but does not apply the
        // styles again.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false, since this binding watches no observable fields (the parent got a local
        // field count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setActivity during this pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddBankCardActivity activity = this.activity;
        OnClickListenerImpl androidViewViewOnClickListenerActivityOnProvinceCityDistrictClickAndroidViewViewActivityJavaLangObjectNull = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerActivityOnSendCodeClickAndroidViewViewJavaLangObjectNull = null;
        OnClickListenerImpl2 androidViewViewOnClickListenerActivityOnOkClickAndroidViewViewJavaLangObjectNull = null;

        // Mask 0x3 rebuilds the listeners on either an activity change or a full invalidate. With
        // a null activity all three stay null, so the calls below remove any earlier listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    androidViewViewOnClickListenerActivityOnProvinceCityDistrictClickAndroidViewViewActivityJavaLangObjectNull = (((provinceCityListener == null) ? (provinceCityListener = new OnClickListenerImpl()) : provinceCityListener).withActivity(activity));
                    androidViewViewOnClickListenerActivityOnSendCodeClickAndroidViewViewJavaLangObjectNull = (((sendCodeListener == null) ? (sendCodeListener = new OnClickListenerImpl1()) : sendCodeListener).withActivity(activity));
                    androidViewViewOnClickListenerActivityOnOkClickAndroidViewViewJavaLangObjectNull = (((okListener == null) ? (okListener = new OnClickListenerImpl2()) : okListener).withActivity(activity));
                }


        }
        // Runs only on a full invalidate, such as the first pass, and not after setActivity alone.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.applyStyle(this.etName, (Integer) 1);
            ViewUtils.applyStyle(this.etIdCard, (Integer) 1);
            ViewUtils.applyStyle(this.etBankCardNumber, (Integer) 1);
            ViewUtils.applyStyle(this.tvHint, (Integer) 1);
            ViewUtils.applyStyle(this.tvProvinceCity, (Integer) 1);
        }
        // Uses the same 0x3 mask as the listener build, so the views receive exactly the listeners
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSendCode.setOnClickListener(androidViewViewOnClickListenerActivityOnSendCodeClickAndroidViewViewJavaLangObjectNull);
            this.btnOk.setOnClickListener(androidViewViewOnClickListenerActivityOnOkClickAndroidViewViewJavaLangObjectNull);
            this.tvProvinceCity.setOnClickListener(androidViewViewOnClickListenerActivityOnProvinceCityDistrictClickAndroidViewViewActivityJavaLangObjectNull);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each stub stores the activity given to withActivity and forwards clicks to one handler;
         * this one calls onProvinceCityDistrictClick.
         */
        private AddBankCardActivity activity;

        /**
         * Returns null for a null activity; executeBindings then sets that null as the listener,
         * which detaches the click handler.
         */
        public OnClickListenerImpl withActivity(AddBankCardActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.onProvinceCityDistrictClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onSendCodeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddBankCardActivity activity;

        public OnClickListenerImpl1 withActivity(AddBankCardActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.onSendCodeClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onOkClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AddBankCardActivity activity;

        public OnClickListenerImpl2 withActivity(AddBankCardActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.onOkClick(arg0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending 0x1 becomes 0x2; the 0x3 mask still rebuilds
            // the listeners on the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
