/*
 * Shows a province, city and district picker made of three linked wheels. initView asks
 * ProvinceCityDistrictUtils for the region tree, stores it in the shared provinces field, finds
 * the indexes that match the preset codes, and fills the wheels from top to bottom. A user change
 * on the province wheel rebuilds the city and district wheels at index 0. A change on the city
 * wheel rebuilds only the district wheel. Each wheel's change listener is removed before its item
 * is set in code and added again afterwards, so setting an item in code does not reset the lower
 * wheels. onConfirmClick resolves the three current indexes back to beans for the listener.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.common.ProvinceCityDistrictBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.databinding.DialogSelectedProvinceCityDistrictBinding;
import com.evvalia.commonwidget.util.ProvinceCityDistrictUtils;
import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.adapter.BaseTextListWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 省市区选择
 */
public class SelectedProvinceCityDistrictDialog extends BaseBindingDialog<DialogSelectedProvinceCityDistrictBinding> {
    @Nullable
    private final OnSelectedListener listener;

    /**
     * These codes pick the entries selected at start; a null or empty code, or one that is not
     * found, leaves that level at index 0.
     */
    private final String provinceCode;
    private final String cityCode;
    private final String districtCode;

    public SelectedProvinceCityDistrictDialog(@NonNull Activity activity
            ,@Nullable String provinceCode
            ,@Nullable String cityCode
            ,@Nullable String districtCode
            ,@Nullable OnSelectedListener listener) {
        super(activity);

        this.listener = listener;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
    }

    /**
     * Set by the data callback in initView; every setup method and onConfirmClick index into this
     * tree.
     */
    private List<ProvinceCityDistrictBean> provinces;
    /**
     * Kept so the previous listener can be removed before a rebuild adds a new one; otherwise each
     * rebuild would stack another cascading listener.
     */
    private OnWheelChangedListener provinceChangeListener;
    private OnWheelChangedListener cityChangeListener;

