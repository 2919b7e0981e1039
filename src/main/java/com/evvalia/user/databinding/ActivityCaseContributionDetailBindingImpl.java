/*
 * Binds the case-contribution detail screen. It holds three variables: a comment-page entity, a
 * detail bean and the activity. Each setter stores its value, sets one dirty bit and requests a
 * rebind, and executeBindings later reads the bits and updates only the views those bits cover.
 * The detail bean drives the author name, head image, note count, like icon and count, follow
 * label and the visibility that depends on who owns the note; the entity drives the comment total,
 * and the activity supplies every click handler but the first. Bit 0x8 forces every block to run,
 * and all flag reads and writes happen inside synchronized(this).
 */
package com.evvalia.user.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.generated.callback.OnClickListener;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;
import com.evvalia.user.utils.UserInfoUtils;

public class ActivityCaseContributionDetailBindingImpl extends ActivityCaseContributionDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found through this id table;
        // fl_replace lands in slot 11, the last of the 12 slots that mapBindings fills, which is
        // why the constructor casts bindings[11] to a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_replace, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final SuperTextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * One shared listener for mboundView1. It takes no value from any variable, so executeBindings
     * attaches it only when the full-invalidate bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mActivityPointAndroidViewViewOnClickListener;
    /**
     * Like the point listener above, each of these caches is created on the first bind that has a
     * non-null activity and is then reused, with setValue pointing it at the current activity.
     */
    private OnClickListenerImpl1 mActivityLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityAddCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActivityAllCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mActivityHeaderImageAndroidViewViewOnClickListener;

    public ActivityCaseContributionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array: tagged views go in by
        // their tag index and fl_replace goes in by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCaseContributionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the fl_replace FrameLayout and the SuperTextView from slot 5,
        // which becomes stvContent. The local field count is 0 because no observable fields are
        // watched, which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (SuperTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that let mapBindings find this view, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stvContent.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Setting bit 0x8 here makes the first executeBindings run every block, including
        // attaching mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are overwritten rather than ORed, because 0x8 alone is enough: every block
            // in executeBindings tests a mask that includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps generated ids to setters: 5 is dataEntity, 4 is dataBean and 1 is activity. Any
        // other id leaves the state unchanged and returns false, and a value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setDataEntity((CommentBean.CommentPagerBean.DataEntity) variable);
        }
        else if (4 == variableId) {
            setDataBean((CaseContributionDetailBean.DataBean) variable);
        }
        else if (1 == variableId) {
            setActivity((CaseContributionDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataEntity(@Nullable CommentBean.CommentPagerBean.DataEntity DataEntity) {
        this.mDataEntity = DataEntity;
        synchronized(this) {
            // Bit 0x1 reruns only the comment-total block (mask 0x9), so the author and like views
            // are left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDataBean(@Nullable CaseContributionDetailBean.DataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Bit 0x2 reruns the blocks under mask 0xa: author, note count, like state, follow
            // label and the visibility that depends on ownership.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CaseContributionDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 rebinds only the click listeners (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this bind
            // therefore sets fresh bits and gets another pass, instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // even if a setter replaces a field in the meantime.
        CommentBean.CommentPagerBean.DataEntity dataEntity = mDataEntity;
        CaseContributionDetailBean.DataBean dataBean = mDataBean;
        CaseContributionDetailActivity activity = mActivity;
        String dataBeanFansInfoNickName = null;
        String dataBeanFansInfoHeadImage = null;
        String likeCountText = null;
        Drawable likeDrawable = null;
        String followText = null;
        String notesNumText = null;
        int otherUserVisibility = 0;
        int ownerVisibility = 0;

        // Example: after setDataBean alone the flags are 0x2. Then 0x2 & 0xa is nonzero, so this
        // block runs, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the total text and the listeners
        // are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            String userId = UserInfoUtils.getUserId();
            CaseContributionDetailBean.DataBean.ItemInfoBean dataBeanItemInfo = null;
            CaseContributionDetailBean.DataBean.MyFansInfoBean dataBeanFansInfo = null;
            // If the bean is null, or its itemInfo or fansInfo is null, the defaults remain: like
            // count 0, not liked, not followed, and a null name, head image and fan id.
            if (dataBean != null) {
                // read dataBean.itemInfo
                dataBeanItemInfo = dataBean.itemInfo;
                // read dataBean.fansInfo
                dataBeanFansInfo = dataBean.fansInfo;
            }

            int dataBeanItemInfoLikeCount = 0;
            boolean dataBeanItemInfoIsLike = false;
            if (dataBeanItemInfo != null) {
                // read dataBean.itemInfo.likeCount
                dataBeanItemInfoLikeCount = dataBeanItemInfo.likeCount;
                // read dataBean.itemInfo.isLike
                dataBeanItemInfoIsLike = dataBeanItemInfo.isLike;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= dataBeanItemInfoIsLike ? 0x20L : 0x10L;
            }

            boolean dataBeanFansInfoIsAttention = false;
            String dataBeanFansInfoNotesNum = null;
            String dataBeanFansInfoFansId = null;
            if (dataBeanFansInfo != null) {
                // read dataBean.fansInfo.nickName
                dataBeanFansInfoNickName = dataBeanFansInfo.nickName;
                // read dataBean.fansInfo.headImage
                dataBeanFansInfoHeadImage = dataBeanFansInfo.headImage;
                // read dataBean.fansInfo.isAttention
                dataBeanFansInfoIsAttention = dataBeanFansInfo.isAttention;
                // read dataBean.fansInfo.notesNum
                dataBeanFansInfoNotesNum = dataBeanFansInfo.notesNum;
                // read dataBean.fansInfo.fansId
                dataBeanFansInfoFansId = dataBeanFansInfo.fansId;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= dataBeanFansInfoIsAttention ? 0x80L : 0x40L;
            }

            // FormatUtils.formatCount produces the like-count text, and it still receives 0 when
            // itemInfo is missing.
            likeCountText = FormatUtils.formatCount(dataBeanItemInfoLikeCount);
            // The like icon is resolved against mboundView10's resources and is later drawn above
            // the count text: the liked drawable when isLike is true, otherwise the empty one.
            likeDrawable = ViewDataBinding.getDrawableFromResource(this.mboundView10, dataBeanItemInfoIsLike
                ? R.drawable.ic_liked_40
                : R.drawable.ic_like_none_40);
            // Picks one of two fixed labels for the follow button, according to isAttention.
            followText = dataBeanFansInfoIsAttention ? "\u5df2\u5173\u6ce8" : "+ \u5173\u6ce8";

            // the note belongs to the logged-in user
            boolean isOwnNote = dataBeanFansInfoFansId != null ? dataBeanFansInfoFansId.equals(userId) : false;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isOwnNote ? (0x200L | 0x800L) : (0x100L | 0x400L);
            }
            // Wraps the fan's note count in a fixed prefix and suffix.
            notesNumText = "\u5171" + dataBeanFansInfoNotesNum + "\u7bc7\u7b14\u8bb0";
            // share and follow are only shown for other users' notes
            otherUserVisibility = isOwnNote ? View.GONE : View.VISIBLE;
            // The owner view mboundView7 is the inverse of share and follow. For example, a fansId
            // equal to the logged-in user id hides share and follow and shows mboundView7. A null
            // fansId never matches, so a note with no fan id is treated as another user's.
            ownerVisibility = isOwnNote ? View.VISIBLE : View.GONE;
        }

        String dataEntityTotalText = null;
        // Runs for bit 0x1 or a full invalidate. A null entity shows the text 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // read String.valueOf(dataEntity.total)
            dataEntityTotalText = String.valueOf(dataEntity != null ? dataEntity.total : 0);
        }

        OnClickListenerImpl activityOnPointClick = null;
        OnClickListenerImpl1 activityOnLikeClick = null;
        OnClickListenerImpl2 activityOnAddCommentClick = null;
        OnClickListenerImpl3 activityOnShareClick = null;
        OnClickListenerImpl4 activityOnFollowClick = null;
        OnClickListenerImpl5 activityOnAllCommentClick = null;
        OnClickListenerImpl6 activityOnHeaderImageClick = null;
        // When the activity is null, every listener local stays null. The views below then get
        // setOnClickListener(null), which clears their clicks instead of leaving them tied to an
        // earlier activity.
        if ((dirtyFlags & 0xcL) != 0 && activity != null) {
            // read activity::onPointClick
            if (mActivityPointAndroidViewViewOnClickListener == null) {
                mActivityPointAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue stores the activity in the cached instance and returns that same instance,
            // so one object is reattached on each rebind.
            activityOnPointClick = mActivityPointAndroidViewViewOnClickListener.setValue(activity);
            // read activity::onLikeClick
            if (mActivityLikeAndroidViewViewOnClickListener == null) {
                mActivityLikeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityOnLikeClick = mActivityLikeAndroidViewViewOnClickListener.setValue(activity);
            // read activity::onAddCommentClick
            if (mActivityAddCommentAndroidViewViewOnClickListener == null) {
                mActivityAddCommentAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            activityOnAddCommentClick = mActivityAddCommentAndroidViewViewOnClickListener.setValue(activity);
            // read activity::onShareClick
            if (mActivityShareAndroidViewViewOnClickListener == null) {
                mActivityShareAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            activityOnShareClick = mActivityShareAndroidViewViewOnClickListener.setValue(activity);
            // read activity::onFollowClick
            if (mActivityFollowAndroidViewViewOnClickListener == null) {
                mActivityFollowAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            activityOnFollowClick = mActivityFollowAndroidViewViewOnClickListener.setValue(activity);
            // read activity::onAllCommentClick
            if (mActivityAllCommentAndroidViewViewOnClickListener == null) {
                mActivityAllCommentAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            activityOnAllCommentClick = mActivityAllCommentAndroidViewViewOnClickListener.setValue(activity);
            // read activity::onHeaderImageClick
            if (mActivityHeaderImageAndroidViewViewOnClickListener == null) {
                mActivityHeaderImageAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            activityOnHeaderImageClick = mActivityHeaderImageAndroidViewViewOnClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full invalidate, and the constructor guarantees one for the
            // first bind.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.mboundView10, likeDrawable);
            TextViewBindingAdapter.setText(this.mboundView10, likeCountText);
            // Image loading is handed to BaseImageUtil with the head-image URL, which is null when
            // fansInfo is missing.
            BaseImageUtil.loadImage(this.mboundView2, dataBeanFansInfoHeadImage);
            TextViewBindingAdapter.setText(this.mboundView3, dataBeanFansInfoNickName);
            TextViewBindingAdapter.setText(this.mboundView4, notesNumText);
            this.mboundView6.setVisibility(otherUserVisibility);
            this.mboundView7.setVisibility(ownerVisibility);
            TextViewBindingAdapter.setText(this.stvContent, followText);
            this.stvContent.setVisibility(otherUserVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each view gets its own stub: like, header image, share, point, add comment, all
            // comments and, on stvContent, follow.
            this.mboundView10.setOnClickListener(activityOnLikeClick);
            this.mboundView2.setOnClickListener(activityOnHeaderImageClick);
            this.mboundView6.setOnClickListener(activityOnShareClick);
            this.mboundView7.setOnClickListener(activityOnPointClick);
            this.mboundView8.setOnClickListener(activityOnAddCommentClick);
            this.mboundView9.setOnClickListener(activityOnAllCommentClick);
            this.stvContent.setOnClickListener(activityOnFollowClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, dataEntityTotalText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Activity activity = mActivity;
        // sourceId is ignored because mCallback1 is the only callback. With no activity set, the
        // click does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value;
        /**
         * Each stub holds one activity reference and forwards onClick to one handler method.
         * setValue returns null for a null activity, so no view is ever given a stub that has
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null at this point, because executeBindings hands out stubs only when
            // the activity is non-null.
            this.value.onPointClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to onLikeClick. The stubs that
            // follow differ only in the handler they call.
            this.value.onLikeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl2 setValue(com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddCommentClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl3 setValue(com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl4 setValue(com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFollowClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl5 setValue(com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAllCommentClick(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl6 setValue(com.evvalia.user.pages.cases.page.CaseContributionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHeaderImageClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataEntity
        flag 1 (0x2L): dataBean
        flag 2 (0x4L): activity
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.INVALIDATE_ALL
    flag mapping end*/
}
