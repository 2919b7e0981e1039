/*
 * Loads doctors page by page, filtered by project and city, and publishes each page's records
 * through a lazily created LiveData. The request body is PageUtils' page parameters for pageNum
 * plus projectId and city, and each outcome handled here ends in one setValue on that LiveData.
 */
package com.evvalia.user.pages.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.common.DoctorListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 医生列表
 */
public class DoctorListViewModel extends BaseViewModel {

    private MutableLiveData<List<DoctorDetailBean.DataBean>> doctorList;
    private MutableLiveData<Object> extraState;

    public MutableLiveData<List<DoctorDetailBean.DataBean>> getDoctorList() {
        // Getters create each LiveData on first call, so the observer and the request callback
        // share the instance the first caller received.
        if (doctorList == null) {
            doctorList = new MutableLiveData<>();
        }
        return doctorList;
    }

    public MutableLiveData<Object> getExtraState() {
        if (extraState == null) {
            extraState = new MutableLiveData<>();
        }
        return extraState;
    }

    /**
     * 根据条件加载医生数据
     */
    public void loadDoctors(int pageNum, String projectId, String cityName) {
        FansRequestUtil.getApi().getDoctorList(PageUtils.getPageParams(pageNum).put("projectId", projectId).put("city", cityName))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<DoctorListBean>() {
                    @Override
                    protected void onSuccess(@NotNull DoctorListBean listBaseBean) {
                        // Records are published only when both the response and its data exist;
                        // otherwise null is published, the same value a failed request produces.
                        if (listBaseBean != null) {
                            if (listBaseBean.data != null) {
                                getDoctorList().setValue(listBaseBean.data.records);
                                return;
                            }
                        }
                        getDoctorList().setValue(null);
                    }

                    @Override
                    protected void showError(int code, String errorMsg) {
                        super.showError(code, errorMsg);
                        getDoctorList().setValue(null);
                    }
                });
    }
}