    /**
     * Only hides the view: the district wheel is still filled, and confirm still reads its current
     * item.
     */
    public void hideDistrictWheel() {
        getBinding().districtWheel.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ProvinceCityDistrictUtils.getProvinceCityDistrict(provinces -> {
            SelectedProvinceCityDistrictDialog.this.provinces = provinces;

            // 初始化地址选择
            int provinceSelectIndex = 0;
            int citySelectIndex = 0;
            int districtSelectIndex = 0;

            // The search is nested, so a city is only looked for inside the matched province and a
            // district only inside the matched city. The loops do not break, so with duplicate
            // codes the last match wins. Example: the province matches index 3 and the city code
            // is missing, which gives the indexes (3, 0, 0).
            if(!TextUtils.isEmpty(provinceCode)) {
                for (int i = 0; i < SelectedProvinceCityDistrictDialog.this.provinces.size(); i++) {
                    ProvinceCityDistrictBean provinceBean = SelectedProvinceCityDistrictDialog.this.provinces.get(i);
                    // 匹配省
                    if (provinceCode.equals(provinceBean.regionCode)) {
                        provinceSelectIndex = i;

                        if (!TextUtils.isEmpty(cityCode)) {
                            for (int j = 0; j < provinceBean.regionList.size(); j++) {
                                ProvinceCityDistrictBean cityBean = provinceBean.regionList.get(j);
                                // 匹配市
                                if (cityCode.equals(cityBean.regionCode)) {
                                    citySelectIndex = j;

                                    if (!TextUtils.isEmpty(districtCode)) {
                                        for (int k = 0; k < cityBean.regionList.size(); k++) {
                                            ProvinceCityDistrictBean districtBean = cityBean.regionList.get(k);

                                            // 匹配区
                                            if(districtCode.equals(districtBean.regionCode)) {
                                                districtSelectIndex = k;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // City and district are set up with the same indexes found above, so they show the
            // children of the preselected province and city.
            setupProvinceWheel(provinceSelectIndex);
            setupCityWheel(provinceSelectIndex, citySelectIndex);
            setupDistrictWheel(provinceSelectIndex, citySelectIndex, districtSelectIndex);
        });
    }

    private void setupProvinceWheel(int selectIndex) {
        // 设置省份
        List<String> provinceList = new ArrayList<>();
        // If provinces is null or an entry fails, the exception is caught and printed, and the
        // wheel shows whatever names were collected, possibly none.
        try {
            for (ProvinceCityDistrictBean provinceBean : provinces) {
                provinceList.add(provinceBean.regionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 省份加载
        getBinding().provinceWheel.setViewAdapter(new BaseTextListWheelAdapter(getBinding().provinceWheel, provinceList));
        // The selection and listener swap are posted to run after the new adapter is applied.
        // Removing the old listener first stops setCurrentItem from triggering the cascade that
        // would force the city and district back to 0.
        getBinding().provinceWheel.post(() -> {
            if (provinceChangeListener != null) {
                getBinding().provinceWheel.removeChangingListener(provinceChangeListener);
            }
            getBinding().provinceWheel.setCurrentItem(selectIndex);

            // A user change of province always resets the city and district wheels to their first
            // entries.
            provinceChangeListener = (wheel, oldValue, newValue) -> {
                setupCityWheel(newValue, 0);
                setupDistrictWheel(newValue, 0, 0);
            };
            getBinding().provinceWheel.addChangingListener(provinceChangeListener);
        });
    }

    private void setupCityWheel(int selectProvinceIndex, int selectIndex) {
        List<String> cityList = new ArrayList<>();
        try {
            // An out-of-range province index or a missing regionList is caught here, which leaves
            // the city wheel empty instead of crashing.
            for (ProvinceCityDistrictBean cityBean : provinces.get(selectProvinceIndex).regionList) {
                cityList.add(cityBean.regionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getBinding().cityWheel.setViewAdapter(new BaseTextListWheelAdapter(getBinding().cityWheel, cityList));
        getBinding().cityWheel.post(() -> {
            if (cityChangeListener != null) {
                getBinding().cityWheel.removeChangingListener(cityChangeListener);
            }

            getBinding().cityWheel.setCurrentItem(selectIndex);
            // Reads the province wheel at event time, so the district list follows whichever
            // province is currently shown.
            cityChangeListener = (wheel, oldValue, newValue) -> setupDistrictWheel(getBinding().provinceWheel.getCurrentItem(), newValue, 0);
            getBinding().cityWheel.addChangingListener(cityChangeListener);
        });
    }

    private void setupDistrictWheel(int selectProvinceIndex, int selectCityIndex, int selectIndex) {
        List<String> districtList = new ArrayList<>();
        try {
            // Goes two levels down the tree; any failure in either lookup leaves the district
            // wheel empty.
            for (ProvinceCityDistrictBean districtBean : provinces.get(selectProvinceIndex).regionList.get(selectCityIndex).regionList) {
                districtList.add(districtBean.regionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getBinding().districtWheel.setViewAdapter(new BaseTextListWheelAdapter(getBinding().districtWheel, districtList));
        // The district wheel has no change listener because no other wheel depends on it.
        getBinding().districtWheel.post(() -> getBinding().districtWheel.setCurrentItem(selectIndex));
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    public void onConfirmClick(View view) {
        // Each index is resolved inside its parent's regionList, in the order province, then city,
        // then district, so the wheel positions must still match the lists built from provinces.
        if(listener != null && !ArrayUtils.isEmpty(provinces)) {
            // 省市区
            ProvinceCityDistrictBean selectedProvince = provinces.get(getBinding().provinceWheel.getCurrentItem());
            ProvinceCityDistrictBean selectedCity = selectedProvince.regionList.get(getBinding().cityWheel.getCurrentItem());
            ProvinceCityDistrictBean selectedDistrict = selectedCity.regionList.get(getBinding().districtWheel.getCurrentItem());

            listener.onRegionSelected(selectedProvince, selectedCity, selectedDistrict);
        }
        // Dismisses even when there is no listener or no data.
        dismiss();
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        applyWindowStyle();
    }

    /**
     * 选择城市
     */
    public interface OnSelectedListener {
        /**
         * The three arguments are the beans taken directly from the provinces tree at the current
         * wheel positions.
         */
        void onRegionSelected(ProvinceCityDistrictBean province, ProvinceCityDistrictBean city, ProvinceCityDistrictBean district);
    }
}
