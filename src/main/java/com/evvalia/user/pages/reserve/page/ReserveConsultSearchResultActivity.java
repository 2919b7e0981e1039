/*
 * Shows the doctors whose names match a keyword from the launching intent, optionally narrowed by
 * a project name, and returns the chosen doctor to the caller. initParams reads the two extras.
 * initData sets up the tip text, the list and docAdapter. initViews sends one search request,
 * whose response only fills docAdapter, which initData creates. Picking a row finishes with the
 * doctor's name and id under RESULT_NAME and RESULT_ID. An OK result from the invite screen is
 * passed straight back up in the same way.
 */
package com.evvalia.user.pages.reserve.page;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.evvalia.user.databinding.ActivityReserveConsultSearchResultBinding;
import com.evvalia.user.pages.reserve.adapter.ReserveDocListAdapter;

import org.jetbrains.annotations.NotNull;

public class ReserveConsultSearchResultActivity extends BaseBindingActivity<ActivityReserveConsultSearchResultBinding> {

    /**
     * Intent extra keys: initParams reads the first two, and the last two name the result extras
     * that both this screen and ReserveDocListFragment return.
     */
    public static final String DOC_NAME = "docName";
    public static final String PROJECT_NAME = "pn";
    public static final String RESULT_NAME = "resultName";
    public static final String RESULT_ID = "resultId";

    private ReserveDocListAdapter docAdapter;

    private String docName;
    private String projectName;

    @Override
    protected void initViews() {
        searchDoctors();
    }

    private void searchDoctors() {
        // Page 1 with a size of 500 fetches the matches in one request, so this screen has no
        // paging.
        FansRequestUtil.getApi().searchDoctors(PageUtils.putPage(JsonObjectUtils.newPut("keyWord", docName).put("projectName", projectName),
                1, 500)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<DoctorListBean>() {
            @Override
            protected void onSuccess(@NotNull DoctorListBean bean) {
                // A missing or empty record list leaves the adapter as it was instead of clearing
                // it.
                if (bean.data != null && !ArrayUtils.isEmpty(bean.data.records)) {
                    docAdapter.setDocs(bean.data.records);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getBinding().searchTipView.setText("以下为姓名含“" + docName + "”的医生搜索结果");
        getBinding().resultList.setLayoutManager(new LinearLayoutManager(this));
        docAdapter = new ReserveDocListAdapter(true);
        getBinding().resultList.setAdapter(docAdapter);
        docAdapter.setOnReserveDocListener((position) -> {
            IDocBean docBean = (IDocBean) docAdapter.getDocs().get(position);
            setResult(RESULT_OK, new Intent()
                    .putExtra(RESULT_NAME, docBean.getDocName())
                    .putExtra(RESULT_ID, docBean.getDocId()));
            finish();
        });
    }

    @Override
    protected void initParams() {
        docName = getIntent().getStringExtra(DOC_NAME);
        projectName = getIntent().getStringExtra(PROJECT_NAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from InviteDocActivity is forwarded, with its intent unchanged, so the
        // caller gets what that screen returned; a cancel keeps this list open.
        if (resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }

    public void onAddDocClick(View view) {
        Intent intent = new Intent(this, InviteDocActivity.class);
        startActivityForResult(intent, 1);
    }
}
