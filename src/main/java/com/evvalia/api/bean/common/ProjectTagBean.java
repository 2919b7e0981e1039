/*
 * Response listing project tags. Each DataBean implements MultiItemEntity by returning its
 * itemType field, so an adapter can choose a view type per entry from that value.
 */
package com.evvalia.api.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ProjectTagBean extends BaseBean {
    public List<ProjectTagBean.DataBean> data;

    public static class DataBean implements MultiItemEntity {
        public String iconName;
        public int id;
        public int itemType;
        public String name;

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
