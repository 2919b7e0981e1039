/*
 * Adds one data object holding a token string and an int newUserFlag.
 */
package com.evvalia.api.bean.user.login;

import com.evvalia.api.bean.BaseBean;

public class LoginBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public int newUserFlag;
        public String token;
    }
}
