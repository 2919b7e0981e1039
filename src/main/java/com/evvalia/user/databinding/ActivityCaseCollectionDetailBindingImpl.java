/*
 * Binds a case-collection detail screen: it takes a CaseCollectionDetailActivity and a
 * CaseCollectionDetailBean.DataBean, turns the bean into texts, images, visibilities and a follow
 * icon, and routes view clicks to handler methods on the activity. Each setter records a bit in
 * mDirtyFlags (0x1 activity, 0x2 bean, 0x4 everything) and requests a rebind. executeBindings
 * later takes and clears those bits under a lock and updates only the views whose inputs changed.
 * Two included adapter_case_image bindings show the first before image and the first recent image,
 * and they are invalidated, rebound and given the lifecycle owner along with this binding. Click
 * handling uses cached listener objects that hold the activity, plus one numbered callback that
 * finishes the activity.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.commonwidget.DocVoicePlayView;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.generated.callback.OnClickListener;
import com.evvalia.user.pages.cases.page.CaseCollectionDetailActivity;
import com.evvalia.user.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityCaseCollectionDetailBindingImpl extends ActivityCaseCollectionDetailBinding implements OnClickListener.Listener {

    /**
     * The bindings array has 35 slots, indices 0 to 34. Slots 18 and 19 host included layouts, and
     * the bindings of those layouts land in slots 26 and 27.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Frame 18 includes adapter_case_image, whose binding is stored at slot 26. Frame 19 on
        // the next line gets its own copy at slot 27, so the two images bind independently of each
        // other.
        sIncludes.setIncludes(18, new String[]{"adapter_case_image"}, new int[]{26}, new int[]{R.layout.adapter_case_image});
        sIncludes.setIncludes(19, new String[]{"adapter_case_image"}, new int[]{27}, new int[]{R.layout.adapter_case_image});
        // Views that carry an id but no binding expression are mapped to slots 28 to 34. The
        // private constructor passes those slots to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_project_name, 28);
        sViewsWithIds.put(R.id.ll_user_lock, 29);
        sViewsWithIds.put(R.id.ll_user_unlock, 30);
        sViewsWithIds.put(R.id.mrg_group, 31);
        sViewsWithIds.put(R.id.rv_list, 32);
        sViewsWithIds.put(R.id.dvpv_voice, 33);
        sViewsWithIds.put(R.id.fl_advisory_doc, 34);
    }
    // listeners
    private OnClickListenerImpl mFollowFansAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily on the first pass that has a non-null activity. It is
     * then reused, and only its target activity is replaced on later passes.
     */
    private OnClickListenerImpl1 mRecentMineAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVoiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSurgeryInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLockAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFollowCollectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mBeforeMineAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mAdvisoryDocAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mContinueAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mHeaderImageAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks the activity as changed, 0x2 the data bean, and 0x4 a full invalidate. The
     * start value -1L has every bit set, but invalidateAll in the constructor replaces it with
     * 0x4. The field is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final SuperTextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final SuperTextView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    /**
     * These are the included image bindings from slots 26 and 27, which sit inside frames 18 and
     * 19. They are registered as contained bindings, so they rebind with this one.
     */
    @Nullable
    private final AdapterCaseImageBinding mboundView181;
    @NonNull
    private final FrameLayout mboundView18;
    @NonNull
    private final FrameLayout mboundView19;
    @Nullable
    private final AdapterCaseImageBinding mboundView191;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final FrameLayout mboundView21;
    @NonNull
    private final SuperTextView mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * This is the only numbered callback, created with id 1 in the constructor. Its clicks arrive
     * in _internalCallbackOnClick, and it is attached only to view 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree under root and fills a 35-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array into fields.
     */
    public ActivityCaseCollectionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Ids 1 and 4 select the activity and dataBean variables. Any other id leaves state untouched
     * and returns false, so the caller knows the variable was not handled. Passing the wrong
     * object type for id 1 or 4 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((CaseCollectionDetailActivity) variable);
        }
        else if (4 == variableId) {
            setDataBean((CaseCollectionDetailBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets fresh bits and requests another pass, so no change is lost between the copy and the
        // view updates.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CaseCollectionDetailActivity activity = mActivity;
        CaseCollectionDetailBean.DataBean dataBean = mDataBean;
        // The 0x6 mask covers the bean bit 0x2 and the full-invalidate bit 0x4. For example, after
        // only setDataBean the flags are 0x2: the bean block runs, but activityDirty (mask 0x5)
        // stays 0, so the listeners are left as they are.
        long dataBeanDirty = dirtyFlags & 0x6L;
        String fansInfoHeadImage;
        String surgeryInfoGrade;
        String followFansLabel;
        ImageBean beforePic;
        String titleText;
        String surgeryInfoAddress;
        String shareUrl;
        int visitorVisibility;
        int followFansVisibility;
        String itemCountText;
        ImageBean recentPic;
        Drawable followDrawable;
        List<ProjectLabelBean> label;
        String surgeryInfoDocName;
        String voiceUrl;
        int ownerVisibility;
        String fansInfoNickName;
        String voiceTimeText;
        if (dataBeanDirty != 0L) {
            // read com.evvalia.user.utils.UserInfoUtils.getUserId()
            String currentUserId = UserInfoUtils.getUserId();
            boolean isAttention;
            String name;
            UnlockDocBean.SurgeryInfoBean surgeryInfo;
            ArrayList<ImageBean> recentPics;
            ArrayList<ImageBean> beforePics;
            CaseContributionDetailBean.DataBean.MyFansInfoBean fansInfo;
            List<CaseCollectionDetailBean.DataBean.ItemListData> itemList;
            ShareBean shareInfo;
            // A null bean turns every derived value into null, false or 0. The views are then
            // cleared instead of keeping the previous bean's content.
            if (dataBean != null) {
                isAttention = dataBean.isAttention;
                label = dataBean.label;
                name = dataBean.name;
                shareInfo = dataBean.getShareInfo();
                surgeryInfo = dataBean.surgeryInfo;
                recentPics = dataBean.recentPics;
                beforePics = dataBean.beforePics;
                fansInfo = dataBean.fansInfo;
                itemList = dataBean.itemList;
            }
            else {
                recentPics = null;
                beforePics = null;
                itemList = null;
                fansInfo = null;
                shareInfo = null;
                isAttention = false;
                surgeryInfo = null;
                label = null;
                name = null;
            }
            if (dataBeanDirty != 0L) {
                dirtyFlags |= isAttention ? 0x400L : 0x200L;
            }
            // isAttention chooses between the two follow icons. The drawable is resolved against
            // textViewThird's resources and later set as that view's start drawable.
            if (isAttention) {
                // read @drawable/ic_followed_red
                followDrawable = getDrawableFromResource(textViewThird, R.drawable.ic_followed_red);
            }
            else {
                // read @drawable/ic_follow_black
                followDrawable = getDrawableFromResource(textViewThird, R.drawable.ic_follow_black);
            }
            // read "变美笔记合集·" + dataBean.name
            titleText = "变美笔记合集·" + name;
            // When name is null, titleText ends in the literal text null, because Java string
            // concatenation renders a null reference that way. shareUrl falls back to null when
            // there is no share info, and it later feeds the visibility helper for view 6.
            if (shareInfo != null) {
                shareUrl = shareInfo.shareUrl;
            }
            else {
                shareUrl = null;
            }
            // voiceTime defaults to 0 when there is no surgeryInfo. TimeUtils.secondsToTime still
            // formats it, so both time labels receive the formatted zero instead of being cleared.
            int voiceTime;
            if (surgeryInfo != null) {
                voiceUrl = surgeryInfo.voiceUrl;
                voiceTime = surgeryInfo.voiceTime;
                surgeryInfoGrade = surgeryInfo.grade;
                surgeryInfoAddress = surgeryInfo.address;
                surgeryInfoDocName = surgeryInfo.docName;
            }
            else {
                surgeryInfoGrade = null;
                surgeryInfoAddress = null;
                surgeryInfoDocName = null;
                voiceUrl = null;
                voiceTime = 0;
            }
            // Only the first image of each list is shown. A null or empty list yields null, and
            // that null is passed on to the included image binding.
            if (recentPics != null && !recentPics.isEmpty()) {
                // read dataBean.recentPics.get(0)
                recentPic = recentPics.get(0);
            }
            else {
                recentPic = null;
            }
            // read dataBean.beforePics.get(0)
            beforePic = beforePics != null && !beforePics.isEmpty() ? beforePics.get(0) : null;
            boolean fansInfoIsAttention;
            String fansId;
            // Without fansInfo, the nickname, head image and fans id are null and the follow state
            // is false. The follow button then shows the not-followed label.
            if (fansInfo != null) {
                fansInfoIsAttention = fansInfo.isAttention;
                fansInfoNickName = fansInfo.nickName;
                fansInfoHeadImage = fansInfo.headImage;
                fansId = fansInfo.fansId;
            }
            else {
                fansInfoNickName = null;
                fansInfoHeadImage = null;
                fansId = null;
                fansInfoIsAttention = false;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= fansInfoIsAttention ? 0x10L : 0x8L;
            }
            // itemCount is the size of the list. For example, 3 items give "3" followed by the
            // fixed suffix, and a null list gives 0.
            int itemCount = itemList != null ? itemList.size() : 0;
            voiceTimeText = TimeUtils.secondsToTime(voiceTime);
            // read dataBean.fansInfo.isAttention ? "已关注" : "+ 关注"
            followFansLabel = fansInfoIsAttention ? "已关注" : "+ 关注";
            // read dataBean.itemList.size() + "篇笔记"
            itemCountText = itemCount + "篇笔记";
            // Both checks below compare fansInfo.fansId with the current user id, and each is
            // false when its left side is null. For example, a current id "42" and a fansId "42"
            // make both true, while a null fansId makes both false.
            boolean fansIdIsCurrentUser;
            if (fansId != null) {
                fansIdIsCurrentUser = fansId.equals(currentUserId);
            }
            else {
                fansIdIsCurrentUser = false;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= fansIdIsCurrentUser ? 0x100L : 0x80L;
            }
            boolean currentUserIsFans;
            if (currentUserId != null) {
                currentUserIsFans = currentUserId.equals(fansId);
            }
            else {
                currentUserIsFans = false;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (currentUserIsFans) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }
            // the owner of the collection sees the owner actions, everyone else the visitor actions
            ownerVisibility = currentUserIsFans ? View.VISIBLE : View.GONE;
            visitorVisibility = currentUserIsFans ? View.GONE : View.VISIBLE;
            // The follow-fans button (superTextView) is hidden when the fans id equals the current
            // user id. For example, with user "42" and fansId "42", frame 21 shows while frame 23
            // and the button are hidden. With fansId "7", frame 21 is hidden and the other two
            // show.
            followFansVisibility = fansIdIsCurrentUser ? View.GONE : View.VISIBLE;
        }
        else {
            // These defaults exist only to satisfy definite assignment. The view updates guarded
            // by the 0x6 mask are skipped on this path, so none of these values reaches a view.
            recentPic = null;
            fansInfoNickName = null;
            itemCountText = null;
            beforePic = null;
            fansInfoHeadImage = null;
            surgeryInfoGrade = null;
            label = null;
            surgeryInfoAddress = null;
            visitorVisibility = 0;
            voiceUrl = null;
            surgeryInfoDocName = null;
            ownerVisibility = 0;
            followDrawable = null;
            followFansVisibility = 0;
            shareUrl = null;
            titleText = null;
            voiceTimeText = null;
            followFansLabel = null;
        }
        // The 0x5 mask covers the activity bit 0x1 and the full-invalidate bit 0x4.
        long activityDirty = dirtyFlags & 0x5L;
        OnClickListenerImpl10 headerImageListener;
        OnClickListenerImpl followFansListener;
        OnClickListenerImpl1 recentMineListener;
        OnClickListenerImpl2 voiceListener;
        OnClickListenerImpl4 lockListener;
        OnClickListenerImpl5 followCollectionListener;
        OnClickListenerImpl6 beforeMineListener;
        OnClickListenerImpl7 shareListener;
        OnClickListenerImpl8 advisoryDocListener;
        OnClickListenerImpl9 continueListener;
        OnClickListenerImpl3 surgeryInfoListener;
        // Each listener object is created once and reused, and setValue swaps in the current
        // activity. With a null activity every listener local stays null, so the views below lose
        // their click handlers when the activity bits are dirty.
        if (activityDirty != 0L && activity != null) {
            // read activity::onFollowFansClick
            followFansListener = ((mFollowFansAndroidViewViewOnClickListener == null) ? (mFollowFansAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFollowFansAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onRecentMineClick
            recentMineListener = ((mRecentMineAndroidViewViewOnClickListener == null) ? (mRecentMineAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRecentMineAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onVoiceClick
            voiceListener = ((mVoiceAndroidViewViewOnClickListener == null) ? (mVoiceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVoiceAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onSurgeryInfoClick
            surgeryInfoListener = ((mSurgeryInfoAndroidViewViewOnClickListener == null) ? (mSurgeryInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSurgeryInfoAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onLockClick
            lockListener = ((mLockAndroidViewViewOnClickListener == null) ? (mLockAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mLockAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onFollowCollectionClick
            followCollectionListener = ((mFollowCollectionAndroidViewViewOnClickListener == null) ? (mFollowCollectionAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFollowCollectionAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onBeforeMineClick
            beforeMineListener = ((mBeforeMineAndroidViewViewOnClickListener == null) ? (mBeforeMineAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mBeforeMineAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onShareClick
            shareListener = ((mShareAndroidViewViewOnClickListener == null) ? (mShareAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mShareAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onAdvisoryDocClick
            advisoryDocListener = ((mAdvisoryDocAndroidViewViewOnClickListener == null) ? (mAdvisoryDocAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mAdvisoryDocAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onContinueClick
            continueListener = ((mContinueAndroidViewViewOnClickListener == null) ? (mContinueAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mContinueAndroidViewViewOnClickListener).setValue(activity);
            // read activity::onHeaderImageClick
            headerImageListener = ((mHeaderImageAndroidViewViewOnClickListener == null) ? (mHeaderImageAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mHeaderImageAndroidViewViewOnClickListener).setValue(activity);
        }
        else {
            lockListener = null;
            surgeryInfoListener = null;
            beforeMineListener = null;
            recentMineListener = null;
            headerImageListener = null;
            continueListener = null;
            advisoryDocListener = null;
            shareListener = null;
            followFansListener = null;
            followCollectionListener = null;
            voiceListener = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0L) {
            // Every bean-derived view is written together whenever bit 0x2 or 0x4 is set. There is
            // no per-field tracking, so any setDataBean call rewrites all of these views, even for
            // an unchanged bean.
            ViewUtils.setProjectLabels(this.tagFlowView, label);
            TextViewBindingAdapter.setText(this.mboundView11, surgeryInfoDocName);
            TextViewBindingAdapter.setText(this.mboundView12, surgeryInfoGrade);
            TextViewBindingAdapter.setText(this.mboundView13, surgeryInfoAddress);
            // The same voiceUrl is handed to the helper for views 14, 17 and 8, so all three
            // follow one input.
            ViewUtils.setVisibleIfNotEmpty(this.mboundView14, voiceUrl);
            ViewUtils.setVisibleIfNotEmpty(this.mboundView17, voiceUrl);
            // The included bindings only store their image here. Their own bindings run at the end
            // of this method through executeBindingsOn.
            this.mboundView181.setImageBean(beforePic);
            this.mboundView191.setImageBean(recentPic);
            BaseImageUtil.loadImage(this.mboundView2, fansInfoHeadImage);
            TextViewBindingAdapter.setText(this.mboundView20, itemCountText);
            // Frames 21 and 23 always get opposite visibilities from the ownership check.
            this.mboundView21.setVisibility(ownerVisibility);
            this.mboundView23.setVisibility(visitorVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, fansInfoNickName);
            TextViewBindingAdapter.setText(this.mboundView4, titleText);
            ViewUtils.setVisibleIfNotEmpty(this.mboundView6, shareUrl);
            ViewUtils.setVisibleIfNotEmpty(this.mboundView8, voiceUrl);
            TextViewBindingAdapter.setText(this.mboundView9, voiceTimeText);
            // superTextView gets both its label and its visibility from fansInfo. Its click
            // handler is set in the activity block below.
            TextViewBindingAdapter.setText(this.superTextView, followFansLabel);
            this.superTextView.setVisibility(followFansVisibility);
            TextViewBindingAdapter.setDrawableStart(this.textViewThird, followDrawable);
            // textViewFirst and view 9 show the same formatted voice time.
            TextViewBindingAdapter.setText(this.textViewFirst, voiceTimeText);
        }
        // Callback 1 is attached only on a full invalidate (bit 0x4), which the constructor
        // triggers. mCallback1 never changes and reads mActivity at click time, so a change of
        // activity needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Views 10 and 9 both route to onLockClick. When activity is null, every call here passes
        // a null listener.
        if (activityDirty != 0L) {
            this.mboundView10.setOnClickListener(lockListener);
            this.mboundView16.setOnClickListener(surgeryInfoListener);
            this.mboundView18.setOnClickListener(beforeMineListener);
            this.mboundView19.setOnClickListener(recentMineListener);
            this.mboundView2.setOnClickListener(headerImageListener);
            this.mboundView22.setOnClickListener(continueListener);
            this.mboundView25.setOnClickListener(advisoryDocListener);
            this.mboundView6.setOnClickListener(shareListener);
            this.mboundView9.setOnClickListener(lockListener);
            this.superTextView.setOnClickListener(followFansListener);
            this.textViewThird.setOnClickListener(followCollectionListener);
            this.textViewFirst.setOnClickListener(voiceListener);
        }
        // The included bindings run their pending work after their image beans are set above, so
        // the new images appear in this same pass.
        executeBindingsOn(mboundView181);
        executeBindingsOn(mboundView191);
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when either included binding
     * has pending bindings. The flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        if (mboundView191.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x4, which matches both the 0x6 and 0x5 masks. It also marks both
     * included bindings and schedules a rebind, so the next pass rewrites every view and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mboundView181.invalidateAll();
        mboundView191.invalidateAll();
        requestRebind();
    }

    /**
     * Unpacks the slots from mapBindings. Slots 7, 33, 34, 29 to 32, 5, 24, 28 and 15 go to the
     * superclass fields, and the rest go to the mboundView fields. The 0 passed to super means no
     * observable fields are tracked.
     */
    private ActivityCaseCollectionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DocProjectTagFlowView) bindings[7]
            , (DocVoicePlayView) bindings[33]
            , (FrameLayout) bindings[34]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (MyRadioGroup) bindings[31]
            , (RecyclerView) bindings[32]
            , (SuperTextView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[15]
            );
        // Each located view has its tag reset to null, which removes the marker the layout used to
        // find the view during mapBindings.
        this.tagFlowView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SuperTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (SuperTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView181 = (AdapterCaseImageBinding) bindings[26];
        setContainedBinding(this.mboundView181);
        this.mboundView18 = (FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView191 = (AdapterCaseImageBinding) bindings[27];
        setContainedBinding(this.mboundView191);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (SuperTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.superTextView.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFirst.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This schedules the first full pass. Until a variable is set, that pass shows the
        // null-bean defaults and sets no activity listeners.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, notifies property 1 and requests a rebind. The next pass rebuilds only the
     * listeners, not the bean-derived views.
     */
    @Override
    public void setActivity(@Nullable CaseCollectionDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, notifies property 4 and requests a rebind. Field changes inside the bean are
     * not observed, so after editing the bean in place the views refresh only through another
     * setDataBean or invalidateAll.
     */
    @Override
    public void setDataBean(@Nullable CaseCollectionDetailBean.DataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to both included image bindings, so they observe the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView181.setLifecycleOwner(lifecycleOwner);
        mboundView191.setLifecycleOwner(lifecycleOwner);
    }

    // callback 1 is the back button: close the page
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not inspected, because mCallback1 is the only numbered callback. The
        // activity is read at click time, so a click that arrives after the activity was set to
        // null does nothing.
        Activity activity = mActivity;
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * No observable fields are registered (the field count passed to super is 0). There is never a
     * field change to handle, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Each listener class below holds one activity and forwards clicks to a single handler.
         * setValue returns null for a null activity, so a view gets no listener rather than one
         * without a target. This class serves superTextView through onFollowFansClick.
         */
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFollowFansClick(arg0);
        }
    }
    /**
     * Forwards clicks on frame 19, which holds the recent image, to onRecentMineClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl1 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRecentMineClick(arg0);
        }
    }
    /**
     * Forwards clicks on view 2, which shows the fans head image, to onHeaderImageClick.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl10 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onHeaderImageClick(arg0);
        }
    }
    /**
     * Forwards clicks on textViewFirst, which shows the voice time, to onVoiceClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl2 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onVoiceClick(arg0);
        }
    }
    /**
     * Forwards clicks on view 16 to onSurgeryInfoClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl3 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSurgeryInfoClick(arg0);
        }
    }
    /**
     * This single instance serves both view 10 and view 9, and forwards to onLockClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl4 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLockClick(arg0);
        }
    }
    /**
     * Forwards clicks on textViewThird, which carries the follow icon, to onFollowCollectionClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl5 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFollowCollectionClick(arg0);
        }
    }
    /**
     * Forwards clicks on frame 18, which holds the before image, to onBeforeMineClick.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl6 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBeforeMineClick(arg0);
        }
    }
    /**
     * Forwards clicks on view 6, whose visibility follows shareUrl, to onShareClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl7 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    /**
     * Forwards clicks on view 25 to onAdvisoryDocClick.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl8 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAdvisoryDocClick(arg0);
        }
    }
    /**
     * Forwards clicks on view 22 to onContinueClick.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private CaseCollectionDetailActivity value;
        public OnClickListenerImpl9 setValue(CaseCollectionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onContinueClick(arg0);
        }
    }
}
