/*
 * Region tree node holding a code, a name and child regions of the same type.
 */
package com.evvalia.api.bean.common;

import java.util.List;

public class ProvinceCityDistrictBean {
    public String regionCode;
    public List<ProvinceCityDistrictBean> regionList;
    public String regionName;
}
