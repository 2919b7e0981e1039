/*
 * Concrete binding for the chat tip row: the constructor locates the root FrameLayout and the
 * content TextView, then marks the binding dirty so a first pass runs. Both variables are accepted
 * through setVariable and stored by their setters, but none raises a dirty bit or requests a
 * rebind, and executeBindings only clears the flags, so no view is updated from them here.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatTipAdapter;
import com.evvalia.user.pages.msg.model.msgType.TipMsgBean;

public class AdapterChatTipBindingImpl extends AdapterChatTipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;

    static {
        viewIdMap.put(R.id.tv_content, 1);
    }

    public AdapterChatTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root and the content view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 2 is the adapter id and 4 the tip message id; an unknown id returns false, and a
        // mismatched type fails the cast.
        if (2 == variableId) {
            setAdapter((ChatTipAdapter) variable);
        } else if (4 == variableId) {
            setTipMsg((TipMsgBean) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock shared with hasPendingBindings so a finished pass reports
            // nothing pending.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks the whole binding as pending before requestRebind() runs.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private AdapterChatTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; slot 1 holds the content TextView from viewIdMap.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Drops the root's tag once it is held; setRootTag then ties this binding to root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable ChatTipAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void setTipMsg(@Nullable TipMsgBean tipMsg) {
        mTipMsg = tipMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
