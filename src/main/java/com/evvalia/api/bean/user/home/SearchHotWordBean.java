/*
 * Carries a data list of entries, each with a single searchName string.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class SearchHotWordBean extends BaseBean {
    public List<SearchHotWordBean.DataEntity> data;

    public static class DataEntity {
        public String searchName;
    }
}
