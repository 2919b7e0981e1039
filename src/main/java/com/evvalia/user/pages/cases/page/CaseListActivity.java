/*
 * Lists the user's cases for the case id passed in the intent and opens a case's detail on tap.
 * initParams reads the id, initData attaches the adapter, and initViews sets the click handler and
 * starts the request that fills the rows.
 */
package com.evvalia.user.pages.cases.page;

import com.evvalia.api.bean.user.cases.CaseListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityCaseListBinding;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class CaseListActivity extends BaseBindingActivity<ActivityCaseListBinding> {

    /**
     * Intent key for the case id; CaseEditActivity passes its order's caseId here.
     */
    public static final String EXTRA_ID ="id";

    private String caseId;

    private BaseBindingListAdapter<?, CaseListBean.DataEntity> adapter = BaseBindingListAdapter.ofLayout(R.layout.adapter_case_list);

    @Override
    protected void initViews() {
        // Each row opens the detail page with that row's caseId and itemId.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            CaseListBean.DataEntity bean = adapter.getData().get(position);
            Navigation.getInstance().getRouter().openCaseContributionDetail(this, bean.caseId, bean.itemId, null, 1);
        });
        loadCaseList();
    }

    @Override
    protected void initData() {
        getBinding().rvList.setAdapter(adapter);
    }

    @Override
    protected void initParams() {
        caseId = getIntent().getStringExtra(EXTRA_ID);
    }

    private void loadCaseList() {
        // The request takes the current user's userId together with the case id from the intent.
        FansRequestUtil.getInstance().getCaseList(UserInfoUtils.getUserInfoOrDefault().userId, caseId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CaseListBean>() {
                    @Override
                    protected void onSuccess(@NotNull CaseListBean caseListBean) {
                        // Empty or missing data returns early and leaves the list as it was.
                        if (ArrayUtils.isEmpty(caseListBean.data)) {
                            return;
                        }
                        adapter.setNewData(caseListBean.data);
                    }
                });
    }

}
