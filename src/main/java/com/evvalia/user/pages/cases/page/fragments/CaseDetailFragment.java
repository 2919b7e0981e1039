/*
 * Shows one item of a case contribution: an image pager, a status line, a text block with a
 * coloured prefix, tag labels, a comment list and a paged list of records. Clicks and dialogs ask
 * the activity-scoped view model to load data, and the LiveData observers registered in
 * observeData render the results. A new detail sets caseData and immediately requests records page
 * 1. Most other handlers do nothing until that first detail has arrived. When a records page comes
 * back empty, the paged layout is swapped for a plain scroll view, and it is restored when a later
 * page has data.
 */
package com.evvalia.user.pages.cases.page.fragments;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseMaxViewPagerAdapter;
import com.evvalia.commonwidget.adapters.OnItemClickListener;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.SpannableStringUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterCaseDetailPagerImageBinding;
import com.evvalia.user.databinding.FragmentCaseDetailBinding;
import com.evvalia.user.pages.cases.adapter.AllCommentListAdapter;
import com.evvalia.user.pages.cases.adapter.CaseNotePublishAdapter;
import com.evvalia.user.pages.cases.page.AllCommentListActivity;
import com.evvalia.user.pages.cases.page.CaseCollectionDetailActivity;
import com.evvalia.user.pages.cases.viewmodel.CaseContributionDetailViewModel;
import com.evvalia.user.utils.ImagePagerTransformer;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.AddCommentDialog;
import com.evvalia.user.widgets.dialog.CaseAuditFailedDialog;
import com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class CaseDetailFragment  extends BaseBindingFragment<FragmentCaseDetailBinding> {

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment in the same activity
     * shares this instance and its LiveData.
     */
    CaseContributionDetailViewModel viewModel;
    private BaseMaxViewPagerAdapter<BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding>, ImageBean> pagerAdapter;
    /**
     * Latest detail delivered by viewModel.detail; stays null until the first one arrives, which
     * is why most handlers return early.
     */
    CaseContributionDetailBean.DataBean caseData;
    private CaseNotePublishAdapter noteAdapter;
    /**
     * Records page most recently requested; loadPage sets it before the request so the records
     * observer judges the reply against the page it asked for.
     */
    private int page;
    private AddCommentDialog commentDialog;
    /**
     * The fields from contentParent through pagedViews are filled the first time an empty records
     * page moves scrollContent into a scroll view, and are read back to undo that move.
     */
    private ViewGroup contentParent;
    private int contentIndex;
    private ViewGroup.LayoutParams contentParams;
    private View[] pagedViews;

    /**
     * With no detail yet, or when caseData.isUnLock is false, shows the locked layout and hides
     * the unlocked one.
     */
    private void refreshUnlockState() {
        if (caseData != null && caseData.isUnLock) {
            getBinding().caseContent.lockedLayout.setVisibility(View.GONE);
            getBinding().caseContent.unlockedLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().caseContent.lockedLayout.setVisibility(View.VISIBLE);
            getBinding().caseContent.unlockedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Registers all three observers with the fragment as lifecycle owner; each callback reads and
     * updates caseData and the binding.
     */
    private void observeData() {
        viewModel.detail.observe(this, data -> {
            if (data == null) return;
            caseData = data;
            // Every new detail, including one reached through onNextClick or onPreClick, restarts
            // the records list at page 1.
            loadPage(1);
            getBinding().setData(caseData);
            refreshUnlockState();
            CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = caseData.itemInfo;
            pagerAdapter.setListAndNotifyDataSetChanged(itemInfo.pics);
            // The int addition runs before the string join, so current item 0 with 5 pictures
            // gives "1/5".
            getBinding().caseContent.pageIndicator.setText(getBinding().caseContent.imagePager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount());
            getBinding().caseContent.statusText.setText(itemInfo.statusDesc);
            // Status 2 gets a trailing " >" and a warning icon, matching onAuditFailedClick, which
            // only opens its dialog for status 2. Status 1 shows the text with no icon, and any
            // other value hides it.
            switch (itemInfo.status) {
                case 2:
                    getBinding().caseContent.statusText.setText(getBinding().caseContent.statusText.getText() + " >");
                    getBinding().caseContent.statusText.setVisibility(View.VISIBLE);
                    getBinding().caseContent.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_gray, 0, 0, 0);
                    break;
                case 1:
                    getBinding().caseContent.statusText.setVisibility(View.VISIBLE);
                    getBinding().caseContent.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                default: {
                    getBinding().caseContent.statusText.setVisibility(View.GONE);
                    break;
                }
            }
            // Builds the prefix that gets the main colour. If isBefore is set, the prefix is
            // daysDesc plus a full-width colon, or empty when daysDesc is empty. Otherwise it is a
            // fixed literal, then "第" plus daysDesc when present, then the colon. For example,
            // daysDesc "3" gives the literal followed by "第3：".
            StringBuilder desc = new StringBuilder();
            if (itemInfo.isBefore) {
                if (!TextUtils.isEmpty(itemInfo.daysDesc)) {
                    desc.append(itemInfo.daysDesc).append("：");
                }
            } else {
                desc.append("术后");
                if (!TextUtils.isEmpty(itemInfo.daysDesc)) {
                    desc.append("第").append(itemInfo.daysDesc);
                }
                desc.append("：");
            }
            SpannableString content = new SpannableString(desc.toString() + itemInfo.content);
            // The span covers only the prefix; with an empty prefix it has length zero and no text
            // is coloured.
            content.setSpan(new ForegroundColorSpan(getColor(R.color.color_main)), 0, desc.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            getBinding().caseContent.contentText.setText(content);
            ArrayList<String> labels = new ArrayList<>();
            for (ProjectLabelBean temp : caseData.label) {
                // Labels are shown with a leading "#", in the same order as caseData.label, so the
                // click position in bindListeners indexes straight back into that list.
                labels.add("#" + temp.tagName);
            }
            getBinding().caseContent.labelList.setList(labels);
            // Indent the text so its first line continues after the inline view
            getBinding().caseContent.inlineHeader.post(() -> {
                // Posted so it runs after layout, when inlineHeader has a real width and height.
                // The helper's leading spaces push the first line of inlineText past the header.
                SpannableStringUtils.SpannableSpaceBean result = SpannableStringUtils.getSpaceBean(getBinding().caseContent.inlineText, getBinding().caseContent.inlineHeader.getWidth());
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getBinding().caseContent.inlineText.getLayoutParams();
                // Lowers the text by the header height minus the height the helper reports, which
                // lines the first text line up with the header.
                params.topMargin = getBinding().caseContent.inlineHeader.getHeight() - result.height;
                getBinding().caseContent.inlineText.setLayoutParams(params);
                getBinding().caseContent.inlineText.setText(result.space + getBinding().caseContent.inlineText.getText().toString());
            });
        });
        // Binds the comment result even before a detail exists, but only builds the list adapter
        // once caseData is available, because the adapter needs the case and item ids.
        viewModel.comments.observe(this, result -> {
            getBinding().setComment(result);
            if (caseData == null) return;
            AllCommentListAdapter adapter = new AllCommentListAdapter(getActivity(), caseData.caseId, caseData.itemInfo.itemId);
            adapter.setOnCommentStatusChangedListener((comment, level, status) -> {
                // Only deleting a top-level comment (level 1, status 2) reloads the comment list.
                if (level == 1 && status == 2) {
                    viewModel.loadComments(caseData.caseId, caseData.itemInfo.itemId);
                }
            });
            adapter.setData(result.records);
            getBinding().caseContent.commentList.setAdapter(adapter);
        });
        viewModel.records.observe(this, records -> {
            // Once this branch replaces changeLayout's children with a NestedScrollView, a later
            // non-empty page puts the saved paged layout back before showing its records.
            if (PageUtils.isEmptyPage(page, records)) {
                // No records: show the detail content alone in a scroll view
                getBinding().caseContent.recordsTitle.setVisibility(View.GONE);
                // The layout is captured only when changeLayout is not already showing the scroll
                // view; without this check, a second empty page would overwrite pagedViews with
                // the scroll view itself.
                if (!(getBinding().changeLayout.getChildAt(0) instanceof NestedScrollView)) {
                    contentParent = (ViewGroup) getBinding().caseContent.scrollContent.getParent();
                    contentIndex = contentParent.indexOfChild(getBinding().caseContent.scrollContent);
                    contentParams = getBinding().caseContent.scrollContent.getLayoutParams();
                    pagedViews = new View[getBinding().changeLayout.getChildCount()];
                    for (int i = 0; i < pagedViews.length; i++) {
                        pagedViews[i] = getBinding().changeLayout.getChildAt(i);
                    }
                }
                // Clearing changeLayout and detaching scrollContent from its current parent must
                // both happen before scrollContent can be added to a new scroll view.
                getBinding().changeLayout.removeAllViews();
                ((ViewGroup) getBinding().caseContent.scrollContent.getParent()).removeView(getBinding().caseContent.scrollContent);
                NestedScrollView scrollView = new NestedScrollView(requireActivity());
                scrollView.addView(getBinding().caseContent.scrollContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                getBinding().changeLayout.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                View first = getBinding().changeLayout.getChildAt(0);
                // Restoring is only needed when the scroll view from the empty branch is in place,
                // and that branch has also filled pagedViews and contentParent.
                if (first instanceof NestedScrollView) {
                    ((NestedScrollView) first).removeView(getBinding().caseContent.scrollContent);
                    getBinding().changeLayout.removeAllViews();
                    for (View child : pagedViews) {
                        getBinding().changeLayout.addView(child);
                    }
                    // Puts scrollContent back at its saved index with its saved layout params, so
                    // it takes its original place among its siblings.
                    contentParent.addView(getBinding().caseContent.scrollContent, contentIndex, contentParams);
                    getBinding().caseContent.recordsTitle.setVisibility(View.VISIBLE);
                }

                // Uses a page size of 20 and passes the current page to PageUtils, which applies
                // the records to noteAdapter and refreshLayout.
                PageUtils.setPageData(getBinding().refreshLayout, noteAdapter, page, 20, records, true);
            }
        });
    }

    /**
     * Must run after initView has created pagerAdapter, which the transformer and click listener
     * use.
     */
    private void bindListeners() {
        getBinding().caseContent.imagePager.setPageTransformer(false, new ImagePagerTransformer(getBinding().caseContent.pagerContainer, getBinding().caseContent.imagePager, pagerAdapter));
        getBinding().caseContent.imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (caseData == null) return;
                // Uses the same "current + 1 / count" format as the detail observer.
                getBinding().caseContent.pageIndicator.setText(getBinding().caseContent.imagePager.getCurrentItem() + 1 + "/" + pagerAdapter.getCount());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            protected void onItemClick(View v, int position) {
                // Passes a new ArrayList copy of the adapter's list along with the tapped
                // position, so the preview opens on that picture.
                Navigation.getInstance().getRouter().openPhotosPreview(getActivity(), new ArrayList<>(pagerAdapter.getList()), position);
            }
        });
        getBinding().caseContent.labelList.setOnItemClickListener((adapter, view, position) -> {
            if (caseData == null) return;
            ProjectLabelBean data = caseData.label.get(position);
            Navigation.getInstance().getRouter().openLabelCollection(getActivity(), data.tagId, data.tagName);
        });
        getBinding().voicePlayView.setOnVoiceStatusChangedListener(status -> {
            // A true status shows the pause icon and false shows the play icon.
            getBinding().caseContent.voiceText.setCompoundDrawablesRelativeWithIntrinsicBounds(status ? R.drawable.ic_video_pause_10 : R.drawable.ic_video_play_10, 0, 0, 0);
        });
    }

    /**
     * When the dialog reports success, the local detail is updated first: marked unlocked, given
     * the returned surgery info and marked as followed. Then the surgery info screen opens, which
     * needs surgeryInfo to be non-null. Finally the detail is reloaded from the server.
     */
    public void showUnlockDialog(View view) {
        if (caseData == null) return;
        new CaseUnlockSurgeryInfoDialog(requireActivity(), caseData.caseId, caseData.fansInfo, data -> {
            caseData.isUnLock = true;
            caseData.surgeryInfo = data;
            caseData.fansInfo.isAttention = true;
            onSurgeryInfoClick(view);
            viewModel.loadDetail(caseData.caseId, caseData.itemInfo.itemId, caseData.fansInfo.fansId);
        }).show();
    }

    public void onNextClick(View v) {
        if (caseData == null) return;
        // curr runs from 1 to total, so with curr 3 and total 3 there is no next item and nothing
        // is requested; the new detail arrives through viewModel.detail.
        if (caseData.curr >= caseData.total) return;
        viewModel.loadDetail(caseData.caseId, caseData.next, caseData.fansInfo.fansId);
    }

    public void onPreClick(View v) {
        if (caseData == null) return;
        // Stops at the first item (curr 1), mirroring the upper bound in onNextClick.
        if (caseData.curr <= 1) return;
        viewModel.loadDetail(caseData.caseId, caseData.pre, caseData.fansInfo.fansId);
    }

    @Override
    protected void initView() {
        // Setup order matters here: pagerAdapter must exist before observeData and bindListeners
        // use it.
        viewModel = new ViewModelProvider(getActivity()).get(CaseContributionDetailViewModel.class);
        noteAdapter = new CaseNotePublishAdapter(getActivity());
        getBinding().listView.setAdapter(noteAdapter);
        (pagerAdapter = new BaseMaxViewPagerAdapter<BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding>, ImageBean>(null) {
            @Override
            protected void onBindVH(BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding> holder, int position, ImageBean data) {
                holder.bindData(data);
            }

            @Override
            protected BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding> onCreateViewHolder(@NonNull ViewGroup container, int position, @NonNull LayoutInflater inflater) {
                BaseBindingViewHolder<AdapterCaseDetailPagerImageBinding> holder = new BaseBindingViewHolder(container, R.layout.adapter_case_detail_pager_image);
                holder.getBinding().overlayView.setVisibility(View.GONE);
                return holder;
            }
        }).setCycle(false);
        // Keeps two pages on each side of the current one alive in the pager.
        getBinding().caseContent.imagePager.setOffscreenPageLimit(2);
        getBinding().caseContent.imagePager.setAdapter(pagerAdapter);
        getBinding().caseContent.labelList.setTextStyle(R.color.color_main, 12)
                .setItemBackground(R.color.color_f5f5f5, 500)
                .setItemPadding(10.0F, 4.0F)
                .setItemSpacing(10.0F);
        // Pull-to-refresh is off; only load-more is enabled, and it asks for the page after the
        // one stored in page.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnLoadMoreListener(layout -> loadPage(page + 1));
        // Posts the entered text as a type-1 comment on the current case item. On success it
        // reloads the comments and shows the faceNum value from the reply.
        commentDialog = new AddCommentDialog(getActivity(), (comment, content) -> {
            if (caseData == null) return;
            JsonObjectUtils params = JsonObjectUtils.newPut("caseId", caseData.caseId)
                    .put("itemId", caseData.itemInfo.itemId)
                    .put("content", content)
                    .put("type", 1);
            FansRequestUtil.getInstance().addComment(params).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<CommentBean.CommentDataBean>() {
                @Override
                protected void onSuccess(@NotNull CommentBean.CommentDataBean data) {
                    viewModel.loadComments(caseData.caseId, caseData.itemInfo.itemId);
                    FaceNumTipPopupWindow.showFaceNum(data.data.faceNum);
                }
            });
        });
        observeData();
        // Runs before any detail has arrived, so the locked layout is shown first.
        refreshUnlockState();
        bindListeners();
    }

    /**
     * Does nothing before a detail exists, so load-more cannot request records without a case.
     */
    private void loadPage(int page) {
        if (caseData == null) return;
        this.page = page;
        viewModel.loadRecords(caseData.caseId, caseData.itemInfo.itemId, page);
    }

    public void onCommentsClick(View view) {
        if (caseData == null) return;
        // When the launched screen returns, reloadComments refreshes the comment list.
        launchForResult(AllCommentListActivity.class,
                new Intent().putExtra("cid", caseData.caseId)
                        .putExtra("iid", caseData.itemInfo.itemId)
                        .putExtra("show", false),
                this::reloadComments);
    }

    public void onCollectionClick(View view) {
        if (caseData == null) return;
        launchForResult(CaseCollectionDetailActivity.class,
                new Intent().putExtra("caseId", caseData.caseId)
                        .putExtra("scene", viewModel.scene),
                this::reloadCaseWithFans);
    }

    /**
     * Has no null check of its own; it is only reached as the result callback of onCommentsClick,
     * which launches only when caseData is set.
     */
    public void reloadComments(Intent data) {
        viewModel.loadComments(caseData.caseId, caseData.itemInfo.itemId);
    }

    /**
     * Reloads the current item with the stored fans id; it is reached from onCollectionClick under
     * the same caseData condition.
     */
    public void reloadCaseWithFans(Intent data) {
        viewModel.loadDetail(caseData.caseId, caseData.itemInfo.itemId, caseData.fansInfo.fansId);
    }

    public void onAuditFailedClick(View view) {
        if (caseData == null) return;

        if (caseData.itemInfo.status == 2) {
            new CaseAuditFailedDialog(this, viewModel).show();
        }
    }

    public void onSurgeryInfoClick(View view) {
        if (caseData == null || caseData.surgeryInfo == null) return;
        Navigation.getInstance().getRouter().openCaseSurgeryInfo(getActivity(), caseData.surgeryInfo);
    }

    public void playSurgeryVoice(View view) {
        if (caseData == null) return;
        // Hands the current surgery info to the player before starting playback; the player's
        // status callback in bindListeners switches the play/pause icon.
        getBinding().voicePlayView.setBean(caseData.surgeryInfo);
        getBinding().voicePlayView.play();
    }

    public void onAddCommentClick(View v) {
        if (caseData == null) return;
        // Opens the dialog with a null comment; its callback in initView sends the entered text as
        // a new comment on the current item.
        commentDialog.showForComment(null);
    }

}
