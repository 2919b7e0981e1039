/*
 * Response with a signature string and a list of example entries, each holding only content text.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class CaseExampleBean extends BaseBean {
    public CaseExampleBean.DataBean data;

    public static class DataBean {
        public List<CaseExampleBean.DataBean.ListBean> list;
        public String signature;

        public static class ListBean {
            public String content;
        }
    }
}
