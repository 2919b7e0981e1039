/*
 * Adds a data object of two int counters, consume and total, to BaseBean.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

public class UnlockTaskConsumeBean extends BaseBean {
    public UnlockTaskConsumeBean.DataBean data;

    public static class DataBean {
        public int consume;
        public int total;
    }
}
