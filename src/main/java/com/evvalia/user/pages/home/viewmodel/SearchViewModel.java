/*
 * Holds the search screen's state as LiveData and fills it from four paged network requests:
 * keyword searches for doctors and for projects, and unfiltered doctor and project lists. Each
 * request method builds page parameters for the given page number, runs the call through
 * RxUtil.applySchedulers, and writes the outcome into its own LiveData field through that field's
 * lazy getter. A non-empty result list is published as is. An empty list, a missing body or an
 * error all publish null, so observers get one value per request and must treat null as nothing to
 * show.
 */
package com.evvalia.user.pages.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.common.DoctorListBean;
import com.evvalia.api.bean.user.home.ProjectListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchViewModel extends BaseViewModel {


    /**
     * Search hint and current query holders; this class creates them on demand but never writes to
     * them.
     */
    private MutableLiveData<String> searchHint;
    private MutableLiveData<String> searchText;
    /**
     * Unfiltered doctor and project lists, filled by loadDoctorList and loadProjectList.
     */
    private MutableLiveData<List<DoctorDetailBean.DataBean>> doctorList;
    private MutableLiveData<List<ProjectListBean.DataBean.RecordsBean>> projectList;
    /**
     * Keyword search results, filled by searchDoctors and searchProjects; each holds null after an
     * empty or failed request.
     */
    private MutableLiveData<List<DoctorDetailBean.DataBean>> searchDoctorResults;
    private MutableLiveData<List<ProjectListBean.DataBean.RecordsBean>> searchProjectResults;


    /**
     * Each getter creates its LiveData on first use, so callers and the request callbacks share
     * one instance per field.
     */
    public MutableLiveData<String> getSearchHint() {
        if (searchHint == null) {
            searchHint = new MutableLiveData<>();
        }
        return searchHint;
    }

    public MutableLiveData<String> getSearchText() {
        if (searchText == null) {
            searchText = new MutableLiveData<>();
        }
        return searchText;
    }

    public MutableLiveData<List<DoctorDetailBean.DataBean>> getDoctorList() {
        if (doctorList == null) {
            doctorList = new MutableLiveData<>();
        }
        return doctorList;
    }

    public MutableLiveData<List<ProjectListBean.DataBean.RecordsBean>> getProjectList() {
        if (projectList == null) {
            projectList = new MutableLiveData<>();
        }
        return projectList;
    }

    public MutableLiveData<List<DoctorDetailBean.DataBean>> getSearchDoctorResults() {
        if (searchDoctorResults == null) {
            searchDoctorResults = new MutableLiveData<>();
        }
        return searchDoctorResults;
    }

    public MutableLiveData<List<ProjectListBean.DataBean.RecordsBean>> getSearchProjectResults() {
        if (searchProjectResults == null) {
            searchProjectResults = new MutableLiveData<>();
        }
        return searchProjectResults;
    }


    /**
     * Requests page current of doctors matching keyWord by adding a keyWord entry to the map from
     * PageUtils.getPageParams. For example, searchDoctors(1, "x") sends page 1's parameters plus
     * keyWord=x, and the response replaces searchDoctorResults with that page alone; pages are not
     * appended here.
     */
    public void searchDoctors(int current,String keyWord){
        FansRequestUtil.getInstance().searchDoctors(PageUtils.getPageParams(current).put("keyWord",keyWord))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<DoctorListBean>() {
            @Override
            protected void onSuccess(@NotNull DoctorListBean bean) {
                // Doctor search responses nest the list under data.records; a missing level or an
                // empty list publishes null instead.
                if (bean!=null&&bean.data!=null&&!ArrayUtils.isEmpty(bean.data.records)){
                    getSearchDoctorResults().setValue(bean.data.records);
                }else {
                    getSearchDoctorResults().setValue(null);
                }
            }

            @Override
            protected void showError(int code, String msg) {
                // The base handler runs first, then null is published so observers of this
                // LiveData still receive a value on failure.
                super.showError(code, msg);
                getSearchDoctorResults().setValue(null);
            }
        });
    }

    /**
     * Same flow as searchDoctors, but for projects and writing to searchProjectResults.
     */
    public void searchProjects(int current,String keyWord){
        FansRequestUtil.getInstance().searchProjects(PageUtils.getPageParams(current)
                .put("keyWord",keyWord))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<ProjectListBean>() {
            @Override
            protected void onSuccess(@NotNull ProjectListBean bean) {
                if (bean!=null&&bean.data!=null&&!ArrayUtils.isEmpty(bean.data.records)){
                    getSearchProjectResults().setValue(bean.data.records);
                }else {
                    getSearchProjectResults().setValue(null);
                }
            }

            @Override
            protected void showError(int code, String msg) {
                super.showError(code, msg);
                getSearchProjectResults().setValue(null);
            }
        });
    }

    /**
     * Loads page current of all doctors with no keyword; this response type carries the list
     * directly in data rather than under records.
     */
    public void loadDoctorList(int current){
        FansRequestUtil.getInstance().getDoctorListData(PageUtils.getPageParams(current))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<DoctorListBean.DocListData>() {
            @Override
            protected void onSuccess(@NotNull DoctorListBean.DocListData bean) {
                if (bean!=null&&!ArrayUtils.isEmpty(bean.data)){
                    getDoctorList().setValue(bean.data);
                }else {
                    getDoctorList().setValue(null);
                }
            }

            @Override
            protected void showError(int code, String msg) {
                super.showError(code, msg);
                getDoctorList().setValue(null);
            }
        });
    }

    /**
     * Loads page current of all projects; as in loadDoctorList the list sits directly in data, and
     * empty or failed loads publish null to projectList.
     */
    public void loadProjectList(int current){
        FansRequestUtil.getInstance().getProjectList(PageUtils.getPageParams(current))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<ProjectListBean.ProjectListData>() {
            @Override
            protected void onSuccess(@NotNull ProjectListBean.ProjectListData bean) {
                if (bean!=null&&!ArrayUtils.isEmpty(bean.data)){
                    getProjectList().setValue(bean.data);
                }else {
                    getProjectList().setValue(null);
                }
            }

            @Override
            protected void showError(int code, String msg) {
                super.showError(code, msg);
                getProjectList().setValue(null);
            }
        });
    }

}
