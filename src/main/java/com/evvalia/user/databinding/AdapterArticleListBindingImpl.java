/*
 * Fills an article row from an ArticleBean: the publisher's avatar and name, the like number and a
 * cover image with rounded corners. setArticle sets bit 0 and invalidateAll sets bit 1, both under
 * the instance lock. executeBindings takes and clears the flags and, when either bit is set,
 * copies four bean fields into the views. The title and labels views are mapped but receive no
 * value here.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

public class AdapterArticleListBindingImpl extends AdapterArticleListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views without binding expressions to slots 5 and 6, so that
     * mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView releaseHeadView;
    @NonNull
    private final TextView releaseNameView;
    @NonNull
    private final TextView likeNumberView;
    @NonNull
    private final ImageView coverImageView;
    private long mDirtyFlags = -1L;

    // views that have an id but no bound expression
    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_labels, 6);
    }

    public AdapterArticleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: 0 to 4 hold the root and the bound views, and 5 and 6 hold the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterArticleListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 6 becomes labelsView and slot 5 becomes titleView, matching the ids placed in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.releaseHeadView = (ImageView) bindings[1];
        this.releaseHeadView.setTag((Object)null);
        this.releaseNameView = (TextView) bindings[2];
        this.releaseNameView.setTag((Object)null);
        this.likeNumberView = (TextView) bindings[3];
        this.likeNumberView.setTag((Object)null);
        this.coverImageView = (ImageView) bindings[4];
        this.coverImageView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            this.setArticle((com.evvalia.api.bean.common.ArticleBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.evvalia.api.bean.common.ArticleBean Article) {
        // Stores the bean, sets bit 0 under the lock, notifies listeners of property 4 and
        // requests a rebind. If it is called again before the pass runs, only the last bean is
        // bound.
        this.article = Article;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing together means a setArticle made during the pass schedules a new
        // one instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        com.evvalia.api.bean.common.ArticleBean articleBean = this.article;
        java.lang.String articleCoverImg = null;
        String releaseHead = null;
        String likeNumber = null;
        String releaseName = null;
        // A null bean leaves all four values null, but the views are still written, with empty
        // texts and null image sources.
        if ((dirtyFlags & 3L) != 0L && articleBean != null) {
            articleCoverImg = articleBean.articleCoverImg;
            releaseHead = articleBean.releaseHead;
            likeNumber = articleBean.likeNumber;
            releaseName = articleBean.releaseName;
        }

        if ((dirtyFlags & 3L) != 0L) {
            BaseImageUtil.loadImage(this.releaseHeadView, releaseHead);
            TextViewBindingAdapter.setText(this.releaseNameView, releaseName);
            TextViewBindingAdapter.setText(this.likeNumberView, likeNumber);
            BaseImageUtil.loadRoundedImage(this.coverImageView, articleCoverImg, 5.0F);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set, which is enough because both checks in executeBindings() test mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
