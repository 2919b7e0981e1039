/*
 * Lists a doctor's published cases, paged by scrolling to the end, with pull-to-refresh disabled.
 * It watches the activity-scoped DoctorDetailViewModel. When a doctor id first arrives or changes,
 * it fetches page 1 directly from the fans API, with no view model in between. Each page is its
 * own Rx subscription. Its success callback records the page in pageIndex and then shows an empty
 * state or fills the adapter. A failed request leaves pageIndex as it was, so the next load-more
 * asks for the same page again.
 */
package com.evvalia.user.pages.home.page.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.FragmentDocHomePageCaseBinding;
import com.evvalia.user.pages.cases.adapter.CaseNotePublishAdapter;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;

import org.jetbrains.annotations.NotNull;

public class DocHomePageCaseFragment extends BaseBindingFragment<FragmentDocHomePageCaseBinding> {
    private DoctorDetailViewModel doctorDetailViewModel;

    /**
     * The page last loaded. onSuccess reads this field, not the page argument, to tell the
     * first page from later ones.
     */
    private int pageIndex;

    private CaseNotePublishAdapter caseAdapter;

    private DoctorDetailBean.DataBean doctorData;

    @Override
    protected void initView() {
        caseAdapter = new CaseNotePublishAdapter(getActivity());
        caseAdapter.setSource(2);
        getBinding().recyclerView.setAdapter(caseAdapter);
        getBinding().refreshLayout.setEnableRefresh(false);
        // Load-more requests the page after the last one that loaded successfully. It does nothing
        // until a doctor is known.
        getBinding().refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadPage(pageIndex + 1));

        observeDoctorDetail();
    }

    private void observeDoctorDetail() {
        doctorDetailViewModel = new ViewModelProvider(getActivity()).get(DoctorDetailViewModel.class);
        doctorDetailViewModel.getDoctorDetail().observe(this, doctorDetailBean -> {
            if (doctorDetailBean == null || doctorDetailBean.data == null) return;

            // Reloading happens only for a first or different doctor id, so a repeat emission of
            // the same doctor keeps the loaded pages.
            if (doctorData == null || !doctorData.getDocId().equals(doctorDetailBean.data.getDocId())) {
                doctorData = doctorDetailBean.data;
                loadPage(1);
            }
        });
    }

    public void loadPage(int page) {
        if (doctorData == null) return;
        // The request carries PageUtils' paging parameters for the given page plus the doctor's
        // docId.
        FansRequestUtil.getApi().getDoctorCaseList(PageUtils.pageParams(page)
                .put("docId", doctorData.getDocId()))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PublishBean>() {
                    @Override
                    protected void onSuccess(@NotNull PublishBean bean) {
                        // Assigned only here, once the response has arrived, so an error never
                        // moves the page counter forward.
                        pageIndex = page;
                        // A null data shows the empty state on any page. Empty records show it
                        // only on the first page.
                        if (bean.data == null || PageUtils.isFirstPageEmpty(pageIndex, bean.data.records)) {
                            StateViewUtils.showEmpty(getBinding().refreshLayout, R.drawable.ic_empty_list_log, "暂无相关案例...");
                        } else {
                            // 20 is passed as the page size along with the fetched records.
                            PageUtils.fillPageWithSize(getBinding().refreshLayout, caseAdapter,
                                    pageIndex, 20, bean.data.records, true);
                        }
                    }
                });
    }
}
