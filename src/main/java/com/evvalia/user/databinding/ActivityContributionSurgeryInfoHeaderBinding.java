/*
 * Declares the header binding for the surgery information page. It holds typed references to the
 * tip and doc comment TextViews, plus two bindable variables: the ContributionSurgeryInfoActivity
 * and the UnlockDocBean.SurgeryInfoBean whose fields are shown. The getters read the protected
 * fields. The setters are abstract so the concrete subclass can also mark the matching dirty flag
 * and request a rebind; assigning a field directly would not refresh any view.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity;

/**
 * Header of the surgery information page: the tip and the surgery fields.
 */
public abstract class ActivityContributionSurgeryInfoHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvDocComment;

    /**
     * Source of the click handlers attached by the concrete binding; a null activity leaves the
     * clickable views without listeners.
     */
    @Bindable
    protected ContributionSurgeryInfoActivity mActivity;

    /**
     * Supplies the five texts shown in the header; a null bean clears them all.
     */
    @Bindable
    protected UnlockDocBean.SurgeryInfoBean mSurgeryInfo;

    /**
     * The subclass passes tvTip and tvDocComment as located in the inflated tree.
     */
    protected ActivityContributionSurgeryInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip, TextView tvDocComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
        this.tvDocComment = tvDocComment;
    }

    public abstract void setActivity(@Nullable ContributionSurgeryInfoActivity activity);

    @Nullable
    public ContributionSurgeryInfoActivity getActivity() {
        return mActivity;
    }

    /**
     * The subclass stores the bean and rebinds only the text views, leaving the click listeners as
     * they are.
     */
    public abstract void setSurgeryInfo(@Nullable UnlockDocBean.SurgeryInfoBean surgeryInfo);

    @Nullable
    public UnlockDocBean.SurgeryInfoBean getSurgeryInfo() {
        return mSurgeryInfo;
    }

    @NonNull
    public static ActivityContributionSurgeryInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityContributionSurgeryInfoHeaderBinding>inflateInternal(inflater, R.layout.activity_contribution_surgery_info_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContributionSurgeryInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityContributionSurgeryInfoHeaderBinding>inflateInternal(inflater, R.layout.activity_contribution_surgery_info_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContributionSurgeryInfoHeaderBinding bind(@NonNull View view) {
        return (ActivityContributionSurgeryInfoHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contribution_surgery_info_header);
    }
}
