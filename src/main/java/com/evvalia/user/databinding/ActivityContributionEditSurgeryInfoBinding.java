/*
 * Declares the views of the surgery information form and the bindable activity, leaving
 * setActivity to a subclass. The form has project and time labels, inputs for doctor, address, fee
 * and patient name, a clear-fee icon and a submit button. Static inflate and bind methods create
 * or attach the binding with the default component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity;

/**
 * Surgery information form of a contribution.
 */
public abstract class ActivityContributionEditSurgeryInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView projectText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final EditText doctorText;

    @NonNull
    public final EditText addressText;

    @NonNull
    public final EditText feeText;

    /**
     * Only referenced here; the binding sets no listener on it.
     */
    @NonNull
    public final ImageView clearFeeView;

    @NonNull
    public final EditText patientNameText;

    /**
     * Its clicks are routed to the activity's onNexClick once an activity is bound.
     */
    @NonNull
    public final SuperTextView submitButton;

    /**
     * Target of all three click listeners set up by the subclass. A null value removes them on the
     * next pass.
     */
    @Bindable
    protected ContributionEditSurgeryInfoActivity mActivity;

    /**
     * Stores the views in the order the subclass passes them. That order differs from their
     * positions in the mapped array.
     */
    protected ActivityContributionEditSurgeryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView projectText, TextView timeText, EditText doctorText, EditText addressText, EditText feeText, ImageView clearFeeView, EditText patientNameText, SuperTextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectText = projectText;
        this.timeText = timeText;
        this.doctorText = doctorText;
        this.addressText = addressText;
        this.feeText = feeText;
        this.clearFeeView = clearFeeView;
        this.patientNameText = patientNameText;
        this.submitButton = submitButton;
    }

    public abstract void setActivity(@Nullable ContributionEditSurgeryInfoActivity activity);

    @Nullable
    public ContributionEditSurgeryInfoActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityContributionEditSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With a null root and false it
        // stays detached.
        return ViewDataBinding.<ActivityContributionEditSurgeryInfoBinding>inflateInternal(inflater, R.layout.activity_contribution_edit_surgery_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContributionEditSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return ViewDataBinding.<ActivityContributionEditSurgeryInfoBinding>inflateInternal(inflater, R.layout.activity_contribution_edit_surgery_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContributionEditSurgeryInfoBinding bind(@NonNull View view) {
        // Attaches to an already inflated view of this layout instead of inflating a new one.
        return (ActivityContributionEditSurgeryInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contribution_edit_surgery_info);
    }
}
