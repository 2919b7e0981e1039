/*
 * Response whose data reports only whether a WeChat account is bound.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;

public class BindStatusBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public boolean bindWechat;
    }
}
