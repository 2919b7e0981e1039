/*
 * Declares the view references and two bindable values, an activity and a reward tip, for the
 * contribution edit screen; a concrete subclass fills them in and implements the setters. Each of
 * the three description sections has an input, a hint, a count and a tail label, and two
 * RecyclerViews hold the before and after photos. Three extra fields point at the same EditText
 * objects as etBeforeDesc, etTodayDesc and etAfterDesc, so code using either name works on one
 * view. The static inflate and bind methods build or attach the binding through the default
 * binding component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.home.ContributionRewardTipBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.ContributionEditActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

/**
 * Contribution editor: three descriptions with their word counts, the reward tip, and the photo lists.
 */
public abstract class ActivityContributionEditBinding extends ViewDataBinding {
    @NonNull
    public final EvvaliaActionBar titleBar;

    @NonNull
    public final EditText etBeforeDesc;

    @NonNull
    public final TextView tvBeforeHint;

    @NonNull
    public final TextView tvBeforeCount;

    @NonNull
    public final TextView tvBeforeTail;

    @NonNull
    public final EditText etTodayDesc;

    @NonNull
    public final TextView tvTodayHint;

    @NonNull
    public final TextView tvTodayCount;

    @NonNull
    public final TextView tvTodayTail;

    @NonNull
    public final EditText etAfterDesc;

    @NonNull
    public final TextView tvAfterHint;

    @NonNull
    public final TextView tvAfterCount;

    @NonNull
    public final TextView tvAfterTail;

    @NonNull
    public final RecyclerView rvBeforePics;

    @NonNull
    public final RecyclerView rvAfterPics;

    /** The names ContributionReeditActivity uses for the three description inputs. */
    @NonNull
    public final EditText beforeDescText;

    @NonNull
    public final EditText todayDescText;

    @NonNull
    public final EditText afterDescText;

    /**
     * Set by setActivity in the subclass, which also schedules a rebind. It is the target of the
     * example-click listener.
     */
    @Bindable
    protected ContributionEditActivity mActivity;

    /**
     * Supplies the title and subtitle texts. When it is null, the subclass writes null to both
     * text views.
     */
    @Bindable
    protected ContributionRewardTipBean.DataBean mRewardTip;

    protected ActivityContributionEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EvvaliaActionBar titleBar, EditText etBeforeDesc, TextView tvBeforeHint, TextView tvBeforeCount, TextView tvBeforeTail, EditText etTodayDesc, TextView tvTodayHint, TextView tvTodayCount, TextView tvTodayTail, EditText etAfterDesc, TextView tvAfterHint, TextView tvAfterCount, TextView tvAfterTail, RecyclerView rvBeforePics, RecyclerView rvAfterPics) {
        // Each view argument comes from the subclass after it has mapped the layout, so none of
        // them is looked up here.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etBeforeDesc = etBeforeDesc;
        this.tvBeforeHint = tvBeforeHint;
        this.tvBeforeCount = tvBeforeCount;
        this.tvBeforeTail = tvBeforeTail;
        this.etTodayDesc = etTodayDesc;
        this.tvTodayHint = tvTodayHint;
        this.tvTodayCount = tvTodayCount;
        this.tvTodayTail = tvTodayTail;
        this.etAfterDesc = etAfterDesc;
        this.tvAfterHint = tvAfterHint;
        this.tvAfterCount = tvAfterCount;
        this.tvAfterTail = tvAfterTail;
        this.rvBeforePics = rvBeforePics;
        this.rvAfterPics = rvAfterPics;
        // These are aliases, not new views. Each points to the same EditText as its et-prefixed
        // counterpart, so text or listeners set through one are seen through the other.
        this.beforeDescText = etBeforeDesc;
        this.todayDescText = etTodayDesc;
        this.afterDescText = etAfterDesc;
    }

    /**
     * The implementation stores the activity, raises its dirty bit and requests a rebind.
     */
    public abstract void setActivity(@Nullable ContributionEditActivity activity);

    @Nullable
    public ContributionEditActivity getActivity() {
        return mActivity;
    }

    /**
     * The implementation stores the tip and raises only the text-binding bit, so click listeners
     * are not rebuilt.
     */
    public abstract void setRewardTip(@Nullable ContributionRewardTipBean.DataBean rewardTip);

    @Nullable
    public ContributionRewardTipBean.DataBean getRewardTip() {
        return mRewardTip;
    }

    @NonNull
    public static ActivityContributionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With a null root and false it
        // comes back detached.
        return ViewDataBinding.<ActivityContributionEditBinding>inflateInternal(inflater, R.layout.activity_contribution_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContributionEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return ViewDataBinding.<ActivityContributionEditBinding>inflateInternal(inflater, R.layout.activity_contribution_edit, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContributionEditBinding bind(@NonNull View view) {
        // Attaches to an already inflated view of this layout rather than inflating a new one.
        return (ActivityContributionEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contribution_edit);
    }
}
