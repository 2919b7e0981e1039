/*
 * Shows one case or contribution item. The intent gives the case, item and fans ids, the view
 * model loads the detail and then its comments, and the activity reacts through two LiveData
 * observers. The latest detail is kept in detailBean, which every click handler and callback
 * reads. The handlers return early while it is null, but loadDetailWithFans, reloadComments and
 * handleStatusResult dereference it directly, so they need a loaded detail. Follow, like, comment
 * and delete go straight to FansRequestUtil, and results from the re-edit and all-comments screens
 * come back through startForResult callbacks that reload the detail or the comments.
 */
package com.evvalia.user.pages.cases.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.bean.user.mine.AttentionResultBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityCaseContributionDetailBinding;
import com.evvalia.user.pages.cases.page.fragments.CaseDetailFragment;
import com.evvalia.user.pages.cases.page.fragments.ContributionDetailFragment;
import com.evvalia.user.pages.cases.viewmodel.CaseContributionDetailViewModel;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.TwoButtonDialog;
import com.evvalia.user.widgets.dialog.AddCommentDialog;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;
import com.evvalia.user.widgets.dialog.SelectedMenuPopupWindow;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaseContributionDetailActivity extends BaseBindingActivity<ActivityCaseContributionDetailBinding> {
    public static final String CID_KEY = "cid";
    public static final String IID_KEY = "iid";
    public static final String FID_KEY = "fid";
    public static final String SCENE_KEY = "scene";

    /**
     * Created in initData, so any handler that runs before then and touches it throws
     * NullPointerException.
     */
    CaseContributionDetailViewModel viewModel;

    /**
     * Created from the first non-null detail and never replaced, so a reload whose category
     * differs keeps the fragment it already has.
     */
    private BaseBindingFragment contentFragment;
    private AddCommentDialog commentDialog;
    /**
     * Read from the intent with default 1, then copied onto the view model in initData; initParams
     * must therefore have run for the intent value to reach the view model.
     */
    private int scene;

    /**
     * Last value emitted by viewModel.detail. The observer assigns it before its null check, so a
     * null emission clears it and turns the guarded click handlers into no-ops.
     */
    CaseContributionDetailBean.DataBean detailBean;

    @Override
    protected void initViews() {
        // The first callback argument is ignored. Only the typed content is posted, with type 1
        // and the loaded case and item ids.
        commentDialog = new AddCommentDialog(this, (comment, content) -> {
            if (detailBean == null) {
                return;
            }
            JsonObjectUtils parameter =
                    JsonObjectUtils.newPut("caseId", detailBean.caseId)
                            .put("itemId", detailBean.itemInfo.itemId)
                            .put("content", content)
                            .put("type", 1);
            FansRequestUtil.getInstance().addComment(parameter)
                    .compose(RxUtil.ioToMain())
                    .subscribe(new BaseObserver<CommentBean.CommentDataBean>() {
                        @Override
                        protected void onSuccess(@NotNull CommentBean.CommentDataBean dataBean) {
                            // On success the comment list is fetched again rather than patched
                            // locally, and the faceNum from the response is shown in a popup.
                            viewModel.loadComments(detailBean.caseId, detailBean.itemInfo.itemId);
                            FaceNumTipPopupWindow.showFaceNum(dataBean.data.faceNum);
                        }
                    });
        });
    }

    @Override
    protected void initParams() {
        scene = getIntent().getIntExtra(SCENE_KEY, 1);
    }

    @Override
    protected void initData() {
        // Must be assigned before observeViewModel, which registers observers on this view
        // model.
        viewModel = new ViewModelProvider(this).get(CaseContributionDetailViewModel.class);
        viewModel.scene = this.scene;
        StateViewUtils.with(getBinding().getRoot())
                .setLayout(com.evvalia.user.R.layout.view_activity_initing)
                .show();
        observeViewModel();
        String cid = getIntent().getStringExtra(CID_KEY);
        String iid = getIntent().getStringExtra(IID_KEY);
        String fid = getIntent().getStringExtra(FID_KEY);
        // TextUtils.isEmpty treats both a missing extra and "" as absent, so either falls back to
        // the current user's id.
        if (TextUtils.isEmpty(fid)) {
            fid = UserInfoUtils.getUserId();
        }
        viewModel.loadDetail(cid, iid, fid);
    }

    private void observeViewModel() {
        // Each non-null detail rebinds the layout and starts a comment load, so every detail
        // reload also refetches the comments.
        viewModel.detail.observe(this, dataBean -> {
            detailBean = dataBean;
            if (dataBean == null) {
                return;
            }
            StateViewUtils.showContent(getBinding().getRoot());
            // Only the first non-null detail creates a fragment: category 1 gives
            // CaseDetailFragment, and any other value gives ContributionDetailFragment.
            if (contentFragment == null) {
                if (detailBean.category == 1) {
                    contentFragment = new CaseDetailFragment();
                    replaceFragment(contentFragment);
                } else {
                    contentFragment = new ContributionDetailFragment();
                    replaceFragment(contentFragment);
                }
            }
            getBinding().setDataBean(detailBean);
            viewModel.loadComments(detailBean.caseId, detailBean.itemInfo.itemId);
        });

        // Comments are bound whenever they arrive. Loads are started from the detail observer, the
        // comment dialog callback and reloadComments.
        viewModel.comments.observe(this, dataEntity -> getBinding().setDataEntity(dataEntity));
    }

    public void onAddCommentClick(View view) {
        if (detailBean == null) {
            return;
        }
        commentDialog.showForComment(null);
    }

    public void onAllCommentClick(View view) {
        if (detailBean == null) {
            return;
        }
        Intent intent = new Intent()
                .putExtra("cid", detailBean.caseId)
                .putExtra("iid", detailBean.itemInfo.itemId)
                .putExtra("show", false);
        // The all-comments screen gets the same case and item ids with show=false, and
        // reloadComments runs on its result to refetch the list.
        startForResult(AllCommentListActivity.class, intent, this::reloadComments);
    }

    public void onFollowClick(View view) {
        if (detailBean == null) {
            return;
        }
        // Nothing is sent when the author is the current user, so a user cannot follow themselves
        // from here.
        if (detailBean.fansInfo.fansId.equals(UserInfoUtils.getUserId())) {
            return;
        }
        // Disabled while the request is in flight so repeated taps do not send more follow
        // requests. It is re-enabled in onNext, and also once the request ends with an error.
        getBinding().stvContent.setEnabled(false);
        // The same request serves follow and unfollow. On success the local isAttention flag is
        // flipped rather than read from the response, and the whole binding is invalidated so the
        // button redraws.
        FansRequestUtil.getInstance().followFans(JsonObjectUtils.newPut("fansId", detailBean.fansInfo.fansId))
                .compose(RxUtil.ioToMain())
                .doAfterTerminate(() -> getBinding().stvContent.setEnabled(true))
                .subscribe(new BaseObserver<AttentionResultBean>() {
                    @Override
                    protected void onSuccess(@NotNull AttentionResultBean dataBean) {
                        detailBean.fansInfo.isAttention = !detailBean.fansInfo.isAttention;
                        getBinding().invalidateAll();
                        if (detailBean.fansInfo.isAttention) {
                            int faceNum = dataBean.data.faceNum;
                            // A positive faceNum shows the popup instead of the plain follow
                            // toast; zero or a negative value gets the toast.
                            if (faceNum > 0) {
                                FaceNumTipPopupWindow.showFaceNum(faceNum);
                            } else {
                                ToastUtils.show("关注成功");
                            }
                        } else {
                            ToastUtils.show("已取消关注");
                        }
                    }

                    @Override
                    public void onNext(AttentionResultBean o) {
                        super.onNext(o);
                        getBinding().stvContent.setEnabled(true);
                    }
                });
    }

    public void onHeaderImageClick(View view) {
        if (detailBean == null) {
            return;
        }
        Navigation.getInstance().getRouter().openPersonalPage(this, detailBean.fansInfo.fansId);
    }

    public void onLikeClick(View view) {
        if (detailBean == null) {
            return;
        }
        // The local like state changes through changeLike only after the server accepts, and the
        // full binding is then invalidated to redraw it.
        FansRequestUtil.getInstance()
                .likeItem(JsonObjectUtils.newPut("caseId", detailBean.caseId)
                        .put("itemId", detailBean.itemInfo.itemId))
                .compose(RxUtil.ioToMain())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        detailBean.itemInfo.changeLike();
                        getBinding().invalidateAll();
                    }
                });
    }

    public void onPointClick(View view) {
        if (detailBean == null) {
            return;
        }
        // Entries depend on the item: share only when itemInfo.status is 3, re-edit when canEdit,
        // delete when canDelete. For example, status 3 with only canDelete gives share and delete,
        // and with none of these the menu is empty.
        ArrayList<String> strings = new ArrayList<>();
        if (detailBean.itemInfo.status == 3) {
            strings.add("分享");
        }
        if (detailBean.canEdit) {
            strings.add("重新编辑");
        }
        if (detailBean.canDelete) {
            strings.add("删除");
        }
        new SelectedMenuPopupWindow(this, strings.toArray(new String[0]), (popupWindow, position, text) -> {
            // Dispatch is by label text, so these case strings must match the labels added above
            // exactly.
            switch (text) {
                case "分享":
                    onShareClick(null);
                    break;
                case "重新编辑":
                    // Re-editing a category 1 item returns a status that handleStatusResult acts
                    // on; for any other category the detail is simply reloaded on return.
                    if (detailBean.category == 1) {
                        startForResult(CaseOneDayReeditActivity.class, new Intent()
                                .putExtra("bean", detailBean), CaseContributionDetailActivity.this::handleStatusResult);
                    } else {
                        startForResult(ContributionReeditActivity.class, new Intent()
                                .putExtra("bean", detailBean), CaseContributionDetailActivity.this::loadDetailWithFans);
                    }
                    break;
                case "删除":
                    new TwoButtonDialog.Builder(this)
                            .setTitle("确定删除该记录？")
                            .setContent("")
                            .setConfirm("确定", (dialog, which) -> {
                                dialog.dismiss();
                                // Runs only after the user confirms. The screen finishes only from
                                // onSuccess, once the server has accepted the delete.
                                FansRequestUtil.getInstance()
                                        .deleteItem(JsonObjectUtils.newPut("caseId", detailBean.caseId)
                                                .put("itemId", detailBean.itemInfo.itemId))
                                        .compose(RxUtil.ioToMain())
                                        .subscribe(new BaseObserver<BaseBean>() {
                                            @Override
                                            protected void onSuccess(@NotNull BaseBean baseBean) {
                                                ToastUtils.show("删除成功");
                                                finish();
                                            }
                                        });
                            })
                            .setCancel("取消", null)
                            .build()
                            .show();
                    break;
                default:
                    break;
            }
        }).showAt(view);
    }

    public void loadDetailWithFans(Intent fansIntent) {
        // Uses the ids of the current detail, so detailBean must be non-null here; the returned
        // Intent is not read.
        viewModel.loadDetail(detailBean.caseId, detailBean.itemInfo.itemId, detailBean.fansInfo.fansId);
    }

    public void reloadComments(Intent data) {
        // Refetches comments for the current item and ignores the returned Intent; detailBean must
        // be non-null.
        viewModel.loadComments(detailBean.caseId, detailBean.itemInfo.itemId);
    }

    private void replaceFragment(Fragment fragment) {
        // Replaces whatever flContainer holds. commit() is asynchronous, so the fragment is
        // attached after this method returns.
        getSupportFragmentManager().beginTransaction()
                .replace(getBinding().flContainer.getId(), fragment)
                .commit();
    }

    public void handleStatusResult(Intent intent) {
        // A missing status reads as 0. Like any value other than 1 or 2, it matches no case and
        // leaves the screen as it is.
        int status = intent.getIntExtra("status", 0);
        switch (status) {
            case 1://刷新该页面
                viewModel.loadDetail(detailBean.caseId, detailBean.itemInfo.itemId, detailBean.fansInfo.fansId);
                break;
            case 2://需要结束本界面
                getActivity().finish();
                break;
        }
    }

    public void onShareClick(@Nullable View view) {
        if (detailBean == null) {
            return;
        }
        ShareDialog dialog = new ShareDialog(this);
        CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = detailBean.itemInfo;
        ShareBean shareBean = detailBean.shareInfo;
        // App and link share targets are offered only when shareInfo has a non-empty shareUrl;
        // otherwise only the long image remains. In both branches report is added only when the
        // author is not the current user, so a viewer of an item without shareUrl sees long image
        // and report.
        if (shareBean != null && !TextUtils.isEmpty(shareBean.shareUrl)) {
            dialog.setShareBean(detailBean.shareInfo, null);
            if (UserInfoUtils.getUserId().equals(detailBean.fansInfo.fansId)) {
                dialog.setShareTypes(ShareView.ShareType.SHARE_WECHAT_FRIEND,
                        ShareView.ShareType.SHARE_WECHAT_MOMENTS,
                        ShareView.ShareType.SHARE_WEIBO,
                        ShareView.ShareType.SHARE_QQ,
                        ShareView.ShareType.SHARE_LONG_IMG,
                        ShareView.ShareType.SHARE_COPY_URL);
            } else {
                dialog.setShareTypes(ShareView.ShareType.SHARE_WECHAT_FRIEND,
                        ShareView.ShareType.SHARE_WECHAT_MOMENTS,
                        ShareView.ShareType.SHARE_WEIBO,
                        ShareView.ShareType.SHARE_QQ,
                        ShareView.ShareType.SHARE_LONG_IMG,
                        ShareView.ShareType.SHARE_COPY_URL,
                        ShareView.ShareType.SHARE_REPORT);
            }
        } else {
            if (UserInfoUtils.getUserId().equals(detailBean.fansInfo.fansId)) {
                dialog.setShareTypes(ShareView.ShareType.SHARE_LONG_IMG);
            } else {
                dialog.setShareTypes(ShareView.ShareType.SHARE_LONG_IMG,
                        ShareView.ShareType.SHARE_REPORT);
            }
        }
        dialog.setOnShareListener(new ShareView.OnShareResultListener() {
            @Override
            public void onReport() {
                // Category 1 is reported as type "1" and every other category as "2", following
                // the same split as the fragment choice.
                String type = detailBean.category == 1 ? "1" :"2" ;
                Navigation.getInstance().getRouter().openWhistleBlow(getActivity(), type, itemInfo.itemId);
            }

            @Override
            public void onShareLongImg(View view) {
                // The router receives the whole detail bean rather than just its ids.
                Navigation.getInstance().getRouter().openCaseContributionShareImage(getActivity(), detailBean);
            }
        });
        dialog.show();
    }
}
