/*
 * Adds data holding two plain string lists, conditions and rules.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class HomeWelfareRouterBean extends BaseBean {
    public HomeWelfareRouterBean.DataBean data;

    public static class DataBean {
        public List<String> conditions;
        public List<String> rules;
    }
}
