/*
 * Loads one doctor's details by docId and exposes the response through a lazily created LiveData.
 * getDoctorDetail creates the holder on first use, so observers and onSuccess share the same
 * instance.
 */
package com.evvalia.user.pages.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 医生详情
 */
public class DoctorDetailViewModel extends BaseViewModel {

    private MutableLiveData<DoctorDetailBean> doctorDetail;

    public MutableLiveData<DoctorDetailBean> getDoctorDetail() {
        // Observing before any load works, since the first call creates the holder and later calls
        // return it.
        if(doctorDetail == null) {
            doctorDetail = new MutableLiveData<>();
        }
        return doctorDetail;
    }

    /**
     * 加载医生数据
     */
    public void loadDoctorDetail(String docId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("docId",docId);
        FansRequestUtil.getApi().getDoctorDetail(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<DoctorDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull DoctorDetailBean doctorDetailBean) {
                        // Only a response with data is published; a missing body, or a failed
                        // request left to BaseObserver's default handling, leaves the previous
                        // value and sends observers nothing.
                        if(doctorDetailBean != null && doctorDetailBean.data !=null) {
                            getDoctorDetail().setValue(doctorDetailBean);
                        }
                    }
                });
    }

}
