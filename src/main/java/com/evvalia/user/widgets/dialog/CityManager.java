/*
 * Holds the selected city and the city list in static fields shared across the app. Every accessor
 * is static and reads or writes those fields directly. getInstance lazily creates an instance, but
 * that instance carries no state of its own.
 */
package com.evvalia.user.widgets.dialog;

import com.evvalia.api.bean.user.home.CityBean;

import java.util.List;

public class CityManager {

    private static CityManager instance;
    /**
     * Public and static, so callers can also read or write it directly, bypassing the setter.
     */
    public static CityBean.DataBean selectedCity;
    public static List<CityBean.DataBean> cities;
    private CityManager() {
    }

    // 保存数据的方法
    public static void setSelectedCity(CityBean.DataBean data) {
        selectedCity = data;
    }

    // 获取数据的方法
    public static CityBean.DataBean getSelectedCity() {
        return selectedCity;
    }

    public static CityManager getInstance() {
        // Created on the first call and returned unchanged afterwards.
        if (instance == null) {
            instance = new CityManager();
        }
        return instance;
    }

    public static List<CityBean.DataBean> getCities() {
        return CityManager.cities;
    }

    public static void setCities(List<CityBean.DataBean> cities) {
        CityManager.cities = cities;
    }
}
