/*
 * Renders one comment row: executeBindings reads the bound CommentBean and reply id, fills the
 * avatar, nickname, content, relative time and like count with its icon, and decides whether the
 * reply prefix, reply label and author badge show. setComment and setReplyId each store the value,
 * set a dirty bit, notify listeners and request a rebind, and the next pass reads and clears those
 * bits under a lock. The comment bit gates the text and image work, while any bit reruns the
 * visibility step.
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
import com.evvalia.user.R;

public class AdapterCommentItemListBindingImpl extends AdapterCommentItemListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the children are found by their binding tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView replyPrefix;
    @NonNull
    private final TextView replyLabel;
    @NonNull
    private final SuperTextView authorBadge;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView timeText;

    public AdapterCommentItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap)
        );
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 4 is the comment id and 12 the reply id, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (4 == variableId) {
            setComment((CommentBean) variable);
        } else if (12 == variableId) {
            setReplyId((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1: comment changed, bit 2: reply id changed, bit 4: everything invalidated
        CommentBean comment = this.mComment;
        String replyId = this.mReplyId;
        String toName = null;
        String content = null;
        String fromName = null;
        String avatarUrl = null;
        String likeCountDisplay = null;
        String timeDisplay = null;
        Drawable likeIcon = null;
        boolean isReply = false;
        int replyVisibility = 0;
        // 7 is bits 1, 2 and 4, so any change recomputes the reply flag; 5 is bits 1 and 4, so
        // only a new comment or a full invalidation rereads the comment fields.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 5L) != 0) {
                int likeCount = 0;
                boolean like = false;
                String createTime = null;
                // With a null comment the strings stay null, the count 0 and like false, so texts
                // are cleared and the plain like icon is used.
                if (comment != null) {
                    toName = comment.toName;
                    content = comment.content;
                    likeCount = comment.likeCount;
                    like = comment.isLike;
                    fromName = comment.fromName;
                    createTime = comment.createTime;
                    avatarUrl = comment.headImage;
                }
                if ((dirtyFlags & 5L) != 0) {
                    if (like) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }
                // formatCount turns the raw count into display text, and the chosen icon is drawn
                // above that text.
                likeCountDisplay = FormatUtils.formatCount(likeCount);
                if (like) {
                    likeIcon = ViewDataBinding.getDrawableFromResource(likeCountText, R.drawable.ic_like_small_red);
                } else {
                    likeIcon = ViewDataBinding.getDrawableFromResource(likeCountText, R.drawable.ic_like_small);
                }
                // createTime is parsed with the yyyy-MM-dd HH:mm:ss pattern; if parse returns null
                // the timestamp falls back to 0 before formatTime.
                AppDateUtil appDate = AppDateUtil.parse(createTime, "yyyy-MM-dd HH:mm:ss");
                long ts = appDate != null ? appDate.getTime() : 0L;
                timeDisplay = TimeUtils.formatTime(ts, true);
            }
            // TextUtils.equals counts two nulls as equal, so a null replyId with a null comment or
            // null toReplyId gives true. Example: replyId "a" against toReplyId "a" gives true,
            // against "b" gives false.
            isReply = TextUtils.equals(replyId, comment != null ? comment.toReplyId : null);
            if ((dirtyFlags & 7L) != 0) {
                // Bit 1024 on this local copy lets the author check below read comment.isAuthor
                // only on reply rows.
                if (isReply) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                }
            }
            // 8 is View.GONE: a matching reply hides the prefix and label, otherwise they keep 0,
            // View.VISIBLE.
            if (isReply) {
                replyVisibility = 8;
            }
        }
        boolean isAuthor = false;
        // Reads isAuthor only when the reply branch set bit 1024 and a comment is present;
        // otherwise it stays false.
        if ((dirtyFlags & 1024L) != 0 && comment != null) {
            isAuthor = comment.isAuthor;
        }
        int authorVisibility = 0;
        if ((dirtyFlags & 7L) != 0) {
            // Forces the badge off on non-reply rows. Example: isReply true with isAuthor true
            // gives 0, shown; isReply false gives 8, gone, whatever isAuthor holds.
            if (!isReply) {
                isAuthor = false;
            }
            if ((dirtyFlags & 7L) != 0) {
                if (isAuthor) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if (isAuthor) {
                authorVisibility = 0;
            } else {
                authorVisibility = 8;
            }
        }
        // Skipped when only the reply id changed (2 and 5 share no bit), so avatar and texts stay
        // as they are and only the visibilities below are reapplied.
        if ((dirtyFlags & 5L) != 0) {
            // The head image URL may be null when the comment is null; loading is left to
            // BaseImageUtil.
            BaseImageUtil.loadHeadImage(avatar, avatarUrl);
            TextViewBindingAdapter.setText(replyLabel, toName);
            TextViewBindingAdapter.setText(contentText, content);
            TextViewBindingAdapter.setText(timeText, timeDisplay);
            TextViewBindingAdapter.setDrawableTop(likeCountText, likeIcon);
            TextViewBindingAdapter.setText(likeCountText, likeCountDisplay);
            TextViewBindingAdapter.setText(nickname, fromName);
        }
        if ((dirtyFlags & 7L) != 0) {
            replyPrefix.setVisibility(replyVisibility);
            replyLabel.setVisibility(replyVisibility);
            authorBadge.setVisibility(authorVisibility);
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
            // Overwrites rather than ORs; bit 4 passes both the 5 and 7 masks, so every view is
            // refreshed.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private AdapterCommentItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
        );
        // Each located view's tag is cleared once its reference is held; setRootTag then links
        // this binding to root.
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyPrefix = (TextView) bindings[3];
        this.replyPrefix.setTag(null);
        this.replyLabel = (TextView) bindings[4];
        this.replyLabel.setTag(null);
        this.authorBadge = (SuperTextView) bindings[5];
        this.authorBadge.setTag(null);
        this.contentText = (TextView) bindings[6];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // Runs last so every final view field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void setReplyId(@Nullable String replyId) {
        this.mReplyId = replyId;
        synchronized (this) {
            // Bit 2 alone reruns only the visibility step on the next pass.
            dirtyFlags |= 2L;
        }
        // Tells property listeners the reply id changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setComment(@Nullable CommentBean comment) {
        this.mComment = comment;
        synchronized (this) {
            // Bit 1 makes the next pass refresh every comment-derived view and the visibilities.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
