/*
 * Fetches a doctor's projects in one request and exposes them through the projects LiveData. The
 * body asks for page 1 with pageSize 100, so only the first 100 records are requested and no later
 * pages are fetched.
 */
package com.evvalia.user.pages.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.home.ProjectListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DocHomePageViewModel extends BaseViewModel {

    private MutableLiveData<List<ProjectListBean.DataBean.RecordsBean>> projects = new MutableLiveData<>();

    public MutableLiveData<List<ProjectListBean.DataBean.RecordsBean>> getProjects() {
        return projects;
    }

    public void loadProjects(String docId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("docId", docId);
        jsonObject.addProperty("pageNum", 1);
        jsonObject.addProperty("pageSize", 100);

        FansRequestUtil.getApi().getProjectList(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectListBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectListBean pageData) {
                        // A null response, null data and records that ArrayUtils reports empty all
                        // publish null, as does a failed request, so observers cannot tell no
                        // projects from an error by the value alone.
                        if (pageData == null || pageData.data == null || ArrayUtils.isEmpty(pageData.data.records)) {
                            getProjects().setValue(null);
                            return;
                        }
                        getProjects().setValue(pageData.data.records);

                    }

                    @Override
                    protected void showError(int code, String errorMsg) {
                        super.showError(code, errorMsg);
                        // Clearing the value on error keeps observers from still showing projects
                        // from an earlier docId.
                        getProjects().setValue(null);
                    }
                });
    }


}
