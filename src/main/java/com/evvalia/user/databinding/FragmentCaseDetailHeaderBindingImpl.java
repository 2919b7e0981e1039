/*
 * Binds the case detail header layout to three inputs and pushes their values into 36 mapped
 * views: a CaseDetailFragment, a comment page entry and a case contribution data bean. Each setter
 * stores its input, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those flags and clears them under the same lock, then updates only the view groups
 * whose masks match the snapshot. The fragment feeds nine reusable click listener objects, the
 * comment entry drives the comment texts and visibilities, and the data bean drives labels, paging
 * texts and colours, the cover and the surgery details, while the current user's avatar is
 * reloaded only on a full rebind.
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
import com.evvalia.api.bean.common.ImageBean;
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
import com.evvalia.user.pages.cases.page.fragments.CaseDetailFragment;
import com.evvalia.user.utils.UserInfoUtils;

import java.util.List;

/**
 * The views passed to the super constructor (tagFlowView, leftLayout, titleView, firstTagView,
 * countView, infoView and the others) live in the superclass; the view fields declared here are
 * the remaining bound views that only this class reads or writes.
 */
public class FragmentCaseDetailHeaderBindingImpl extends FragmentCaseDetailHeaderBinding {

    /**
     * Null because this layout has no included sub-layouts with their own bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives views that have an id but no binding expression fixed slots 28 to 35 in the
        // bindings array, after the tagged views in slots 0 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sfl_pager, 28);
        sViewsWithIds.put(R.id.vp_pager, 29);
        sViewsWithIds.put(R.id.tv_pager_count, 30);
        sViewsWithIds.put(R.id.ll_audit_failed, 31);
        sViewsWithIds.put(R.id.ll_user_lock, 32);
        sViewsWithIds.put(R.id.ll_user_unlock, 33);
        sViewsWithIds.put(R.id.rv_comment_list, 34);
        sViewsWithIds.put(R.id.tv_more, 35);
    }
    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final SuperTextView stvContribute;
    @NonNull
    private final TextView tvMainColor;
    @NonNull
    private final TextView tvCaseCount;
    @NonNull
    private final TextView tvCurrentIndex;
    @NonNull
    private final TextView tvCountColor;
    @NonNull
    private final LinearLayout llMore;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final TextView tvCollection;
    @NonNull
    private final LinearLayout llComments;
    @NonNull
    private final TextView tvCommentTitle;
    @NonNull
    private final ImageView mboundView25;
    @NonNull
    private final SuperTextView stvUnlock;
    @NonNull
    private final TextView tvCommentMore;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView tvVoiceTime;
    @NonNull
    private final SuperTextView stvDoc;
    @NonNull
    private final TextView tvDocName;
    // listeners
    private OnClickListenerImpl clickListenerImpl;
    /**
     * Each listener object is created on the first bind that has a non-null fragment and is then
     * kept. Later rebinds only point it at the new fragment instead of allocating a new one.
     */
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    private OnClickListenerImpl4 clickListenerImpl4;
    private OnClickListenerImpl5 clickListenerImpl5;
    private OnClickListenerImpl6 clickListenerImpl6;
    private OnClickListenerImpl7 clickListenerImpl7;
    private OnClickListenerImpl8 clickListenerImpl8;

