/*
 * Requests project lists, either plain or filtered, and publishes whole ProjectListBean responses
 * through one lazily created LiveData. Both load methods send the caller's JsonObject as the
 * request body and write to the same holder, so when both are in flight the later response
 * replaces the earlier one. A failed request publishes null after BaseObserver's own error
 * handling.
 */
package com.evvalia.user.pages.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.home.ProjectListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 项目列表
 */
public class ProjectListViewModel extends BaseViewModel {

    private MutableLiveData<ProjectListBean> projectList;
    private MutableLiveData<Object> refreshState;

    /**
     * Created on first call so both loaders and any observer share one instance.
     */
    public MutableLiveData<ProjectListBean> getProjectList() {
        if (projectList == null) {
            projectList = new MutableLiveData<>();
        }
        return projectList;
    }

    public MutableLiveData<Object> getRefreshState() {
        if (refreshState == null) {
            refreshState = new MutableLiveData<>();
        }
        return refreshState;
    }

    /**
     * 加载项目数据
     */
    public void loadProjects(JsonObject jsonObject) {
        // The caller builds the whole body, including any paging fields; nothing is added here.
        FansRequestUtil.getApi().getProjectList(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectListBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectListBean projectListBaseBean) {
                        // The response is published unchecked, so observers must handle a missing
                        // data section themselves.
                        getProjectList().setValue(projectListBaseBean);
                    }

                    @Override
                    protected void showError(int code, String errorMsg) {
                        super.showError(code, errorMsg);
                        getProjectList().setValue(null);
                    }
                });
    }

    /**
     * 加载筛选项目数据
     */
    public void loadFilteredProjects(JsonObject jsonObject) {
        // Same handling as loadProjects, differing only in the API endpoint called.
        FansRequestUtil.getApi().getFilteredProjectList(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectListBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectListBean projectListBaseBean) {
                        getProjectList().setValue(projectListBaseBean);
                    }

                    @Override
                    protected void showError(int code, String errorMsg) {
                        super.showError(code, errorMsg);
                        getProjectList().setValue(null);
                    }
                });
    }
}
