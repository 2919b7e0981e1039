/*
 * Carries a data list of entries, each pairing an areaCode string with a cnName label.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class AreaPhoneBean extends BaseBean {
    public List<AreaPhoneBean.DataBean> data;

    public static class DataBean {
        public String areaCode;
        public String cnName;
    }
}
