/*
 * Carries a data list of entries, each a context string and an ftime string.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class DeliveryBean extends BaseBean {
    public List<DeliveryBean.DataBean> data;

    public static class DataBean {
        public String context;
        public String ftime;
    }
}
