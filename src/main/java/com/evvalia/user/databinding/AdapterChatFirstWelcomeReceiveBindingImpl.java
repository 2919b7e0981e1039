/*
 * Binds a first-welcome message bean to its received-message row: the title text, the article
 * block's visibility and the article cover image. Views that have ids are found through
 * sViewsWithIds and the rest by tag, and each is then handed to the base class or kept in a
 * private field. setBean marks a dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, walks the bean chain null-safely and writes the views.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterChatFirstWelcomeReceiveBindingImpl extends AdapterChatFirstWelcomeReceiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to slots 4 to 7. Slots 0 to 3 have no entry here and are found by their
     * binding tags, which makes the eight slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvalia.user.R.id.iv_icon_receive, 4);
        sViewsWithIds.put(com.evvalia.user.R.id.tv_name_receive, 5);
        sViewsWithIds.put(com.evvalia.user.R.id.ll_layout, 6);
        sViewsWithIds.put(com.evvalia.user.R.id.tv_article_title, 7);
    }
    // bit 0x2: bean changed, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public AdapterChatFirstWelcomeReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes llArticle, slot 6 llLayout, slot 7 tvArticleTitle, slot 5 tvNameReceive and
     * slot 4 ivIconReceive. Slots 0, 1 and 3 stay private.
     */
    private AdapterChatFirstWelcomeReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.AvatarView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tag-located views, slots 0 to 3, have their tags cleared.
        this.llArticle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, replacing the all-ones start value with the invalidate-all
        // bit.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which passes the 0x6 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 2 and 4. A wrong object type for a known id fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = adapter, 4 = bean
        if (2 == variableId) {
            setAdapter((com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFirstWelcomeReceiveAdapter) variable);
        }
        else if (4 == variableId) {
            setBean((com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter, with no dirty bit or rebind.
     */
    @Override
    public void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFirstWelcomeReceiveAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Sets bit 0x2 before requesting the rebind so the next pass gets through its mask.
     */
    @Override
    public void setBean(@Nullable com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false, since no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each read stops at the first null link. A null bean leaves the detail data, article, title
     * and cover all null. A bean whose detail data has no article still yields the title, but the
     * cover is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean.DataEntity.ArticleBean beanDetailDataArticle = null;
        java.lang.String beanDetailDataArticleCoverImg = null;
        java.lang.String beanDetailDataTitle = null;
        com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean.DataEntity beanDetailData = null;
        com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean bean = mBean;


        // bind logic
        if((dirtyFlags & 0x6L) != 0) {

                // read bean.detailData
                beanDetailData = (bean != null) ? ((com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean.DataEntity) bean.detailData) : null;

                // read bean.detailData != null ? bean.detailData.article : null
                beanDetailDataArticle = (beanDetailData != null) ? beanDetailData.article : null;
                // read bean.detailData != null ? bean.detailData.title : null
                beanDetailDataTitle = (beanDetailData != null) ? beanDetailData.title : null;
                // read bean.detailData.article != null ? bean.detailData.article.coverImg : null
                beanDetailDataArticleCoverImg = (beanDetailDataArticle != null) ? beanDetailDataArticle.coverImg : null;
        }
        // The article object itself drives llArticle's visibility, and the cover string is loaded
        // into mboundView3. tvArticleTitle, tvNameReceive and ivIconReceive get no value in this
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {
            com.evvalia.commonwidget.util.ViewUtils.bindVisibility(this.llArticle, beanDetailDataArticle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDetailDataTitle);
            // mboundView1 receives the title twice: first through the standard setter, then
            // through ViewUtils.bindText.
            com.evvalia.commonwidget.util.ViewUtils.bindText(this.mboundView1, beanDetailDataTitle, 0);
            com.evvalia.commonwidget.util.BaseImageUtil.loadImage(this.mboundView3, beanDetailDataArticleCoverImg, 5f);
        }
    }

}
