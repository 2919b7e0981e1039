/*
 * Concrete binding for the selected-receive-project card: the constructor locates the root
 * CardView and three child views, stores them and marks the binding dirty so a first pass is
 * scheduled. No view property is driven by a variable here: executeBindings only clears the dirty
 * bits, and setAdapter stores the adapter without raising a bit or requesting a rebind.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatQuestionCardAdapter;

public class AdapterChatSelectedReceiveProjectBindingImpl extends AdapterChatSelectedReceiveProjectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CardView rootCard;

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.rv_selected_list, 2);
        viewIdMap.put(R.id.tv_ok, 3);
    }

    public AdapterChatSelectedReceiveProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root plus three id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 2 is the adapter variable's id; any other id returns false so the caller knows it was
        // not taken, and a wrong type fails the cast.
        if (2 == variableId) {
            setAdapter((ChatQuestionCardAdapter) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings and invalidateAll use, so after
            // a pass it reports nothing pending.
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
            // Bit 2 marks everything pending before requestRebind() runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private AdapterChatSelectedReceiveProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; the array slots follow viewIdMap.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SuperTextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootCard = (CardView) bindings[0];
        // Clears the root's tag after lookup; setRootTag then links this binding to the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Runs last so every final field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable ChatQuestionCardAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
