/*
 * Fetches a project's detail by projectId and stores the whole response in a LiveData that
 * getProjectDetail creates on first use. Only responses carrying data reach observers; a null
 * body, or a request error left to BaseObserver's default handling, publishes nothing, so a screen
 * keeps whatever it showed before.
 */
package com.evvalia.user.pages.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.user.home.ProjectDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 项目详情
 */
public class ProjectDetailViewModel extends BaseViewModel {

    private MutableLiveData<ProjectDetailBean> projectDetail;

    public MutableLiveData<ProjectDetailBean> getProjectDetail() {
        if (projectDetail == null) {
            projectDetail = new MutableLiveData<>();
        }
        return projectDetail;
    }

    /**
     * 加载项目详情数据
     */
    public void loadProjectDetail(String projectId) {
        // The id goes straight into the API call rather than into a JSON request body as the list
        // requests do.
        FansRequestUtil.getApi().getProjectDetail(projectId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectDetailBean projectDetailBean) {
                        if (projectDetailBean != null && projectDetailBean.data != null) {
                            getProjectDetail().setValue(projectDetailBean);
                        }
                    }
                });
    }
}
