/*
 * Result of getSurgeryCities: allCity lists cities with their ids, and currentLocationCity is
 * returned beside them.
 */
package com.evvalia.api.bean.user.reserve;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class SurgeryCityBean extends BaseBean {
    public SurgeryCityBean.DataBean data;

    public static class DataBean {
        public List<SurgeryCityBean.DataBean.CityEntity> allCity;
        public CurrentLocationCityBean currentLocationCity;

        public static class CityEntity {
            public String cityId;
            public String name;
        }

        /**
         * Carries a name but no cityId, so it can be matched to an allCity entry only by name.
         */
        public static class CurrentLocationCityBean {
            public String name;
        }
    }
}
