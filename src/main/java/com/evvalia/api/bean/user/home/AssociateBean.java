/*
 * Carries a data list of entries, each a name string with an int total.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class AssociateBean extends BaseBean {
    public List<AssociateBean.DataBean> data;

    public static class DataBean {
        public String name;
        public int total;
    }
}
