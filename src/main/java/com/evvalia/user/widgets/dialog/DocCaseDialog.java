/*
 * Shows a doctor's cases in a list that loads page by page as the user scrolls, with
 * pull-to-refresh turned off. Loading more asks for page + 1, and page is stored only in
 * onSuccess, so after a failed load the same page is requested again. An empty first page or a
 * null data field shows an empty-state message instead of the list.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.DialogDocCaseBinding;
import com.evvalia.user.pages.cases.adapter.CaseNotePublishAdapter;

import org.jetbrains.annotations.NotNull;

public class DocCaseDialog extends BaseBindingDialog<DialogDocCaseBinding> {
    private final String docName;
    private final String docId;
    /**
     * The last page that loaded successfully; it is 0 until page 1 arrives.
     */
    private int page;
    private CaseNotePublishAdapter adapter;

    public DocCaseDialog(@NonNull Activity activity, String docName, String docId) {
        super(activity);

        this.docName = docName;
        this.docId = docId;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new CaseNotePublishAdapter(getContext());
        adapter.setSource(2);
        getBinding().recyclerView.setAdapter(adapter);

        getBinding().refreshLayout.setEnableRefresh(false);
        // For example, after pages 1 and 2 have loaded, the next load-more asks for page 3.
        getBinding().refreshLayout.setOnLoadMoreListener(layout -> loadCases(page + 1));
        loadCases(1);
    }

    public void loadCases(int page) {
        // The requested page is stored once the call succeeds, and onSuccess reads it to choose between
        // the empty state and appending.

        FansRequestUtil.getApi().getDocCases(PageUtils.pageParams(page).put("docId", docId)).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PublishBean>() {
                    @Override
                    protected void onSuccess(@NotNull PublishBean result) {
                        DocCaseDialog.this.page = page;
                        // A null data field shows the empty state on any page; an empty record
                        // list does so only on the first page, as PageUtils.isEmptyFirstPage
                        // decides.
                        if (result.data == null || PageUtils.isEmptyFirstPage(DocCaseDialog.this.page, result.data.records)) {
                            StateViewUtils.showEmpty(getBinding().refreshLayout,
                                    R.drawable.ic_empty_list_log,
                                    "暂无相关案例...");
                        } else {
                            // Appends the records with a page size of 20, which PageUtils can
                            // compare to the record count.
                            PageUtils.setPageData(getBinding().refreshLayout, adapter, DocCaseDialog.this.page,
                                    20, result.data.records, true);
                        }
                    }
                });
    }
}
