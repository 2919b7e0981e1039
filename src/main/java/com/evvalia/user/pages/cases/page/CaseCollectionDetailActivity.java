/*
 * Shows the detail of one case collection and reloads it every time the screen resumes, binding
 * the result through data binding. caseDetail stays null until a load succeeds; the view handlers
 * return early while it is null, and the follow toggles and the unlock dialog then change it in
 * place. The tabs re-sort the item list, tags and items open other screens, and the button
 * handlers open chat, photo previews, sharing, surgery info, voice playback or the unlock dialog.
 * initParams supplies caseId and scene and initData builds detailAdapter, both of which initViews
 * and the loader rely on.
 */
package com.evvalia.user.pages.cases.page;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.RadioButton;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.api.bean.user.mine.AttentionResultBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityCaseCollectionDetailBinding;
import com.evvalia.user.pages.cases.adapter.CaseCollectionDetailAdapter;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaseCollectionDetailActivity extends BaseBindingActivity<ActivityCaseCollectionDetailBinding> {

    /**
     * Intent keys; scene defaults to 1 and is passed both to the detail request and to the
     * contribution detail screen.
     */
    public static final String EXTRA_CASE_ID = "caseId";
    public static final String EXTRA_SCENE = "scene";

    private CaseCollectionDetailAdapter detailAdapter;
    /**
     * Null until loadCollectionDetail succeeds, and replaced by each reload in onResume.
     */
    private CaseCollectionDetailBean.DataBean caseDetail;
    private String caseId;
    private int scene;

    /**
     * The first panel shows while nothing is loaded or the case is locked; the second shows only
     * once isUnLock is true.
     */
    private void updateUnlockViews() {
        if (caseDetail == null || !caseDetail.isUnLock) {
            getBinding().linearLayoutFirst.setVisibility(View.VISIBLE);
            getBinding().linearLayoutSecond.setVisibility(View.GONE);
        } else {
            //解锁了该案例
            getBinding().linearLayoutFirst.setVisibility(View.GONE);
            getBinding().linearLayoutSecond.setVisibility(View.VISIBLE);
        }
    }

    private void bindClickListeners() {
        // Tab index 1 asks the adapter for descending order and any other index for ascending; the
        // checked button gets the rounded background and the others have theirs cleared with 0.
        getBinding().radioGroup.setOnItemClickListener((checkedView, index) -> {
            if (caseDetail == null) return;

            detailAdapter.setItems(caseDetail.itemList, index == 1);
            for (RadioButton radioButton : getBinding().radioGroup.getRadioButtonList()) {
                radioButton.setBackgroundResource(radioButton == checkedView ? R.drawable.shape_fff_500 : 0);
            }
        });

        getBinding().tagFlowView.setOnItemClickListener((parent, view, position) -> {
            if (caseDetail == null) return;

            // Position indexes caseDetail.label directly, which works because the tag texts are
            // built in that same order in loadCollectionDetail.
            final ProjectLabelBean projectLabel = caseDetail.label.get(position);
            Navigation.getInstance().getRouter().openLabelCollection(getBasicActivity(), projectLabel.tagId, projectLabel.tagName);
        });

        detailAdapter.setOnItemClickListener((a, v, position) -> {
            // Opens the tapped item together with the collection's case id, its author's fansId
            // and the scene this screen was opened with.
            final CaseCollectionDetailBean.DataBean.ItemListData itemListData = detailAdapter.getData().get(position);
            Navigation.getInstance().getRouter().openCaseContributionDetail(getBasicActivity(), caseDetail.caseId, itemListData.itemId, caseDetail.fansInfo.fansId, scene);
        });
    }

    @Override
    protected void initViews() {
        getBinding().tagFlowView.setTextStyle(R.color.color_main, 12).setItemBackground(R.color.color_eee, 500).setItemPadding(10.0F, 4.0F).setItemSpacing(10.0F);
        // Listeners go on detailAdapter, which initData creates, so initData has to have run
        // before this.
        bindClickListeners();
    }

    @Override
    protected void initData() {
        detailAdapter = new CaseCollectionDetailAdapter(this, caseId);
        getBinding().recyclerView.setAdapter(detailAdapter);
        updateUnlockViews();

        // The result is set to OK as soon as the screen is set up, whether or not the user changes
        // anything.
        setResult(RESULT_OK);
    }

    @Override
    protected void initParams() {
        caseId = getIntent().getStringExtra(EXTRA_CASE_ID);
        scene = getIntent().getIntExtra(EXTRA_SCENE, 1);
    }

    public void onAdvisoryDocClick(View view) {
        if (caseDetail == null) return;

        Navigation.getInstance().getRouter().openChat(this, caseDetail.orderInfo.docId);
    }

    public void onBeforeMineClick(View view) {
        if (caseDetail == null) return;

        Navigation.getInstance().getRouter().openPhotosPreview(this, caseDetail.beforePics, 0);
    }

    public void onContinueClick(View view) {
        if (caseDetail == null) return;

        openActivity(CaseLinkedOrderActivity.class);
    }

    public void onDocHomeClick(View view) {
        if (caseDetail == null) return;

        Navigation.getInstance().getRouter().openDoctorHomePage(getBasicActivity(), caseDetail.orderInfo.docId);
    }

    public void onFollowCollectionClick(View view) {
        // Following your own collection is skipped by comparing its author's fansId with the
        // logged-in user id.
        if (caseDetail == null || caseDetail.fansInfo.fansId.equals(UserInfoUtils.getUserId()))
            return;

        // Disabled while the request runs so repeated taps do not send overlapping toggles; onNext
        // or the end of the request, success or error, enables it again.
        getBinding().superTextView.setEnabled(false);
        FansRequestUtil.getInstance().attentionCollection(JsonObjectUtils.newPut("caseId", caseDetail.caseId))
                .compose(RxUtil.applySchedulers())
                .doOnTerminate(() -> getBinding().superTextView.setEnabled(true))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        // The state is flipped locally instead of being read from the response;
                        // invalidateAll then rebinds so the bound views show the new state.
                        caseDetail.isAttention = !caseDetail.isAttention;
                        getBinding().invalidateAll();
                        if (caseDetail.isAttention){
                            ToastUtils.show("关注合集成功");
                        }else {
                            ToastUtils.show("已取消关注");
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBaseBean) {
                        super.onNext(baseBaseBean);
                        getBinding().superTextView.setEnabled(true);
                    }
                });
    }

    public void onFollowFansClick(View view) {
        if (caseDetail == null || caseDetail.fansInfo.fansId.equals(UserInfoUtils.getUserId()))
            return;

        getBinding().superTextView.setEnabled(false);
        FansRequestUtil.getInstance().attentionFans(JsonObjectUtils.newPut("fansId", caseDetail.fansInfo.fansId))
                .compose(RxUtil.applySchedulers())
                .doOnTerminate(() -> getBinding().superTextView.setEnabled(true))
                .subscribe(new BaseObserver<AttentionResultBean>() {
                    @Override
                    protected void onSuccess(@NotNull AttentionResultBean bean) {
                        // On a new follow, a positive faceNum shows the popup instead of the plain
                        // success toast; unfollowing always shows the toast.
                        caseDetail.fansInfo.isAttention = !caseDetail.fansInfo.isAttention;
                        getBinding().invalidateAll();

                        if (caseDetail.fansInfo.isAttention) {
                            if (bean.data.faceNum > 0) {
                                FaceNumTipPopupWindow.showFaceNum(bean.data.faceNum);
                            } else {
                                ToastUtils.show("关注成功");
                            }
                        } else {
                            ToastUtils.show("已取消关注");
                        }
                    }

                    @Override
                    public void onNext(AttentionResultBean baseBaseBean) {
                        super.onNext(baseBaseBean);
                        getBinding().superTextView.setEnabled(true);

                    }
                });
    }

    public void onHeaderImageClick(View view) {
        if (caseDetail == null) return;

        Navigation.getInstance().getRouter().openPersonalPage(this, caseDetail.fansInfo.fansId);
    }

    public void onLockClick(View view) {
        if (caseDetail == null) return;

        // When the unlock succeeds, the callback marks the case unlocked, stores the returned
        // surgery info, marks the author as followed and opens the surgery info at once.
        CaseUnlockSurgeryInfoDialog caseUnlockSurgeryInfoDialog = new CaseUnlockSurgeryInfoDialog(getBasicActivity(), caseDetail.caseId, caseDetail.fansInfo, surgeryInfo -> {
            caseDetail.isUnLock = true;
            caseDetail.surgeryInfo = surgeryInfo;
            caseDetail.fansInfo.isAttention = true;
            onSurgeryInfoClick(view);
        });
        caseUnlockSurgeryInfoDialog.show();
    }

    public void onRecentMineClick(View view) {
        if (caseDetail == null) return;

        Navigation.getInstance().getRouter().openPhotosPreview(this, caseDetail.recentPics, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so coming back from other screens such as
        // the unlock flow or an item detail fetches fresh data.
        loadCollectionDetail();
    }

    public void onShareClick(View view) {
        if (caseDetail == null) return;

        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setShareInfo(caseDetail.shareInfo, null);
        shareDialog.setShareTypes(ShareView.ShareType.SHARE_WECHAT_FRIEND, ShareView.ShareType.SHARE_WECHAT_MOMENTS, ShareView.ShareType.SHARE_WEIBO, ShareView.ShareType.SHARE_QQ, ShareView.ShareType.SHARE_COPY_URL);
        shareDialog.show();
    }

    public void onSurgeryInfoClick(View view) {
        // Needs surgery info as well, which the detail response or the unlock dialog may supply.
        if (caseDetail == null || caseDetail.surgeryInfo == null) return;

        Navigation.getInstance().getRouter().openCaseSurgeryInfo(getBasicActivity(), caseDetail.surgeryInfo);
    }

    public void onVoiceClick(View view) {
        if (caseDetail == null) return;

        // The voice player takes its data from the surgery info and starts playback right away.
        getBinding().voicePlayView.setBean(caseDetail.surgeryInfo);
        getBinding().voicePlayView.play();
    }

    // Shows the loading state and (re)loads the collection detail
    public void loadCollectionDetail() {
        // Covers the whole root with the loading layout until a successful response hides it.
        StateViewUtils.with(getBinding().getRoot()).setLayout(R.layout.view_activity_initing).show();
        FansRequestUtil.getInstance().getCaseCollectionDetail(caseId, scene).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<CaseCollectionDetailBean>() {
            @Override
            protected void onSuccess(@NotNull CaseCollectionDetailBean bean) {
                caseDetail = bean.data;
                // A response with null data leaves the loading layout up and caseDetail null, so
                // the handlers keep ignoring taps.
                if (caseDetail == null) return;

                StateViewUtils.hide(getBinding().getRoot());

                getBinding().setDataBean(caseDetail);
                updateUnlockViews();

                // The first character is a placeholder that the ImageSpan over range 0 to 1
                // replaces with the collection icon, and the space separates the icon from the
                // name.
                SpannableString spannableString = new SpannableString("图 " + caseDetail.name);
                ImageSpan imageSpan = new ImageSpan(getBasicActivity(), R.drawable.ic_case_collection);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_MARK_MARK);
                getBinding().textViewSecond.setText(spannableString);

                List<String> list = new ArrayList<>();
                // Each tag is shown with a "#" prefix, kept in the same order as label so a tag's
                // position maps back to its entry.
                for (ProjectLabelBean projectLabelBean : caseDetail.label) {
                    list.add("#" + projectLabelBean.tagName);
                }
                getBinding().tagFlowView.setList(list);

                // Passes the adapter's own current order back in, so a reload keeps the sort the
                // user chose with the tabs.
                detailAdapter.setItems(caseDetail.itemList, detailAdapter.descending);
            }
        });
    }
}
