/*
 * Keeps the browse-history state for two tabs, doctors and projects, as LiveData, and sends the
 * network calls that fill those lists or delete entries. Both loaders build paging parameters with
 * a category code, "1" for doctors and "2" for projects. They subscribe through
 * RxUtil.applySchedulers and post either the page's records or null. Null stands for an empty
 * page, a missing body or a failed request alike. Deleting only shows a toast on success and does
 * not reload either list, so the screen must update its own items.
 */
package com.evvalia.user.pages.mine.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.common.DoctorListBean;
import com.evvalia.api.bean.user.home.ProjectListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 浏览历史
 */
public class BrowseHistoryViewModel extends BaseViewModel {
    /**
     * These four flags have no writers in this class; anything that changes them goes
     * through the getters below.
     */
    private final MutableLiveData<Boolean> doctorEditMode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> projectEditMode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> doctorListEmpty = new MutableLiveData<>();
    private final MutableLiveData<Boolean> projectListEmpty = new MutableLiveData<>();

    /**
     * Holds the current page of doctor records, or null when the last load came back empty or
     * failed.
     */
    private final MutableLiveData<List<DoctorDetailBean.DataBean>> doctorList = new MutableLiveData<>();
    private final MutableLiveData<List<ProjectListBean.DataBean.RecordsBean>> projectList = new MutableLiveData<>();

    public MutableLiveData<List<DoctorDetailBean.DataBean>> getDoctorList() {
        return doctorList;
    }

    public MutableLiveData<Boolean> getDoctorEditMode() {
        return doctorEditMode;
    }

    public MutableLiveData<Boolean> getProjectEditMode() {
        return projectEditMode;
    }

    public MutableLiveData<Boolean> getDoctorListEmpty() {
        return doctorListEmpty;
    }

    public MutableLiveData<Boolean> getProjectListEmpty() {
        return projectListEmpty;
    }

    public MutableLiveData<List<ProjectListBean.DataBean.RecordsBean>> getProjectList() {
        return projectList;
    }

    /**
     * 删除浏览历史
     */
    public void deleteHistory(@NonNull String category, String all, List<String> historyIds) {
        // The request body carries category, all and historyIds exactly as the caller passed them,
        // with no checks here.
        JsonObjectUtils json = JsonObjectUtils.newPut("category", category)
                .put("all", all)
                .put("historyIds", historyIds);


        // Only success is handled in this method, so any failure falls to BaseObserver's default
        // handling and no LiveData changes.
        FansRequestUtil.getInstance().deleteBrowseHistory(json)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean value) {
                        ToastUtils.show("删除成功");
                    }
                });
    }

    public void loadProjects(int page){
        // The category "2" marks a project-history request; the doctor loader sends "1" with the
        // same paging parameters.
        JsonObjectUtils jsonObjectUtils = PageUtils.getPageParams(page).put("category", "2");
        FansRequestUtil.getInstance().getBrowseProjects(jsonObjectUtils).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectListBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectListBean value) {

                        // A null bean, a null data field and an empty records list all end as
                        // null, so a page that returns [] posts null rather than an empty list.
                        if(value == null || value.data == null || ArrayUtils.isEmpty(value.data.records)){
                            getProjectList().setValue(null);
                        }else{
                            getProjectList().setValue(value.data.records);
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        // The super call keeps BaseObserver's usual error display, then null is
                        // posted so observers get the same signal as for an empty page.
                        super.showError(code, msg);
                        getProjectList().setValue(null);
                    }
                });
    }


    public void loadDoctors(int page){
        JsonObjectUtils jsonObjectUtils = PageUtils.getPageParams(page)
                .put("category", "1");

        FansRequestUtil.getInstance().getBrowseDoctors(jsonObjectUtils).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<DoctorListBean>() {
            @Override
            protected void onSuccess(@NotNull DoctorListBean value) {
                // This uses the same collapse as the project loader: no bean, no data or no
                // records posts null instead of a list.
                if(value == null || value.data == null || ArrayUtils.isEmpty(value.data.records)){
                    getDoctorList().setValue(null);
                }else{
                    getDoctorList().setValue(value.data.records);
                }
            }

            @Override
            protected void showError(int code, String msg) {
                // The error path also ends with null on doctorList, so observers cannot tell a
                // failed page from an empty one.
                super.showError(code, msg);
                getDoctorList().setValue(null);

            }
        });

    }
}
