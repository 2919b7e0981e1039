/*
 * Fills a comment row from a CommentBean: the commenter's avatar, name, author badge, text, time
 * and like count, plus a preview of the first entry of bundleReply and a reply count. setComment
 * sets bit 0 of mDirtyFlags and invalidateAll sets bit 1, both under the instance lock. The
 * runtime later calls executeBindings, which takes and clears the flags, derives every display
 * value in one pass and writes them all to the views.
 */
package com.evvalia.user.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;

import java.util.List;

public class AdapterAllCommentListBindingImpl extends AdapterAllCommentListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Private views that only executeBindings writes; they are not exposed through the base class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView toNameView;
    @NonNull
    private final SuperTextView replyLabelView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final SuperTextView authorBadgeView;
    @NonNull
    private final TextView bodyView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final LinearLayout repliesLayout;
    @NonNull
    private final TextView replyToView;
    /**
     * Pending-work bits. The field starts at all ones, but invalidateAll in the constructor resets
     * it to 2, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public AdapterAllCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 16-slot array with the layout's views. Because sIncludes and
        // sViewsWithIds are both null, the slot indices are the only link between that array and
        // the fields set below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AdapterAllCommentListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 1, 7, 15, 2, 8 and 14 become the base class's public views, in constructor
        // parameter order; the other slots go to private fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[7], (TextView) bindings[15],
                (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[14]);
        this.headImageView.setTag((Object)null);
        this.replyHeadImageView.setTag((Object)null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.toNameView = (TextView) bindings[10];
        this.toNameView.setTag((Object)null);
        this.replyLabelView = (SuperTextView) bindings[11];
        this.replyLabelView.setTag((Object)null);
        this.contentView = (TextView) bindings[12];
        this.contentView.setTag((Object)null);
        this.dateView = (TextView) bindings[13];
        this.dateView.setTag((Object)null);
        this.authorBadgeView = (SuperTextView) bindings[3];
        this.authorBadgeView.setTag((Object)null);
        this.bodyView = (TextView) bindings[4];
        this.bodyView.setTag((Object)null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag((Object)null);
        this.repliesLayout = (LinearLayout) bindings[6];
        this.repliesLayout.setTag((Object)null);
        this.replyToView = (TextView) bindings[9];
        this.replyToView.setTag((Object)null);
        this.likeCountView.setTag((Object)null);
        this.fromNameView.setTag((Object)null);
        this.replyToNameView.setTag((Object)null);
        this.replyCountView.setTag((Object)null);
        // Marks the root as belonging to this binding, then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only variable id 4 is accepted; any other id returns false and leaves the comment untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setComment((com.evvalia.api.bean.user.cases.CommentBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setComment(@Nullable com.evvalia.api.bean.user.cases.CommentBean Comment) {
        this.comment = Comment;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock, so a setComment that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Every value below defaults to null, false or 0. A null comment therefore still writes
        // every view: empty texts, the plain like icon, a time built from 0 millis and a hidden
        // reply count.
        CommentBean commentBean = this.comment;
        int bundleReplySize = 0;
        String content = null;
        Drawable likeDrawableLeft = null;
        boolean replyToComment = false;
        int replyToVisibility = 0;
        String replyCountString = null;
        String likeCountFormat = null;
        String replyTime = null;
        CommentBean bundleReply = null;
        String toName = null;
        String avatarImg = null;
        String fromName = null;
        String commentFromName = null;
        boolean commentFromIsAuthor = false;
        List<CommentBean> commentBundleReply = null;
        String childAvatarImg = null;
        String commentTime = null;
        String replyContent = null;
        int replyCountVisibility = 0;
        // bit 0: comment changed, bit 1: full rebind requested
        if ((dirtyFlags & 3L) != 0L) {
            String commentBeanReplyId = null;
            boolean commentBeanIsLike = false;
            String createTime = null;
            int likeCount = 0;
            if (commentBean != null) {
                commentBeanReplyId = commentBean.replyId;
                commentBeanIsLike = commentBean.isLike;
                commentBundleReply = commentBean.bundleReply;
                createTime = commentBean.createTime;
                content = commentBean.content;
                likeCount = commentBean.likeCount;
                commentFromName = commentBean.fromName;
                commentFromIsAuthor = commentBean.isAuthor;
                avatarImg = commentBean.headImage;
            }

            // The higher bits set here and below record which branch each condition took. Of
            // these, only bit 32 is read later, to decide whether to read the reply's isAuthor.
            if ((dirtyFlags & 3L) != 0L) {
                if (commentBeanIsLike) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // A liked comment gets the red icon and any other gets the plain one; the drawable is
            // resolved through likeCountView.
            if (commentBeanIsLike) {
                likeDrawableLeft = ViewDataBinding.getDrawableFromResource(this.likeCountView, R.drawable.ic_like_small_red);
            } else {
                likeDrawableLeft = ViewDataBinding.getDrawableFromResource(this.likeCountView, R.drawable.ic_like_small);
            }

            // When parse yields null for createTime, the comment time falls back to 0 millis
            // below.
            AppDateUtil createDate = AppDateUtil.parse(createTime, "yyyy-MM-dd HH:mm:ss");
            likeCountFormat = FormatUtils.formatCount(likeCount);
            // Only the first entry feeds the preview. getFromList yields null for an empty list,
            // so the preview stays empty while the count is 0.
            if (commentBundleReply != null) {
                bundleReply = ViewDataBinding.getFromList(commentBundleReply, 0);
                bundleReplySize = commentBundleReply.size();
            }

            long createTimeMillis = createDate != null ? createDate.getTime() : 0L;
            String toReplyId = null;
            String replyCreateTime = null;
            if (bundleReply != null) {
                replyContent = bundleReply.content;
                toReplyId = bundleReply.toReplyId;
                toName = bundleReply.toName;
                childAvatarImg = bundleReply.headImage;
                fromName = bundleReply.fromName;
                replyCreateTime = bundleReply.createTime;
            }

            // The text is the count plus a fixed suffix. For example, 3 replies gives a text
            // starting with 3 and the view VISIBLE (0); with 0 or 1 replies the view is GONE (8),
            // because the size must exceed 1.
            replyCountString = bundleReplySize + "条回复 >";
            boolean bundleReplySizeGreaterThanOne = bundleReplySize > 1;
            if ((dirtyFlags & 3L) != 0L) {
                if (bundleReplySizeGreaterThanOne) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            commentTime = TimeUtils.formatTime(createTimeMillis, true);
            // The preview counts as a direct reply when the comment's replyId equals the reply's
            // toReplyId. TextUtils.equals treats two nulls as equal, so no reply together with a
            // null replyId also gives true.
            replyToComment = TextUtils.equals(commentBeanReplyId, toReplyId);
            AppDateUtil replyDate = AppDateUtil.parse(replyCreateTime, "yyyy-MM-dd HH:mm:ss");
            replyCountVisibility = bundleReplySizeGreaterThanOne ? 0 : 8;
            if ((dirtyFlags & 3L) != 0L) {
                if (replyToComment) {
                    dirtyFlags |= 32L | 512L;
                } else {
                    dirtyFlags |= 16L | 256L;
                }
            }

            // For a direct reply, the to-name and reply-to views are GONE (8); when the reply
            // targets someone else they are VISIBLE (0).
            replyToVisibility = replyToComment ? 8 : 0;
            long replyTimeMillis = replyDate != null ? replyDate.getTime() : 0L;
            replyTime = TimeUtils.formatTime(replyTimeMillis, true);
        }

        boolean replyIsAuthor = false;
        // Bit 32 is set only when replyToComment is true, so the reply's isAuthor is read only for
        // a direct reply.
        if ((dirtyFlags & 32L) != 0L && bundleReply != null) {
            replyIsAuthor = bundleReply.isAuthor;
        }

        int replyLabelVisibility = 0;
        if ((dirtyFlags & 3L) != 0L) {
            // Clears the flag in every other case, so the label shows only for a direct reply
            // whose author flag is set.
            if (!replyToComment) {
                replyIsAuthor = false;
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (replyIsAuthor) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            replyLabelVisibility = replyIsAuthor ? 0 : 8;
        }

        // Every view is rewritten on each pass, because bits 0 and 1 both mean the whole bean may
        // have changed.
        if ((dirtyFlags & 3L) != 0L) {
            BaseImageUtil.loadHeadImage(this.headImageView, avatarImg);
            BaseImageUtil.loadHeadImage(this.replyHeadImageView, childAvatarImg);
            TextViewBindingAdapter.setText(this.toNameView, toName);
            this.toNameView.setVisibility(replyToVisibility);
            this.replyLabelView.setVisibility(replyLabelVisibility);
            TextViewBindingAdapter.setText(this.contentView, replyContent);
            TextViewBindingAdapter.setText(this.dateView, replyTime);
            // The badge follows the commenter's isAuthor; the replies block is given the raw list
            // rather than a boolean.
            ViewUtils.setVisible((View) this.authorBadgeView, (Object) Boolean.valueOf(commentFromIsAuthor));
            TextViewBindingAdapter.setText(this.bodyView, content);
            TextViewBindingAdapter.setText(this.timeView, commentTime);
            ViewUtils.setVisible(this.repliesLayout, commentBundleReply);
            this.replyToView.setVisibility(replyToVisibility);
            TextViewBindingAdapter.setDrawableTop(this.likeCountView, likeDrawableLeft);
            TextViewBindingAdapter.setText(this.likeCountView, likeCountFormat);
            TextViewBindingAdapter.setText(this.fromNameView, commentFromName);
            // replyToNameView shows the preview reply's author, not the commenter.
            TextViewBindingAdapter.setText(this.replyToNameView, fromName);
            TextViewBindingAdapter.setText(this.replyCountView, replyCountString);
            this.replyCountView.setVisibility(replyCountVisibility);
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

    /**
     * Replaces any pending bits with bit 1 alone. That is enough, because every check in executeBindings() tests
     * mask 3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
