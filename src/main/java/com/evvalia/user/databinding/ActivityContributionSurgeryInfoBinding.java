/*
 * Gives typed access to the RecyclerView and DocVoicePlayView of the
 * activity_contribution_surgery_info layout. It creates them either by inflating that layout or by
 * binding a view already inflated from it. The factories pass the layout id and the default
 * binding component to the data binding library, which picks the concrete subclass. No bindable
 * variables are declared, so callers use only the two view fields.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.DocVoicePlayView;
import com.evvalia.user.R;

/**
 * Binding for activity_contribution_surgery_info.
 */
public abstract class ActivityContributionSurgeryInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final DocVoicePlayView dvpvVoice;

    /**
     * The concrete subclass calls this with the views it found in the inflated tree. The local
     * field count, the number of observable fields it watches, goes straight to the base class.
     */
    protected ActivityContributionSurgeryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, DocVoicePlayView dvpvVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.dvpvVoice = dvpvVoice;
    }

    @NonNull
    public static ActivityContributionSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityContributionSurgeryInfoBinding>inflateInternal(inflater, R.layout.activity_contribution_surgery_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContributionSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityContributionSurgeryInfoBinding>inflateInternal(inflater, R.layout.activity_contribution_surgery_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContributionSurgeryInfoBinding bind(@NonNull View view) {
        return (ActivityContributionSurgeryInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contribution_surgery_info);
    }
}
