/*
 * Gives typed access to the ViewPager and the count TextView of the
 * activity_contribution_photo_preview layout. It creates them either by inflating that layout or
 * by binding a view tree already inflated from it. Each factory passes the layout id and the
 * default binding component to the data binding library, which builds the concrete subclass. No
 * bindable variables are declared, so holders use only the two view fields.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.user.R;

/**
 * Binding for activity_contribution_photo_preview.
 */
public abstract class ActivityContributionPhotoPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager vpPager;

    @NonNull
    public final TextView tvCount;

    /**
     * The concrete subclass calls this with the views it located in the inflated tree. The local
     * field count is the number of observable fields the subclass watches and goes unchanged to
     * the base class.
     */
    protected ActivityContributionPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpPager, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpPager = vpPager;
        this.tvCount = tvCount;
    }

    @NonNull
    public static ActivityContributionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityContributionPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_contribution_photo_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContributionPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityContributionPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_contribution_photo_preview, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContributionPhotoPreviewBinding bind(@NonNull View view) {
        return (ActivityContributionPhotoPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contribution_photo_preview);
    }
}
