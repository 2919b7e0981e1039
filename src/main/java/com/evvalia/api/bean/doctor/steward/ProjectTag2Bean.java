/*
 * Response listing project labels as a tree. Each DataBean has an id, a name, icons and a child
 * labelList of the same type. It implements IProjectTagBean, so code holding the interface can
 * read and toggle isSelect through setSelect.
 */
package com.evvalia.api.bean.doctor.steward;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.IProjectTagBean;
import java.io.Serializable;
import java.util.List;

public class ProjectTag2Bean extends BaseBean {
    public List<ProjectTag2Bean.DataBean> data;

    public static class DataBean implements Serializable, IProjectTagBean {
        public String labelId;
        /**
         * Children repeat the same structure, so the depth is set only by the response data.
         */
        public List<ProjectTag2Bean.DataBean> labelList;
        public String labelName;

        public String getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public String iconUrl;
        public String icon;
        public boolean isSelect;

        @Override
        public String getIconUrl() {
            return iconUrl;
        }

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public boolean isSelect() {
            return isSelect;
        }

        @Override
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
