/*
 * Binds one case voice-review chat item. The constructor resolves five views through mapBindings,
 * clears their tags and invalidates so that the first pass runs. setBean stores the bean, marks
 * bit 0x2 and asks for a rebind. executeBindings then takes the bits under the object lock. When
 * the bean bit or the invalidate-all bit is set, it writes the bean's title into the text view and
 * passes its voice URL to BaseImageUtil.loadImage for the image view. The adapter variable is
 * stored and has no effect on the views.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class AdapterChatCaseVoiceReviewsBindingImpl extends AdapterChatCaseVoiceReviewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_play takes slot 3 and tv_detail takes slot 4. Slots 0 to 2 hold the tagged card root,
        // text view and image view.
        sViewsWithIds.put(R.id.tv_play, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public AdapterChatCaseVoiceReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterChatCaseVoiceReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // detailView comes from slot 4 and playView from slot 3, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 mask, so replacing the earlier value is enough to
                // force a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 goes to the adapter and id 4 to the bean. Any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseVoiceReviewsAdapter) variable);
        }
        else if (4 == variableId) {
            setBean((com.evvalia.user.pages.msg.model.msgType.CaseVoiceReviewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseVoiceReviewsAdapter Adapter) {
        // No dirty bit or rebind is raised, because executeBindings reads nothing from the
        // adapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setBean(@Nullable com.evvalia.user.pages.msg.model.msgType.CaseVoiceReviewsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps pending bits, such as 0x4 from invalidateAll, until the next pass uses
            // them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never has a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setBean call during the pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.msg.model.msgType.CaseVoiceReviewsBean bean = mBean;
        java.lang.String beanDetailDataFansTitle = null;
        java.lang.String beanDetailDataVoiceUrl = null;
        com.evvalia.user.pages.msg.model.msgType.CaseVoiceReviewsBean.DataEntity beanDetailData = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean or null detailData leaves title and URL null. Those nulls are still
                // passed to setText and loadImage in the block below.
                if (bean != null) {
                    // read bean.detailData
                    beanDetailData = (com.evvalia.user.pages.msg.model.msgType.CaseVoiceReviewsBean.DataEntity) bean.detailData;
                }


                if (beanDetailData != null) {
                    // read bean.detailData.voiceUrl
                    beanDetailDataVoiceUrl = beanDetailData.voiceUrl;
                    // read bean.detailData.fansTitle
                    beanDetailDataFansTitle = beanDetailData.fansTitle;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDetailDataFansTitle);
            com.evvalia.commonwidget.util.BaseImageUtil.loadImage(this.mboundView2, beanDetailDataVoiceUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
