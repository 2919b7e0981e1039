/*
 * Adds one data object holding an int cashNum.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

public class WelfareCodeBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public int cashNum;
    }
}
