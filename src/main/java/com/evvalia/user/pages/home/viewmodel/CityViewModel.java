/*
 * Starts two independent requests whose results are stored through CityManager's static setters
 * instead of LiveData. One sets the selected city from the city list response; the other builds
 * CityBean.DataBean entries from the surgery city response so both results share one type. Neither
 * request waits for the other, so they may finish in either order.
 */
package com.evvalia.user.pages.home.viewmodel;

import com.evvalia.api.bean.user.home.CityBean;
import com.evvalia.api.bean.user.reserve.SurgeryCityBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;
import com.evvalia.user.widgets.dialog.CityManager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CityViewModel extends BaseViewModel {

    /**
     * Fetches the current city and the city list into CityManager. Errors use BaseObserver's default handling.
     */
    public void loadCities(){
        FansRequestUtil.getApi().getCityList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CityBean>() {
                    @Override
                    protected void onSuccess(@NotNull CityBean cityBean) {
                        // A null response leaves the selected city as it was.
                        if (cityBean != null){
                            CityManager.getInstance();
                            CityManager.setSelectedCity(cityBean.data);
                        }
                    }
                });
        // The city pickers (SelectCityPopupWindow) offer CityManager's list.
        FansRequestUtil.getInstance().getSurgeryCities("")
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<SurgeryCityBean>() {
                    @Override
                    protected void onSuccess(@NotNull SurgeryCityBean surgeryCityBean) {
                        List<CityBean.DataBean> cities = new ArrayList<>();
                        // Only the name is copied into each new DataBean; list order follows
                        // allCity, and an empty allCity stores an empty list.
                        for (SurgeryCityBean.DataBean.CityEntity entity : surgeryCityBean.data.allCity) {
                            CityBean.DataBean city = new CityBean.DataBean();
                            city.name = entity.name;
                            cities.add(city);
                        }
                        CityManager.setCities(cities);
                    }
                });
    }
}
