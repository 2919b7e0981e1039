/*
 * Describes the fragment_main_header layout. It exposes the BannerLayout and RecyclerView children
 * and holds a MainFragment variable whose methods the layout wires to clicks. The subclass
 * implements setFragment to store the fragment and schedule a rebind, and the inflate and bind
 * methods create or attach the binding through the default component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.MainFragment;

/**
 * Header of the home list: banner, entries and the doctor list.
 */
public abstract class FragmentMainHeaderBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout bannerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * setFragment writes this field and schedules a rebind. Assigning it directly skips that step,
     * so the click listeners would not be rewired.
     */
    @Bindable
    protected MainFragment mFragment;

    protected FragmentMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerLayout bannerLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Passing null removes both click listeners on the next binding pass.
     */
    public abstract void setFragment(@Nullable MainFragment fragment);

    /**
     * Returns whatever was last set, which is null before setFragment is first called.
     */
    @Nullable
    public MainFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMainHeaderBinding>inflateInternal(inflater, R.layout.fragment_main_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMainHeaderBinding>inflateInternal(inflater, R.layout.fragment_main_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainHeaderBinding bind(@NonNull View view) {
        return (FragmentMainHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_header);
    }
}
