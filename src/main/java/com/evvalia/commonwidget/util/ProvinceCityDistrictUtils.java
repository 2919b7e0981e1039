/*
 * Parses the bundled region JSON with Gson on a new background thread and keeps the result in a
 * static cache. Every caller gets the list through a main-thread post, even when the cache already
 * holds it.
 */
package com.evvalia.commonwidget.util;

import android.os.Handler;
import android.os.Looper;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.common.ProvinceCityDistrictBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据：读 assets/province_city_district.json（省→市→区三级 regionCode/regionName/regionList），
 * 首次在后台读取后缓存，结果在主线程回调。
 */
public final class ProvinceCityDistrictUtils {
    public static final String ASSET = "province_city_district.json";
    /**
     * Set only after a successful parse; until then every call starts its own thread and parse.
     */
    private static List<ProvinceCityDistrictBean> cache;

    private ProvinceCityDistrictUtils() {
    }

    public static void getProvinceCityDistrict(OnLoadedListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (cache != null) {
            main.post(() -> listener.onLoaded(cache));
            return;
        }
        new Thread(() -> {
            List<ProvinceCityDistrictBean> list;
            try (Reader reader = new InputStreamReader(BaseApplication.getInstance().getAssets().open(ASSET), StandardCharsets.UTF_8)) {
                list = new Gson().fromJson(reader, new TypeToken<List<ProvinceCityDistrictBean>>() {
                }.getType());
            } catch (Exception e) {
                list = null;
            }
            // A failed read gives the listener an empty list but is not cached, so the next call
            // tries again.
            List<ProvinceCityDistrictBean> result = list == null ? new ArrayList<>() : list;
            if (list != null) cache = result;
            main.post(() -> listener.onLoaded(result));
        }).start();
    }

    public interface OnLoadedListener {
        void onLoaded(List<ProvinceCityDistrictBean> provinces);
    }
}
