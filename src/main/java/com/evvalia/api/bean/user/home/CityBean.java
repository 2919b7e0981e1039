/*
 * Adds a single data object holding one name string.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

public class CityBean extends BaseBean {
    public CityBean.DataBean data;

    public static class DataBean {
        public String name;
    }
}
