/*
 * Lists doctors for a project name passed in the intent, first as a short list of three. The
 * "more" action stretches the list to fill the screen and reloads it with a page size of 500.
 * Tapping a doctor's reserve action returns RESULT_OK with the doctor's name and id and closes the
 * screen.
 */
package com.evvalia.user.pages.reserve.page;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvalia.api.bean.common.DoctorListBean;
import com.evvalia.api.bean.common.IDocBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityMatchingDocBinding;
import com.evvalia.user.pages.reserve.adapter.ReserveDocListAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * 匹配医生
 */
public class MatchingDocActivity extends BaseBindingActivity<ActivityMatchingDocBinding> {

    public static final String RESULT_NAME_EXTRA = "resultName";
    public static final String RESULT_ID_EXTRA = "resultId";

    public static final String PROJECT_NAME_EXTRA = "pn";

    private String projectName;

    private ReserveDocListAdapter docAdapter;

    /**
     * Always requests page 1 with the given size, so a larger size fetches again from the start
     * rather than appending. A response with no records leaves the current list as it is.
     */
    private void loadDocList(int pageSize) {
        FansRequestUtil.getInstance().getDocListByProject(PageUtils.putPage(JsonObjectUtils.newPut("projectName", projectName), 1, pageSize))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<DoctorListBean>() {
                    @Override
                    protected void onSuccess(@NotNull DoctorListBean doctorListBean) {
                        if (doctorListBean != null &&
                                doctorListBean.data != null &&
                                !ArrayUtils.isEmpty(doctorListBean.data.records)) {
                            docAdapter.setDocs(doctorListBean.data.records);
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        loadDocList(3);
    }

    @Override
    protected void initData() {
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvList.setNestedScrollingEnabled(false);

        docAdapter = new ReserveDocListAdapter(true);
        getBinding().rvList.setAdapter(docAdapter);
        // The position indexes the adapter's current docs; name and id go back under the RESULT_
        // extras for the caller to read.
        docAdapter.setOnReserveDocListener(position -> {
            IDocBean docBean = (IDocBean) docAdapter.getDocs().get(position);
            setResult(RESULT_OK,
                    new Intent()
                            .putExtra(RESULT_NAME_EXTRA, docBean.getDocName())
                            .putExtra(RESULT_ID_EXTRA, docBean.getDocId()));
            finish();
        });
    }

    @Override
    protected void initParams() {
        // The project name is read from the extra keyed by PROJECT_NAME_EXTRA, so callers must put
        // it under that key.
        projectName = getIntent().getStringExtra(PROJECT_NAME_EXTRA);
    }

    public void onClickMore(View view) {
        // Sets the height to MATCH_PARENT and writes the params back so the new height is applied.
        // Hiding the clicked view allows only one expansion.
        getBinding().rvList.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        getBinding().rvList.setLayoutParams(getBinding().rvList.getLayoutParams());
        view.setVisibility(View.GONE);

        loadDocList(500);
    }
}
