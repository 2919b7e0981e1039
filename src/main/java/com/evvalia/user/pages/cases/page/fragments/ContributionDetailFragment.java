/*
 * Shows one contributed case item: a pager of post-surgery then pre-surgery photos, its status,
 * the combined description, labels, comments and a paged list of notes, all fed by a
 * CaseContributionDetailViewModel shared with the host activity. initView builds the adapters and
 * the comment dialog, then registers the observers, and no case data shows until the detail
 * LiveData emits and fills the detail field. Each detail emission reloads note page 1 and rebinds
 * the header and image list, while the comment and record emissions rebuild their own lists.
 * Activity results come back through ContributionDetailResultListener and
 * ContributionDetailCommentResultListener and reload the detail or the comments.
 */
package com.evvalia.user.pages.cases.page.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseMaxViewPagerAdapter;
import com.evvalia.commonwidget.adapters.OnItemClickListener;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.SpannableStringUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterCaseDetailPagerImageBinding;
import com.evvalia.user.databinding.FragmentContributionDetailBinding;
import com.evvalia.user.pages.cases.adapter.AllCommentListAdapter;
import com.evvalia.user.pages.cases.adapter.CaseNotePublishAdapter;
import com.evvalia.user.pages.cases.page.AllCommentListActivity;
import com.evvalia.user.pages.cases.page.ContributionAddBillsActivity;
import com.evvalia.user.pages.cases.viewmodel.CaseContributionDetailViewModel;
import com.evvalia.user.utils.ImagePagerTransformer;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.AddCommentDialog;
import com.evvalia.user.widgets.dialog.CaseAuditFailedDialog;
import com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ContributionDetailFragment extends BaseBindingFragment<FragmentContributionDetailBinding> {
    private BaseMaxViewPagerAdapter<BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding>, ImageBean> pagerAdapter;
    /**
     * Scoped to the host activity, so the activity and any other fragment of it see the same
     * LiveData.
     */
    CaseContributionDetailViewModel viewModel;
    /**
     * Null until the first non-null detail emission; most handlers return early while it is null.
     */
    CaseContributionDetailBean.DataBean detail;
    private CaseNotePublishAdapter noteAdapter;
    private AddCommentDialog commentDialog;
    /**
     * Last page number requested by loadPage; the records observer reads it to tell a first page
     * from a later one.
     */
    private int page;

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(requireActivity()).get(CaseContributionDetailViewModel.class);

        noteAdapter = new CaseNotePublishAdapter(getActivity());
        getBinding().listView.setAdapter(noteAdapter);

        // Created with no list; the combined image list is supplied later by the detail observer,
        // which only runs after detail is set, so binding can dereference detail.
        pagerAdapter = new BaseMaxViewPagerAdapter<BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding>, ImageBean>(null) {
            @Override
            protected void onBindVH(BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding> holder, int position, ImageBean bean) {
                ImageBean imageBean;
                CaseContributionDetailBean.DataBean.ItemInfoBean infoBean = detail.itemInfo;
                // Positions first cover post-surgery pics, then beforePics, matching the order the
                // observer adds them. With 3 pics and 2 before pics, position 4 maps to beforePics
                // index 4 - 3 = 1 and is labelled as before surgery.
                if (position < infoBean.pics.size()) {
                    imageBean = infoBean.pics.get(position);
                    int offsetDate = TimeUtils.daysBetween(imageBean.getImageTime(), detail.orderInfo.getBookDateMills());
                    // A positive day gap between the photo time and the booked date shows as day N
                    // after surgery; zero or a negative gap shows as the surgery day.
                    if (offsetDate > 0) {
                        holder.getItemBinding().tvSurgeryDate.setText("术后第" + offsetDate + "天");
                    } else{
                        holder.getItemBinding().tvSurgeryDate.setText("术后当天");
                    }
                } else {
                    imageBean = infoBean.beforePics.get(position - infoBean.pics.size());
                    holder.getItemBinding().tvSurgeryDate.setText("术前");
                }
                holder.setData(imageBean);
            }

            @Override
            protected BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType, @NonNull LayoutInflater inflater) {
                BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding> holder = new BaseBindingViewHolder<>(parent, R.layout.adapter_case_detail_pager_image);
                holder.getItemBinding().tvSurgeryDate.setVisibility(View.VISIBLE);
                return holder;
            }
        };
        pagerAdapter.setCycle(false);

        getBinding().headerBinding.viewPager.setOffscreenPageLimit(2);
        getBinding().headerBinding.viewPager.setAdapter(pagerAdapter);
        getBinding().headerBinding.labelView
                .setTextColorAndSize(R.color.color_main, 12)
                .setItemBackground(R.color.color_f5f5f5, 500)
                .setItemPadding(10.0F, 4.0F)
                .setItemSpacing(10.0F);

        getBinding().refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is off, so the only reload path is load-more, which asks for the page
        // after the last one requested.
        getBinding().refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadPage(page + 1));

        // Posts a new comment of type 1 on this case item and ignores submissions made before the
        // detail has loaded. On success it reloads the comment list and shows the faceNum popup
        // from the response.
        commentDialog = new AddCommentDialog(getActivity(), (comment, content) -> {
            if (detail == null) {
                return;
            }
            JsonObjectUtils object = JsonObjectUtils
                    .newPut("caseId", detail.caseId)
                    .put("itemId", detail.itemInfo.itemId)
                    .put("content", content)
                    .put("type", 1);
            FansRequestUtil.getInstance().addComment(object)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<CommentBean.CommentDataBean>() {
                        @Override
                        protected void onSuccess(@NotNull CommentBean.CommentDataBean data) {
                            viewModel.loadComments(detail.caseId, detail.itemInfo.itemId);
                            FaceNumTipPopupWindow.showFaceNum(data.data.faceNum);
                        }
                    });
        });

        // Observers are registered before the first unlock update; with detail still null, that
        // update shows the locked layout.
        observeViewModel();
        updateUnlockView();
        setupListeners();
    }

    /**
     * The unlocked layout is shown only when detail exists and isUnLock is true; every other case,
     * null detail included, shows the locked one.
     */
    private void updateUnlockView() {
        if (detail != null && detail.isUnLock) {
            getBinding().headerBinding.lockLayout.setVisibility(View.GONE);
            getBinding().headerBinding.unlockLayout.setVisibility(View.VISIBLE);
        } else{
            getBinding().headerBinding.lockLayout.setVisibility(View.VISIBLE);
            getBinding().headerBinding.unlockLayout.setVisibility(View.GONE);
        }
    }

    private void observeViewModel() {
        // Null emissions are skipped, so the last loaded detail stays on screen.
        viewModel.detail.observe(this, dataBean -> {
            if (dataBean == null) {
                return;
            }
            detail = dataBean;
            // Resets paging to page 1 on every detail emission, including the reloads done after
            // bills, unlock or audit changes.
            loadPage(1);
            getBinding().setDetailData(detail);
            updateUnlockView();

            CaseContributionDetailBean.DataBean.ItemInfoBean infoBean = detail.itemInfo;
            // Same order as onBindVH expects (pics, then beforePics); changing one without the
            // other mislabels the photos.
            ArrayList<ImageBean> imageBeans = new ArrayList<>(infoBean.pics.size() + infoBean.beforePics.size());
            imageBeans.addAll(infoBean.pics);
            imageBeans.addAll(infoBean.beforePics);

            pagerAdapter.setListAndNotifyDataSetChanged(imageBeans);
            // Shows the 1-based current page over the total, for example item 0 of 5 images gives
            // "1/5".
            getBinding().headerBinding.pageIndicator.setText(
                    getBinding().headerBinding.viewPager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount());

            getBinding().headerBinding.statusText.setText(infoBean.statusDesc);
            // Status 1 shows the plain status text, 2 adds " >" and a warning icon
            // (showAuditFailedDialog acts only on status 2), 4 shows the warning icon
            // (onBillsOrSurgeryClick opens the bills screen only on 4), and any other value hides
            // the status row.
            switch (infoBean.status) {
                case 1: {
                    getBinding().headerBinding.statusLayout.setVisibility(View.VISIBLE);
                    getBinding().headerBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                break;
                case 2: {
                    getBinding().headerBinding.statusText.setText(getBinding().headerBinding.statusText.getText() + " >");
                    getBinding().headerBinding.statusLayout.setVisibility(View.VISIBLE);
                    getBinding().headerBinding.statusText
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_gray, 0, 0, 0);
                }
                break;
                case 4: {
                    getBinding().headerBinding.statusLayout.setVisibility(View.VISIBLE);
                    getBinding().headerBinding.statusText
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_gray, 0, 0, 0);
                }
                break;
                default: {
                    getBinding().headerBinding.statusLayout.setVisibility(View.GONE);
                }
                break;
            }

            // Joins the main content and the pre-surgery preparation, surgery-day and post-surgery
            // recovery parts, each followed by a blank line and skipped when empty.
            final StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(infoBean.content)) {
                sb.append(infoBean.content).append("\n\n");
            }
            if (!TextUtils.isEmpty(infoBean.beforeDesc)) {
                sb.append("术前准备：").append(infoBean.beforeDesc).append("\n\n");
            }
            if (!TextUtils.isEmpty(infoBean.todayDesc)) {
                sb.append("手术当天：").append(infoBean.todayDesc).append("\n\n");
            }
            if (!TextUtils.isEmpty(infoBean.afterDesc)) {
                sb.append("术后恢复：").append(infoBean.afterDesc).append("\n\n");
            }

            // Drop the trailing blank line; the text may be empty when no part is filled in
            getBinding().headerBinding.contentText.setText(
                    sb.length() >= 2 ? sb.substring(0, sb.length() - 2) : sb.toString());

            // Label texts keep the order of detail.label, so the click handler can map a position
            // straight back to its tag.
            List<String> labels = new ArrayList<>();
            for (ProjectLabelBean bean : detail.label) {
                labels.add("#" + bean.tagName);
            }
            getBinding().headerBinding.labelView.setList(labels);

            if (getBinding().headerBinding.statusLayout.getVisibility() == View.VISIBLE) {
                // The status row's width is only known after layout, so the spacer is computed in
                // a posted runnable and prefixed to descText to leave room for the status row.
                getBinding().headerBinding.statusLayout.post(() -> {
                    SpannableStringUtils.SpannableSpaceBean bean =
                            SpannableStringUtils.getSpaceBean(
                                    getBinding().headerBinding.descText,
                                    getBinding().headerBinding.statusLayout.getWidth()
                            );
                    getBinding().headerBinding.descText.setText(bean.spaceText + getBinding().headerBinding.descText.getText().toString());
                });
            }
        });

        // The comment data is bound to the layout even before detail exists, but the list adapter
        // needs the case and item ids, so it is built only once detail is set, with a new one on
        // each emission.
        viewModel.comments.observe(this, commentBeanEntity -> {
            getBinding().setCommentData(commentBeanEntity);
            if (detail == null) {
                return;
            }
            AllCommentListAdapter adapter = new AllCommentListAdapter(getActivity(), detail.caseId, detail.itemInfo.itemId);
            adapter.setOnCommentStatusChangedListener((bean, level, status) -> {
                // Comments are reloaded only for level 1, status 2 (deleted).
                if (level == 1 && status == 2) {
                    viewModel.loadComments(detail.caseId, detail.itemInfo.itemId);
                }
            });
            adapter.setNewData(commentBeanEntity.records);
            getBinding().headerBinding.commentList.setAdapter(adapter);
        });

        viewModel.records.observe(this, noteBeans -> {
            // When PageUtils reports the first page as empty, the header content is moved out of
            // the list into its own scroll view filling changeLayout, and the empty view is
            // hidden.
            if (PageUtils.isFirstPageEmpty(page, noteBeans)) {
                getBinding().headerBinding.emptyView.setVisibility(View.GONE);
                getBinding().changeLayout.removeAllViews();

                ((ViewGroup)getBinding().headerBinding.contentLayout.getParent()).removeView(getBinding().headerBinding.contentLayout);
                FrameLayout scrollView = new NestedScrollView(requireActivity());
                scrollView.addView(getBinding().headerBinding.contentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                getBinding().changeLayout.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                // Once the scroll-view layout has replaced the list, later pages are ignored.
                if (getBinding().changeLayout.getChildAt(0) instanceof NestedScrollView) {
                    return;
                }
                // Pages hold 20 items; PageUtils decides from the page number whether to replace
                // or append and updates the refresh layout.
                PageUtils.setPageData(getBinding().refreshLayout, noteAdapter, page, 20, noteBeans, true);
            }
        });
    }

    private void setupListeners() {
        // The transformer gets the frame, the pager and the adapter together, so the whole image
        // area takes part in page changes.
        getBinding().headerBinding.viewPager.setPageTransformer(false,
                new ImagePagerTransformer(getBinding().headerBinding.pagerFrame,
                        getBinding().headerBinding.viewPager, pagerAdapter));
        getBinding().headerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is only updated once detail has loaded.
                if (detail == null) {
                    return;
                }
                getBinding().headerBinding.pageIndicator.setText(
                        getBinding().headerBinding.viewPager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        pagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            protected void onItemClick(View view, int position) {
                // The position indexes the combined list of post-surgery and then pre-surgery
                // images.
                Navigation.getInstance().getRouter()
                        .openContributionPhotoPreviews(getActivity(),
                                detail,
                                position);
            }
        });
        // Label positions match detail.label indices, so the tapped tag's id and name open its
        // collection.
        getBinding().headerBinding.labelView.setOnItemClickListener((adapter, view, position) -> {
            if (detail == null) {
                return;
            }
            ProjectLabelBean bean = detail.label.get(position);
            Navigation.getInstance().getRouter()
                    .openLabelCollection(getActivity(), bean.tagId, bean.tagName);
        });
    }

    /**
     * Requests made before detail arrives are dropped and leave page unchanged; otherwise page is
     * set before the request, so the records observer compares against the page just asked for.
     */
    private void loadPage(int pageNum) {
        if (detail == null) {
            return;
        }
        page = pageNum;
        viewModel.loadRecords(detail.caseId, detail.itemInfo.itemId, pageNum);
    }

    public void onBillsOrSurgeryClick(View view) {
        if (detail == null) {
            return;
        }
        // In status 4 the bills screen opens with the case id and current cert pics; an OK result
        // comes back through ContributionDetailResultListener to onBillsResult.
        if (detail.itemInfo.status == 4) {
            startForResult(ContributionAddBillsActivity.class, new Intent()
                            .putExtra("id", detail.caseId)
                            .putExtra("left", true)
                            .putExtra("list", detail.itemInfo.certPics),
                    new ContributionDetailResultListener(this));
        } else {
            // Outside status 4 the surgery info screen opens only when surgery info is present,
            // which unlocking provides.
            if (detail.surgeryInfo == null) {
                return;
            }
            Navigation.getInstance().getRouter()
                    .openContributionSurgeryInfo(getActivity(), detail.surgeryInfo);
        }
    }

    public void showSurgeryInfo(View view) {
        if (detail == null) {
            return;
        }
        // Plays the surgery info in the voice view, using whatever surgeryInfo detail holds at the
        // time.
        getBinding().voicePlayView.setBean(detail.surgeryInfo);
        getBinding().voicePlayView.show();
    }

    public void showAuditFailedDialog(View view) {
        if (detail == null) {
            return;
        }
        // Only status 2 has a failure dialog; it receives the shared view model.
        if (detail.itemInfo.status == 2) {
            new CaseAuditFailedDialog(this, viewModel).show();
        }
    }

    /**
     * Reached only through the result listener from onBillsOrSurgeryClick, which checked detail.
     * It reloads the whole detail, and that emission re-runs the detail observer.
     */
    public void onBillsResult(Intent intent) {
        viewModel.loadDetail(detail.caseId, detail.itemInfo.itemId, detail.fansInfo.fansId);
    }

    public void onCommentsClick(View view) {
        if (detail == null) {
            return;
        }
        // The comment list opens with the case and item ids and "show" set to false; an OK result
        // returns through ContributionDetailCommentResultListener to onCommentResult.
        startForResult(AllCommentListActivity.class, new Intent()
                .putExtra("cid", detail.caseId)
                .putExtra("iid", detail.itemInfo.itemId)
                .putExtra("show", false), new ContributionDetailCommentResultListener(this));
    }

    public void onUnlockClick(View view) {
        if (detail == null) {
            return;
        }
        new CaseUnlockSurgeryInfoDialog(requireActivity(), detail.caseId, detail.fansInfo,
                surgeryInfoBean -> {
                    // The local detail is updated first so that onBillsOrSurgeryClick sees the new
                    // surgeryInfo. It opens the surgery info, or the bills screen in status 4,
                    // before the server reload replaces detail.
                    detail.isUnLock = true;
                    detail.surgeryInfo = surgeryInfoBean;
                    detail.fansInfo.isAttention = true;
                    onBillsOrSurgeryClick(view);
                    viewModel.loadDetail(detail.caseId, detail.itemInfo.itemId, detail.fansInfo.fansId);
                })
                .show();
    }

    public void onAddCommentClick(View view) {
        if (detail == null) {
            return;
        }
        // Opens the dialog without a target comment; its callback posts the new comment.
        commentDialog.showForComment(null);
    }

    public void onCommentResult(Intent intent) {
        // Triggered by an OK result from the comment list screen; the intent is not read, and the
        // comments are just reloaded for this case item.
        viewModel.loadComments(detail.caseId, detail.itemInfo.itemId);
    }
}
