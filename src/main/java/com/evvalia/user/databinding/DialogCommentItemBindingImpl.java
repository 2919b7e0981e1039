/*
 * Fills one comment row dialog from a CommentBean and a CommentItemDialog. Each setter records a
 * dirty bit under a lock and requests a rebind. executeBindings then snapshots and clears those
 * bits, and refreshes only the view groups whose mask they hit. Comment fields become the like
 * count, like icon, reply count, avatar, name, author badge, content and formatted creation time.
 * The dialog supplies reusable listener objects for the avatar, like and reply clicks. A fixed
 * callback dismisses the dialog when the close image is clicked.
 */
package com.evvalia.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.CommentItemDialog;

import java.util.List;

/**
 * Implements Listener so the callback OnClickListener created in the constructor can send clicks
 * back into _internalCallbackOnClick.
 */
public class DialogCommentItemBindingImpl extends DialogCommentItemBinding implements com.evvalia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is located by its id. Slot 10 is where mapBindings stores it in
        // the bindings array, and the remaining views are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView9;
    // variables
    private OnClickListenerImpl mDialogAvatarClickAndroidViewViewOnClickListener;
    /**
     * This field and the two fields around it each hold one listener object, created on first use
     * and reused across rebinds. Only the dialog it targets is swapped, through setValue.
     */
    private OnClickListenerImpl1 mDialogLikeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDialogReplyClickAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, which matches the highest index
        // read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are tracked. Slot 10
        // becomes the list and slot 8 the like view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each bound view carried in the layout, now that mapping has used it to
        // find the view.
        this.likeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvalia.user.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidate flag and
        // schedules the first bind, so every block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variable owns 0x4. The masks tested in executeBindings are 0x5, 0x6 and 0x4,
                // and each contains this bit, so a full invalidation refreshes every view and
                // listener.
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

    /**
     * Maps a numeric variable id to its typed setter: 6 goes to setDialog and 4 to setComment. Any
     * other id returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setDialog((com.evvalia.user.widgets.dialog.CommentItemDialog) variable);
        }
        else if (4 == variableId) {
            setComment((com.evvalia.api.bean.user.cases.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.CommentItemDialog Dialog) {
        this.mDialog = Dialog;
        // Sets bit 0x1 under the same lock that executeBindings uses for its read-and-clear, so
        // the change cannot be lost between a snapshot and the clear. Only the listener block,
        // mask 0x5, reacts to this bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.evvalia.api.bean.user.cases.CommentBean Comment) {
        this.mComment = Comment;
        // Example: setComment alone leaves the flags at 0x2. 0x2 & 0x6 is nonzero while 0x2 & 0x5
        // and 0x2 & 0x4 are zero, so the texts refresh and no listener is reattached.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from the same dialog
        // and comment.
        CommentItemDialog dialog = mDialog;
        CommentBean comment = mComment;
        String commentCreateTime = null;
        OnClickListenerImpl dialogAvatarClickListener;
        OnClickListenerImpl1 dialogLikeClickListener;
        OnClickListenerImpl2 dialogReplyClickListener;

        // Listeners are built when the dialog bit or the invalidate bit is set. With a null dialog
        // every listener local becomes null, and the 0x5 block below then removes the click
        // handlers.
        if ((dirtyFlags & 0x5L) != 0 && dialog != null) {
            // read dialog::onAvatarClick
            if (mDialogAvatarClickAndroidViewViewOnClickListener == null) {
                mDialogAvatarClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the reused instance, now pointed at this dialog. For a null dialog
            // it returns null, but the null dialog is already excluded by the condition above.
            dialogAvatarClickListener = mDialogAvatarClickAndroidViewViewOnClickListener.setValue(dialog);
            // read dialog::onLikeClick
            if (mDialogLikeClickAndroidViewViewOnClickListener == null) {
                mDialogLikeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            dialogLikeClickListener = mDialogLikeClickAndroidViewViewOnClickListener.setValue(dialog);
            // read dialog::onReplyClick
            if (mDialogReplyClickAndroidViewViewOnClickListener == null) {
                mDialogReplyClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            dialogReplyClickListener = mDialogReplyClickAndroidViewViewOnClickListener.setValue(dialog);
        } else {
            dialogReplyClickListener = null;
            dialogAvatarClickListener = null;
            dialogLikeClickListener = null;
        }

        boolean commentIsAuthor = false;
        long commentDirtyFlags = dirtyFlags & 0x6L;
        String commentFromName;
        String commentHeadImage;
        String commentContent;
        String commentLikeCountText;
        Drawable likeDrawable;
        String createTimeText;
        String replyCountText = null;
        // Runs when the comment bit or the invalidate bit is set. A null comment gives null texts,
        // a zero like count, not liked and not author, so the views are blanked rather than left
        // showing an earlier comment.
        if (commentDirtyFlags != 0) {
            int commentLikeCount;
            boolean commentIsLike;
            List<CommentBean> commentBundleReply;
            if (comment != null) {
                // read comment.content
                commentContent = comment.content;
                // read comment.likeCount
                commentLikeCount = comment.likeCount;
                // read comment.isLike
                commentIsLike = comment.isLike;
                // read comment.fromName
                commentFromName = comment.fromName;
                // read comment.bundleReply
                commentBundleReply = comment.bundleReply;
                // read comment.createTime
                commentCreateTime = comment.createTime;
                // read comment.isAuthor
                commentIsAuthor = comment.isAuthor;
                // read comment.headImage
                commentHeadImage = comment.headImage;
            } else {
                commentContent = null;
                commentHeadImage = null;
                commentFromName = null;
                commentBundleReply = null;
                commentIsAuthor = false;
                commentLikeCount = 0;
                commentIsLike = false;
            }
            if (commentDirtyFlags != 0) {
                dirtyFlags |= commentIsLike ? 0x10L : 0x8L;
            }
            commentLikeCountText = FormatUtils.formatCount(commentLikeCount);
            // read comment.isLike ? @drawable/ic_like_small_red : @drawable/ic_like_small
            likeDrawable = commentIsLike ? ViewDataBinding.getDrawableFromResource(likeView, R.drawable.ic_like_small_red) : ViewDataBinding.getDrawableFromResource(likeView, R.drawable.ic_like_small);
            // The creation time is parsed with the fixed pattern yyyy-MM-dd HH:mm:ss.
            // commentCreateTime is still null here when the comment is null.
            AppDateUtil createDate = AppDateUtil.parse(commentCreateTime, "yyyy-MM-dd HH:mm:ss");
            // The reply count is the size of bundleReply followed by a fixed suffix. Three replies
            // give "3条回复", and a null list gives "0条回复".
            int replyCount = commentBundleReply != null ? commentBundleReply.size() : 0;
            long createTimeMillis;
            // When parsing yields no date, 0 milliseconds is passed to formatTime instead of
            // failing.
            if (createDate != null) {
                createTimeMillis = createDate.getTime();
            } else {
                createTimeMillis = 0L;
            }
            replyCountText = replyCount + "条回复";
            createTimeText = TimeUtils.formatTime(createTimeMillis, true);
        } else {
            commentContent = null;
            createTimeText = null;
            commentHeadImage = null;
            commentFromName = null;
            commentLikeCountText = null;
            likeDrawable = null;
        }

        // Uses the same 0x6 mask as the block that computed these values, so every local read here
        // has been assigned in that block.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.likeView, likeDrawable);
            TextViewBindingAdapter.setText(this.likeView, commentLikeCountText);
            TextViewBindingAdapter.setText(this.mboundView1, replyCountText);
            BaseImageUtil.loadHeadImage(this.mboundView3, commentHeadImage);
            TextViewBindingAdapter.setText(this.mboundView4, commentFromName);
            ViewUtils.setVisible(this.mboundView5, commentIsAuthor);
            TextViewBindingAdapter.setText(this.mboundView6, commentContent);
            TextViewBindingAdapter.setText(this.mboundView7, createTimeText);
        }
        // The close click handler never changes, so it is attached only on a full invalidation. It
        // goes through mCallback1, which looks up the dialog when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // The avatar image and the name text share one avatar listener. Without a dialog, all four
        // views get a null listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(dialogAvatarClickListener);
            this.mboundView4.setOnClickListener(dialogAvatarClickListener);
            this.mboundView9.setOnClickListener(dialogReplyClickListener);
            this.likeView.setOnClickListener(dialogLikeClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // dialog
        com.evvalia.user.widgets.dialog.CommentItemDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback. A click that arrives after the
        // dialog variable was cleared does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.dismiss();
        }
    }
    /**
     * No observable fields are registered, because the local field count is 0. There is therefore
     * never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //listener impl

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.CommentItemDialog value;
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.CommentItemDialog value) {
            this.value = value;
            // Returning null for a null dialog means the view gets no listener. onClick can only
            // run after a non-null value was stored.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarClick(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding the click to onLikeClick on the
     * like view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.CommentItemDialog value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.widgets.dialog.CommentItemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLikeClick(arg0);
        }
    }
    /**
     * Follows the same pattern, forwarding to onReplyClick. The reply view mboundView9 uses it.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.CommentItemDialog value;
        public OnClickListenerImpl2 setValue(com.evvalia.user.widgets.dialog.CommentItemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReplyClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
        flag 3 (0x8L): comment.isLike ? ic_like_small_red : ic_like_small
        flag 4 (0x10L): comment.isLike ? ic_like_small_red : ic_like_small
      flag mapping end*/
}
