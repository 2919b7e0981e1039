/*
 * Adds one data object whose status is a String rather than an int code.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public class FansProtocolStatusBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public String status;
    }
}
