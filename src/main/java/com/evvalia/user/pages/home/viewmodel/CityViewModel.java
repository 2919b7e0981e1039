package com.evvalia.user.pages.home.viewmodel;

import com.evvalia.api.bean.user.home.CityBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;
import com.evvalia.user.widgets.dialog.CityManager;

import org.jetbrains.annotations.NotNull;

public class CityViewModel extends BaseViewModel {

    /**
     * Fetches the city list. Errors use BaseObserver's default handling, and nothing is stored.
     */
    public void loadCities(){
        FansRequestUtil.getApi().getCityList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CityBean>() {
                    @Override
                    protected void onSuccess(@NotNull CityBean cityBean) {
                        if (cityBean != null){
                            CityManager.getInstance();
                            // The response data is passed to CityManager as the selected city.
                            CityManager.setSelectedCity(cityBean.data);
                        }
                    }
                });
    }
}
