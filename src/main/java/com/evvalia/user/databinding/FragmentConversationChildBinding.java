/*
 * Declares the typed view handle for the conversation child layout. It exposes listView,
 * titleView, actionBar and netErrorTip, plus one bindable fragment variable. The static inflate
 * and bind methods build an instance from R.layout.fragment_conversation_child through
 * ViewDataBinding, and a concrete subclass implements setFragment.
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

import com.evvalia.commonwidget.scrollerDelete.ScrollListviewDelete;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.page.ConversationChildFragment;
import com.evvalia.user.widgets.EvvaliaActionBar;

public abstract class FragmentConversationChildBinding extends ViewDataBinding {
    @NonNull
    public final ScrollListviewDelete listView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EvvaliaActionBar actionBar;
    @NonNull
    public final TextView netErrorTip;
    /**
     * Changed only through setFragment, so the layout sees each new value through a rebind.
     */
    @Bindable
    protected ConversationChildFragment fragment;

    /**
     * The views are assigned once here and never change for the life of the binding.
     */
    protected FragmentConversationChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollListviewDelete listView, TextView titleView, EvvaliaActionBar actionBar, TextView netErrorTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleView = titleView;
        this.actionBar = actionBar;
        this.netErrorTip = netErrorTip;
    }

    /**
     * The getter below just returns the stored field.
     */
    public abstract void setFragment(@Nullable ConversationChildFragment fragment);

    @Nullable
    public ConversationChildFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentConversationChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment; the caller adds the root view itself.
     */
    @NonNull
    public static FragmentConversationChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConversationChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (FragmentConversationChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation_child, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentConversationChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentConversationChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation_child, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default binding component.
     */
    public static FragmentConversationChildBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConversationChildBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (FragmentConversationChildBinding)ViewDataBinding.bind(component, view, R.layout.fragment_conversation_child);
    }
}
