/*
 * The outer class has no fields; its nested DataBean is the row type that TradeListBean uses for
 * its records.
 */
package com.evvalia.api.bean.user.wallet;

public class TradeBean {

    public static class DataBean {
        public String createTime;
        public String flowId;
        public String money;
        public String title;
    }
}
