/*
 * Declares typed handles to the views of the fragment_doc_home_page_arrange layout, along with a
 * bindable fragment reference. The layout holds four rows, each made of a day TextView, a state
 * SuperTextView, a time TextView and a slot TextView. Instances are obtained through the static
 * inflate and bind methods, which resolve the layout with DataBindingUtil's default component. The
 * concrete subclass supplies the sixteen views to the constructor and implements setFragment.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.DocHomePageArrangeFragment;

/**
 * The next four days of a doctor's schedule.
 */
public abstract class FragmentDocHomePageArrangeBinding extends ViewDataBinding {
    /**
     * These are the views of row 1. Rows 2 to 4 repeat the same day, state, time and slot pattern
     * with the same types. All of them are final and are assigned once in the constructor.
     */
    @NonNull
    public final TextView tvDay1;

    @NonNull
    public final SuperTextView stvState1;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvSlot1;

    @NonNull
    public final TextView tvDay2;

    @NonNull
    public final SuperTextView stvState2;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvSlot2;

    @NonNull
    public final TextView tvDay3;

    @NonNull
    public final SuperTextView stvState3;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvSlot3;

    @NonNull
    public final TextView tvDay4;

    @NonNull
    public final SuperTextView stvState4;

    @NonNull
    public final TextView tvTime4;

    @NonNull
    public final TextView tvSlot4;

    @Bindable
    protected DocHomePageArrangeFragment mFragment;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * sixteen views arrive already cast and in row order.
     */
    protected FragmentDocHomePageArrangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay1, SuperTextView stvState1, TextView tvTime1, TextView tvSlot1, TextView tvDay2, SuperTextView stvState2, TextView tvTime2, TextView tvSlot2, TextView tvDay3, SuperTextView stvState3, TextView tvTime3, TextView tvSlot3, TextView tvDay4, SuperTextView stvState4, TextView tvTime4, TextView tvSlot4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay1 = tvDay1;
        this.stvState1 = stvState1;
        this.tvTime1 = tvTime1;
        this.tvSlot1 = tvSlot1;
        this.tvDay2 = tvDay2;
        this.stvState2 = stvState2;
        this.tvTime2 = tvTime2;
        this.tvSlot2 = tvSlot2;
        this.tvDay3 = tvDay3;
        this.stvState3 = stvState3;
        this.tvTime3 = tvTime3;
        this.tvSlot3 = tvSlot3;
        this.tvDay4 = tvDay4;
        this.stvState4 = stvState4;
        this.tvTime4 = tvTime4;
        this.tvSlot4 = tvSlot4;
    }

    /**
     * A null fragment is allowed. The subclass stores it, marks it dirty and schedules a rebind.
     */
    public abstract void setFragment(@Nullable DocHomePageArrangeFragment fragment);

    @Nullable
    public DocHomePageArrangeFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentDocHomePageArrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: when it is true, the inflated layout is
        // added to root. Either way the method returns the binding, not the view.
        return ViewDataBinding.<FragmentDocHomePageArrangeBinding>inflateInternal(inflater, R.layout.fragment_doc_home_page_arrange, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocHomePageArrangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return ViewDataBinding.<FragmentDocHomePageArrangeBinding>inflateInternal(inflater, R.layout.fragment_doc_home_page_arrange, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDocHomePageArrangeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, resolving it through the
        // default component.
        return (FragmentDocHomePageArrangeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_doc_home_page_arrange);
    }
}