    public FragmentCaseDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 36 slots, and the slot indices
        // must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentCaseDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are registered and
        // onFieldChange never sees a change.
        super(bindingComponent, root, 0
            , (DocProjectTagFlowView) bindings[15]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (RecyclerView) bindings[34]
            , (ScaleFrameLayout) bindings[28]
            , (TextView) bindings[4]
            , (SuperTextView) bindings[1]
            , (TextView) bindings[35]
            , (SuperTextView) bindings[30]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (ViewPager) bindings[29]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.tagFlowView.setTag(null);
        this.leftLayout.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.stvContribute = (SuperTextView) bindings[14];
        this.stvContribute.setTag(null);
        this.tvMainColor = (TextView) bindings[16];
        this.tvMainColor.setTag(null);
        this.tvCaseCount = (TextView) bindings[17];
        this.tvCaseCount.setTag(null);
        this.tvCurrentIndex = (TextView) bindings[18];
        this.tvCurrentIndex.setTag(null);
        this.tvCountColor = (TextView) bindings[19];
        this.tvCountColor.setTag(null);
        this.llMore = (LinearLayout) bindings[20];
        this.llMore.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.tvCollection = (TextView) bindings[22];
        this.tvCollection.setTag(null);
        this.llComments = (LinearLayout) bindings[23];
        this.llComments.setTag(null);
        this.tvCommentTitle = (TextView) bindings[24];
        this.tvCommentTitle.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.stvUnlock = (SuperTextView) bindings[26];
        this.stvUnlock.setTag(null);
        this.tvCommentMore = (TextView) bindings[27];
        this.tvCommentMore.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvVoiceTime = (TextView) bindings[7];
        this.tvVoiceTime.setTag(null);
        this.stvDoc = (SuperTextView) bindings[8];
        this.stvDoc.setTag(null);
        this.tvDocName = (TextView) bindings[9];
        this.tvDocName.setTag(null);
        this.titleView.setTag(null);
        this.firstTagView.setTag(null);
        this.countView.setTag(null);
        this.infoView.setTag(null);
        // Associates this binding with the root view so the data binding library can look the
        // binding up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings updates every view group even
        // though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone matches every mask used in
                // executeBindings (0x9, 0xa, 0xc and 0x8), which makes any pending per-variable
                // bits redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock because setters may change the flags from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 7, 5 and 4 match the ids each setter passes to notifyPropertyChanged. Any other
        // id leaves all state unchanged and returns false.
        if (7 == variableId) {
            setFragment((CaseDetailFragment) variable);
        }
        else if (5 == variableId) {
            setComment((CommentBean.CommentPagerBean.DataEntity) variable);
        }
        else if (4 == variableId) {
            setData((CaseContributionDetailBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CaseDetailFragment Fragment) {
        // All three setters follow the same order: store the value, set the variable's dirty bit
        // under the lock, notify observers of the property id, then schedule a rebind. The views
        // change only when executeBindings runs.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable CommentBean.CommentPagerBean.DataEntity Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CaseContributionDetailBean.DataBean Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing the flags in one locked step means a setter called
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseDetailFragment fragment = this.fragment;
        CommentBean.CommentPagerBean.DataEntity comment = this.comment;
        CaseContributionDetailBean.DataBean data = this.data;
        OnClickListenerImpl2 voiceClickListener;
        OnClickListenerImpl auditFailedClickListener;
        OnClickListenerImpl4 commentsClickListener;
        OnClickListenerImpl6 collectionClickListener;
        OnClickListenerImpl1 nextClickListener;
        OnClickListenerImpl3 preClickListener;
        OnClickListenerImpl8 surgeryInfoClickListener;
        OnClickListenerImpl7 addCommentClickListener;
        OnClickListenerImpl5 unlockDialogClickListener;
        // listeners are reused and bound to the current fragment
        if ((dirtyFlags & 0x9L) != 0 && fragment != null) {
            // Mask 0x9 means the fragment bit or a full rebind. Each listener is re-pointed to the
            // current fragment, and setValue returns the same object because the fragment is known
            // to be non-null here.
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
            }
            auditFailedClickListener = clickListenerImpl.setValue(fragment);
            if (clickListenerImpl1 == null) {
                clickListenerImpl1 = new OnClickListenerImpl1();
            }
            nextClickListener = clickListenerImpl1.setValue(fragment);
            if (clickListenerImpl2 == null) {
                clickListenerImpl2 = new OnClickListenerImpl2();
            }
            voiceClickListener = clickListenerImpl2.setValue(fragment);
            if (clickListenerImpl3 == null) {
                clickListenerImpl3 = new OnClickListenerImpl3();
            }
            preClickListener = clickListenerImpl3.setValue(fragment);
            if (clickListenerImpl4 == null) {
                clickListenerImpl4 = new OnClickListenerImpl4();
            }
            commentsClickListener = clickListenerImpl4.setValue(fragment);
            if (clickListenerImpl5 == null) {
                clickListenerImpl5 = new OnClickListenerImpl5();
            }
            unlockDialogClickListener = clickListenerImpl5.setValue(fragment);
            if (clickListenerImpl6 == null) {
                clickListenerImpl6 = new OnClickListenerImpl6();
            }
            collectionClickListener = clickListenerImpl6.setValue(fragment);
            if (clickListenerImpl7 == null) {
                clickListenerImpl7 = new OnClickListenerImpl7();
            }
            addCommentClickListener = clickListenerImpl7.setValue(fragment);
            if (clickListenerImpl8 == null) {
                clickListenerImpl8 = new OnClickListenerImpl8();
            }
            surgeryInfoClickListener = clickListenerImpl8.setValue(fragment);
        } else {
            // With no fragment, or with the fragment not dirty, all nine listeners are null. If
            // the fragment bit is set, the views below then lose their click handlers.
            surgeryInfoClickListener = null;
            collectionClickListener = null;
            addCommentClickListener = null;
            auditFailedClickListener = null;
            nextClickListener = null;
            unlockDialogClickListener = null;
            voiceClickListener = null;
            preClickListener = null;
            commentsClickListener = null;
        }

        // Mask 0xa means the comment bit or a full rebind.
        long commentDirty = dirtyFlags & 0xaL;
        String commentCountText;
        String showAllCommentsText;
        int moreCommentsVisibility;
        int commentsVisibility;
        if (commentDirty != 0) {
            int commentTotal;
            // A null comment entry counts as zero comments, which hides the comments block.
            if (comment != null) {
                commentTotal = comment.total;
            } else {
                commentTotal = 0;
            }
            // For example, a total of 5 makes hasMoreComments and hasComments true, so both the
            // comment block and the see-all link show. A total of 3 shows the block but hides the
            // link, and a total of 0 hides both.
            boolean hasMoreComments = commentTotal > 3;
            // Both texts put the same total between fixed prefix and suffix strings, one for the
            // comment title and one for the see-all link.
            String countPrefix = "\u5171" + commentTotal;
            String showAllPrefix = "\u67e5\u770b\u5168\u90e8" + commentTotal;
            boolean hasComments = commentTotal > 0;
            if (commentDirty != 0) {
                // These higher bits only record the chosen branch in the local snapshot;
                // mDirtyFlags was already cleared and is not touched.
                dirtyFlags |= hasMoreComments ? 512L : 256L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasComments ? 2048L : 1024L;
            }
            moreCommentsVisibility = hasMoreComments ? View.VISIBLE : View.GONE;
            commentCountText = countPrefix + "\u6761\u8bc4\u8bba";
            showAllCommentsText = showAllPrefix + "\u6761\u8bc4\u8bba >";
            commentsVisibility = hasComments ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders are never applied, because the comment views are updated only
            // under the same 0xa mask.
            commentCountText = null;
            moreCommentsVisibility = 0;
            showAllCommentsText = null;
            commentsVisibility = 0;
        }

        UserInfoBean.DataBean userInfo;
        String headImgUrl;
        // Only a full rebind reads the current user, so setting a variable alone does not reload
        // the avatar. If no user is returned, the avatar is loaded with a null url.
        if ((dirtyFlags & 0x8L) != 0 && (userInfo = UserInfoUtils.getUserInfoOrDefault()) != null) {
            headImgUrl = userInfo.headImgUrl;
        } else {
            headImgUrl = null;
        }

        // Mask 0xc means the data bit or a full rebind.
        long dataDirty = dirtyFlags & 0xcL;
        int nextColor;
        int preColor;
        String docName;
        String address;
        String grade;
        String content;
        String name;
        String collectionText;
        String voiceUrl;
        List<ProjectLabelBean> label;
        String amountText;
        String currentText;
        boolean isCaseLibrary;
        String voiceTimeText;
        String totalText;
        String coverUrl;
        if (dataDirty != 0) {
            CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo;
            UnlockDocBean.SurgeryInfoBean surgeryInfo;
            ImageBean cover;
            int curr;
            int total;
            // A null data bean gives zero counts and null values; with curr 0 and total 0, isLast
            // is true and hasPrevious is false.
            if (data != null) {
                cover = data.cover;
                isCaseLibrary = data.isCaseLibrary;
                total = data.total;
                label = data.label;
                itemInfo = data.itemInfo;
                name = data.name;
                surgeryInfo = data.surgeryInfo;
                curr = data.curr;
            } else {
                itemInfo = null;
                name = null;
                cover = null;
                total = 0;
                surgeryInfo = null;
                curr = 0;
                isCaseLibrary = false;
                label = null;
            }
            coverUrl = cover != null ? cover.cover : null;
            String totalPrefix = "/\u5171" + total;
            collectionText = "\u5408\u96c6\u00b7" + name;
            // For example, curr 1 and total 3 give isLast false and hasPrevious false, so the
            // previous control (tvMainColor) uses color_ccc and the next control (tvCountColor)
            // uses color_main. With curr 3 and total 3 the two colours swap.
            boolean isLast = curr >= total;
            String currentPrefix = "\u7b2c" + curr;
            boolean hasPrevious = curr > 1;
            if (dataDirty != 0) {
                dirtyFlags |= isLast ? 128L : 64L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasPrevious ? 32L : 16L;
            }
            content = itemInfo != null ? itemInfo.content : null;
            int voiceTime;
            String amount;
            // A null surgeryInfo leaves voice url, grade, address, amount and doctor name null and
            // voiceTime 0. That 0 is still formatted by TimeUtils.formatTimePlay.
            if (surgeryInfo != null) {
                voiceUrl = surgeryInfo.voiceUrl;
                voiceTime = surgeryInfo.voiceTime;
                grade = surgeryInfo.grade;
                address = surgeryInfo.address;
                amount = surgeryInfo.amount;
                docName = surgeryInfo.docName;
            } else {
                amount = null;
                docName = null;
                voiceUrl = null;
                voiceTime = 0;
                address = null;
                grade = null;
            }
            totalText = totalPrefix + "\u7bc7";
            // Each colour is resolved through the target view's context from a colour resource.
            nextColor = isLast ? ViewDataBinding.getColorFromResource(tvCountColor, R.color.color_ccc) : ViewDataBinding.getColorFromResource(tvCountColor, R.color.color_main);
            currentText = currentPrefix + "\u7bc7";
            preColor = ViewDataBinding.getColorFromResource(tvMainColor, hasPrevious ? R.color.color_main : R.color.color_ccc);
            voiceTimeText = TimeUtils.formatTimePlay(voiceTime);
            // Plain string concatenation is used here and for collectionText, so a null amount or
            // name shows up as the text null after the prefix.
            amountText = "\u00a5" + amount;
        } else {
            // These placeholders are never shown, because the data views below are updated only
            // under the same 0xc mask.
            voiceTimeText = null;
            grade = null;
            isCaseLibrary = false;
            nextColor = 0;
            preColor = 0;
            collectionText = null;
            coverUrl = null;
            address = null;
            voiceUrl = null;
            label = null;
            currentText = null;
            amountText = null;
            totalText = null;
            docName = null;
            content = null;
            name = null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // isCaseLibrary drives both mboundView12 and mboundView6 through the same helper.
            // tvVoiceTime and infoView both show voiceTimeText.
            ViewUtils.bindValue(this.tagFlowView, label);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids needless relayout on repeated binds.
            TextViewBindingAdapter.setText(this.mboundView10, grade);
            TextViewBindingAdapter.setText(this.mboundView11, address);
            ViewUtils.bindValue(this.mboundView12, Boolean.valueOf(isCaseLibrary));
            this.tvMainColor.setTextColor(preColor);
            TextViewBindingAdapter.setText(this.tvCaseCount, currentText);
            TextViewBindingAdapter.setText(this.tvCurrentIndex, totalText);
            this.tvCountColor.setTextColor(nextColor);
            // Passes 3.0F as the rounding argument; a null coverUrl is passed through unchanged.
            BaseImageUtil.loadRoundedImage(this.mboundView21, coverUrl, 3.0F);
            TextViewBindingAdapter.setText(this.tvCollection, collectionText);
            ViewUtils.bindValue(this.mboundView3, voiceUrl);
            TextViewBindingAdapter.setText(this.mboundView5, amountText);
            ViewUtils.bindValue(this.mboundView6, Boolean.valueOf(isCaseLibrary));
            TextViewBindingAdapter.setText(this.tvVoiceTime, voiceTimeText);
            TextViewBindingAdapter.setText(this.tvDocName, docName);
            ViewUtils.bindValue((View) this.titleView, (Object) content);
            TextViewBindingAdapter.setText(this.countView, name);
            TextViewBindingAdapter.setText(this.infoView, voiceTimeText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Applied under the fragment-or-full mask. The single unlockDialogClickListener
            // instance is shared by tvVoiceTime and stvDoc, and the paging controls get the pre
            // and next listeners.
            this.stvContribute.setOnClickListener(surgeryInfoClickListener);
            this.tvMainColor.setOnClickListener(preClickListener);
            this.tvCountColor.setOnClickListener(nextClickListener);
            this.llMore.setOnClickListener(collectionClickListener);
            this.stvUnlock.setOnClickListener(addCommentClickListener);
            this.tvCommentMore.setOnClickListener(commentsClickListener);
            this.tvVoiceTime.setOnClickListener(unlockDialogClickListener);
            this.stvDoc.setOnClickListener(unlockDialogClickListener);
            this.firstTagView.setOnClickListener(auditFailedClickListener);
            this.infoView.setOnClickListener(voiceClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The visibilities come from the comment total computed above, and the see-all link is
            // shown only for more than three comments.
            this.llComments.setVisibility(commentsVisibility);
            TextViewBindingAdapter.setText(this.tvCommentTitle, commentCountText);
            TextViewBindingAdapter.setText(this.tvCommentMore, showAllCommentsText);
            this.tvCommentMore.setVisibility(moreCommentsVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, matching the point where headImgUrl was read.
            BaseImageUtil.loadImage(this.mboundView25, headImgUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CaseDetailFragment value;
        /**
         * setValue returns this for a non-null fragment and null otherwise, so the caller can
         * install its result directly. onClick passes the clicked view to the fragment method and
         * assumes a non-null fragment was set.
         */
        public OnClickListenerImpl setValue(CaseDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAuditFailedClick(arg0);
        }
    }
    /**
     * The remaining listener classes repeat the same setValue pattern, and each forwards to a
     * different fragment method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CaseDetailFragment value;
        public OnClickListenerImpl1 setValue(CaseDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private CaseDetailFragment value;
        public OnClickListenerImpl2 setValue(CaseDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.playSurgeryVoice(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private CaseDetailFragment value;
        public OnClickListenerImpl3 setValue(CaseDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPreClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private CaseDetailFragment value;
        public OnClickListenerImpl4 setValue(CaseDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCommentsClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private CaseDetailFragment value;
        public OnClickListenerImpl5 setValue(CaseDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showUnlockDialog(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private CaseDetailFragment value;
        public OnClickListenerImpl6 setValue(CaseDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCollectionClick(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private CaseDetailFragment value;
        public OnClickListenerImpl7 setValue(CaseDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddCommentClick(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private CaseDetailFragment value;
        public OnClickListenerImpl8 setValue(CaseDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSurgeryInfoClick(arg0);
        }
    }
    // dirty flags: 0x1 fragment, 0x2 comment, 0x4 data, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
