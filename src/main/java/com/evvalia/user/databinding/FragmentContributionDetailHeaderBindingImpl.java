/*
 * Fills the contribution detail header from three inputs and routes its clicks back to the
 * fragment. Each setter stores its value, sets one bit in dirtyFlags (0x1 fragment, 0x2 comment,
 * 0x4 detail bean) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and
 * clears those bits under the lock, then updates only the groups whose mask matches. 0x9 covers
 * the click listeners, 0xa the comment texts and visibility, 0xc the detail and surgery fields,
 * and 0x8 alone the head image. Six small listener classes each keep the current fragment and
 * forward a click to one of its methods.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.commonwidget.ScaleFrameLayout;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.fragments.ContributionDetailFragment;
import com.evvalia.user.utils.UserInfoUtils;

import java.util.List;

public class FragmentContributionDetailHeaderBindingImpl extends FragmentContributionDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Views that have ids but no expressions are found by id and placed in slots 20 to 28 of
        // the 29-slot bindings array. The other slots are matched through the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sfl_pager, 20);
        sViewsWithIds.put(R.id.vp_pager, 21);
        sViewsWithIds.put(R.id.tv_pager_count, 22);
        sViewsWithIds.put(R.id.ll_audit_failed, 23);
        sViewsWithIds.put(R.id.tv_after_surgery, 24);
        sViewsWithIds.put(R.id.ll_user_lock, 25);
        sViewsWithIds.put(R.id.ll_user_unlock, 26);
        sViewsWithIds.put(R.id.rv_comment_list, 27);
        sViewsWithIds.put(R.id.tv_more, 28);
    }
    // views
    @NonNull
    private final TextView addressView;
    @NonNull
    private final LinearLayout surgeryInfoLayout;
    @NonNull
    private final TextView voiceTimeView;
    @NonNull
    private final SuperTextView lockButton;
    @NonNull
    private final LinearLayout commentLayout;
    @NonNull
    private final TextView commentCountView;
    @NonNull
    private final ImageView headImageView;
    @NonNull
    private final SuperTextView gradeButton;
    @NonNull
    private final TextView moreTextView;
    @NonNull
    private final SuperTextView voiceButton;
    @NonNull
    private final TextView amountView;
    /**
     * Its visibility follows isCaseLibrary, the same as surgeryInfoLayout.
     */
    @NonNull
    private final LinearLayout userLockLayout2;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final SuperTextView docButton;
    @NonNull
    private final TextView docNameView;
    @NonNull
    private final TextView gradeView;
    // variables
    private FragmentContributionDetailHeaderBindingImpl.OnClickListenerImpl headerClickListener;
    private FragmentContributionDetailHeaderBindingImpl.OnClickListenerImpl1 pagerClickListener;
    private FragmentContributionDetailHeaderBindingImpl.OnClickListenerImpl2 replyClickListener;
    private FragmentContributionDetailHeaderBindingImpl.OnClickListenerImpl3 moreClickListener;
    private FragmentContributionDetailHeaderBindingImpl.OnClickListenerImpl4 submitClickListener;
    private FragmentContributionDetailHeaderBindingImpl.OnClickListenerImpl5 lockClickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    public FragmentContributionDetailHeaderBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree from root and returns the 29 views by slot, which the
        // private constructor below distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));

    }
    private FragmentContributionDetailHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the root container; slots 1, 2 and 14 are the submit button, the title and the
        // tag flow view. The 0 passed here matches onFieldChange never watching anything.
        super(bindingComponent, root, 0
            , (DocProjectTagFlowView) bindings[14]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (RecyclerView) bindings[27]
            , (ScaleFrameLayout) bindings[20]
            , (TextView) bindings[24]
            , (SuperTextView) bindings[1]
            , (TextView) bindings[28]
            , (SuperTextView) bindings[22]
            , (TextView) bindings[2]
            , (ViewPager) bindings[21]
        );
        // Clears the tag that was used to match each bound view to its slot.
        this.tagFlowView.setTag(null);
        this.containerLayout.setTag(null);
        this.addressView = (TextView) bindings[10];
        this.addressView.setTag(null);
        this.surgeryInfoLayout = (LinearLayout) bindings[11];
        this.surgeryInfoLayout.setTag(null);
        this.voiceTimeView = (TextView) bindings[12];
        this.voiceTimeView.setTag(null);
        this.lockButton = (SuperTextView) bindings[13];
        this.lockButton.setTag(null);
        this.commentLayout = (LinearLayout) bindings[15];
        this.commentLayout.setTag(null);
        this.commentCountView = (TextView) bindings[16];
        this.commentCountView.setTag(null);
        this.headImageView = (ImageView) bindings[17];
        this.headImageView.setTag(null);
        this.gradeButton = (SuperTextView) bindings[18];
        this.gradeButton.setTag(null);
        this.moreTextView = (TextView) bindings[19];
        this.moreTextView.setTag(null);
        this.voiceButton = (SuperTextView) bindings[3];
        this.voiceButton.setTag(null);
        this.amountView = (TextView) bindings[4];
        this.amountView.setTag(null);
        this.userLockLayout2 = (LinearLayout) bindings[5];
        this.userLockLayout2.setTag(null);
        this.timeView = (TextView) bindings[6];
        this.timeView.setTag(null);
        this.docButton = (SuperTextView) bindings[7];
        this.docButton.setTag(null);
        this.docNameView = (TextView) bindings[8];
        this.docNameView.setTag(null);
        this.gradeView = (TextView) bindings[9];
        this.gradeView.setTag(null);
        this.submitButton.setTag(null);
        this.titleView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; since every mask includes 0x8, every group is written
        // once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the same values the setters pass to notifyPropertyChanged: 7 for fragment, 5
        // for comment and 4 for detailBean. A value of the wrong type throws ClassCastException at
        // the cast.
        if (7 == variableId) {
            setFragment((ContributionDetailFragment) variable);
        }
        else if (5 == variableId) {
            setComment((CommentBean.CommentPagerBean.DataEntity) variable);
        }
        else if (4 == variableId) {
            setDetailBean((CaseContributionDetailBean.DataBean) variable);
        }
        else {
            // An unknown id reports false so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ContributionDetailFragment Fragment) {
        this.fragment = Fragment;
        // The field is written before the lock, and only the bit update is guarded, so a
        // concurrent executeBindings cannot clear a bit between reading and zeroing it.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings rather than running it, so several setter calls in a row end
        // in one pass.
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable CommentBean.CommentPagerBean.DataEntity Comment) {
        this.comment = Comment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDetailBean(@Nullable CaseContributionDetailBean.DataBean DetailBean) {
        this.detailBean = DetailBean;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this never sees a change and always reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock. A setter that runs during this pass sets a fresh bit
        // and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so the pass stays consistent even if a setter
        // replaces a field meanwhile.
        ContributionDetailFragment fragment = this.fragment;
        CommentBean.CommentPagerBean.DataEntity comment = this.comment;
        CaseContributionDetailBean.DataBean detailBean = this.detailBean;
        OnClickListenerImpl fragmentShowAuditFailedDialog = null;
        OnClickListenerImpl1 fragmentShowSurgeryInfo = null;
        OnClickListenerImpl2 fragmentOnCommentsClick = null;
        OnClickListenerImpl3 fragmentOnUnlockClick = null;
        OnClickListenerImpl4 fragmentOnAddCommentClick = null;
        OnClickListenerImpl5 fragmentOnBillsOrSurgeryClick = null;
        String commentCountText = null;
        String moreCommentText = null;
        int commentLayoutVisibility = 0;
        int moreTextVisibility = 0;
        String headImgUrl = null;
        List<ProjectLabelBean> detailBeanLabel = null;
        String detailBeanName = null;
        boolean detailBeanIsCaseLibrary = false;
        String surgeryInfoAddress = null;
        String surgeryInfoGrade = null;
        String surgeryInfoDocName = null;
        String voiceTimeText = null;
        String amountText = null;
        int voiceButtonVisibility = 0;

        // Skipped when the fragment is null, so every listener local stays null and the block
        // further down removes the click listeners from all eight views.
        if ((dirtyFlags & 0x9L) != 0 && fragment != null) {
            if (this.headerClickListener == null) {
                this.headerClickListener = new OnClickListenerImpl();
            }
            fragmentShowAuditFailedDialog = this.headerClickListener.setValue(fragment);
            if (this.pagerClickListener == null) {
                this.pagerClickListener = new OnClickListenerImpl1();
            }
            fragmentShowSurgeryInfo = this.pagerClickListener.setValue(fragment);
            if (this.replyClickListener == null) {
                this.replyClickListener = new OnClickListenerImpl2();
            }
            fragmentOnCommentsClick = this.replyClickListener.setValue(fragment);
            if (this.moreClickListener == null) {
                this.moreClickListener = new OnClickListenerImpl3();
            }
            fragmentOnUnlockClick = this.moreClickListener.setValue(fragment);
            if (this.submitClickListener == null) {
                this.submitClickListener = new OnClickListenerImpl4();
            }
            fragmentOnAddCommentClick = this.submitClickListener.setValue(fragment);
            if (this.lockClickListener == null) {
                this.lockClickListener = new OnClickListenerImpl5();
            }
            fragmentOnBillsOrSurgeryClick = this.lockClickListener.setValue(fragment);
        }
        // Example: a total of 5 shows both the comment layout and the "more" text; 3 shows the
        // layout but hides "more"; 0, or a null comment, hides both.
        if ((dirtyFlags & 0xaL) != 0) {
            int commentTotal = 0;
            if (comment != null) {
                commentTotal = comment.total;
            }
            boolean commentTotalMoreThanThree = commentTotal > 3;
            boolean commentTotalPositive = commentTotal > 0;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= commentTotalMoreThanThree ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= commentTotalPositive ? 0x200L : 0x100L;
            }
            moreTextVisibility = commentTotalMoreThanThree ? View.VISIBLE : View.GONE;
            // Both texts put the numeric total between fixed string pieces.
            commentCountText = "\u5171" + commentTotal + "\u6761\u8bc4\u8bba";
            moreCommentText = "\u67e5\u770b\u5168\u90e8" + commentTotal + "\u6761\u8bc4\u8bba >";
            commentLayoutVisibility = commentTotalPositive ? View.VISIBLE : View.GONE;
        }
        // Runs only on 0x8, which only invalidateAll sets. Calling a setter never reloads the head
        // image, which reads the current user info at that moment.
        if ((dirtyFlags & 0x8L) != 0) {
            UserInfoBean.DataBean userInfo = UserInfoUtils.getUserInfoOrDefault();
            if (userInfo != null) {
                headImgUrl = userInfo.headImgUrl;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            UnlockDocBean.SurgeryInfoBean surgeryInfo = null;
            CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = null;
            // With a null detail bean, the label and name stay null, isCaseLibrary stays false and
            // the status falls to 0 below.
            if (detailBean != null) {
                detailBeanIsCaseLibrary = detailBean.isCaseLibrary;
                detailBeanLabel = detailBean.label;
                itemInfo = detailBean.itemInfo;
                detailBeanName = detailBean.name;
                surgeryInfo = detailBean.surgeryInfo;
            }
            int itemInfoStatus = itemInfo != null ? itemInfo.status : 0;
            int surgeryInfoVoiceTime = 0;
            String surgeryInfoAmount = null;
            if (surgeryInfo != null) {
                surgeryInfoVoiceTime = surgeryInfo.voiceTime;
                surgeryInfoGrade = surgeryInfo.grade;
                surgeryInfoAddress = surgeryInfo.address;
                surgeryInfoAmount = surgeryInfo.amount;
                surgeryInfoDocName = surgeryInfo.docName;
            }
            // Only status 4 shows voiceButton; any other value, including the 0 used for a missing
            // itemInfo, hides it.
            boolean itemInfoStatusIsFour = itemInfoStatus == 4;
            // Formatted once and written to both voiceTimeView and timeView.
            voiceTimeText = TimeUtils.formatDuration(surgeryInfoVoiceTime);
            // String concatenation turns a null amount into the literal text null after the fixed
            // prefix.
            amountText = "\u00a5" + surgeryInfoAmount;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= itemInfoStatusIsFour ? 0x20L : 0x10L;
            }
            voiceButtonVisibility = itemInfoStatusIsFour ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // All of these depend only on the detail bean, so a comment change alone leaves them
            // untouched.
            ViewUtils.setLabels(this.tagFlowView, detailBeanLabel);
            TextViewBindingAdapter.setText(this.addressView, surgeryInfoAddress);
            // isCaseLibrary is boxed for ViewUtils.setVisible and controls both surgeryInfoLayout
            // and userLockLayout2.
            ViewUtils.setVisible(this.surgeryInfoLayout, Boolean.valueOf(detailBeanIsCaseLibrary));
            TextViewBindingAdapter.setText(this.voiceTimeView, voiceTimeText);
            this.voiceButton.setVisibility(voiceButtonVisibility);
            TextViewBindingAdapter.setText(this.amountView, amountText);
            ViewUtils.setVisible(this.userLockLayout2, Boolean.valueOf(detailBeanIsCaseLibrary));
            TextViewBindingAdapter.setText(this.timeView, voiceTimeText);
            TextViewBindingAdapter.setText(this.docNameView, surgeryInfoDocName);
            TextViewBindingAdapter.setText(this.gradeView, surgeryInfoGrade);
            TextViewBindingAdapter.setText(this.titleView, detailBeanName);
        }
        // lockButton and voiceButton share onBillsOrSurgeryClick, and timeView and docButton share
        // onUnlockClick. A null local removes that view's listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.voiceTimeView.setOnClickListener(fragmentShowSurgeryInfo);
            this.lockButton.setOnClickListener(fragmentOnBillsOrSurgeryClick);
            this.gradeButton.setOnClickListener(fragmentOnAddCommentClick);
            this.moreTextView.setOnClickListener(fragmentOnCommentsClick);
            this.voiceButton.setOnClickListener(fragmentOnBillsOrSurgeryClick);
            this.timeView.setOnClickListener(fragmentOnUnlockClick);
            this.docButton.setOnClickListener(fragmentOnUnlockClick);
            this.submitButton.setOnClickListener(fragmentShowAuditFailedDialog);
        }
        // Runs on a comment change or a full invalidation, using the values computed above.
        if ((dirtyFlags & 0xaL) != 0) {
            this.commentLayout.setVisibility(commentLayoutVisibility);
            TextViewBindingAdapter.setText(this.commentCountView, commentCountText);
            TextViewBindingAdapter.setText(this.moreTextView, moreCommentText);
            this.moreTextView.setVisibility(moreTextVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // headImgUrl is null when user info was missing, and is passed through as is.
            BaseImageUtil.loadImage(this.headImageView, headImgUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True while any bit is set, including the 0x8 set by invalidateAll before its
                // pass has run.
                return dirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending setter bits; nothing is lost, because
                // every mask includes 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ContributionDetailFragment value;
        public OnClickListenerImpl setValue(ContributionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view; this listener is attached to submitButton.
            this.value.showAuditFailedDialog(arg0);
        }
    }
    /**
     * Same shape, forwarding to showSurgeryInfo; attached to voiceTimeView.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ContributionDetailFragment value;
        public OnClickListenerImpl1 setValue(ContributionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showSurgeryInfo(arg0);
        }
    }
    /**
     * Forwards to onCommentsClick; attached to moreTextView.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ContributionDetailFragment value;
        public OnClickListenerImpl2 setValue(ContributionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCommentsClick(arg0);
        }
    }
    /**
     * Forwards to onUnlockClick; attached to timeView and docButton.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ContributionDetailFragment value;
        public OnClickListenerImpl3 setValue(ContributionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onUnlockClick(arg0);
        }
    }
    /**
     * Forwards to onAddCommentClick; attached to gradeButton.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private ContributionDetailFragment value;
        public OnClickListenerImpl4 setValue(ContributionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddCommentClick(arg0);
        }
    }
    /**
     * Forwards to onBillsOrSurgeryClick; attached to lockButton and voiceButton.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private ContributionDetailFragment value;
        public OnClickListenerImpl5 setValue(ContributionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBillsOrSurgeryClick(arg0);
        }
    }
}
