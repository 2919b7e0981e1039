/*
 * Inserts a 全部 tag with id 0 at the front of the given list and returns that same list, so the
 * caller's list changes and must be mutable.
 */
package com.evvalia.user.utils;

import com.evvalia.api.bean.common.ProjectTagBean;

import java.util.List;

public class TagUtils {

    public static List<ProjectTagBean.DataBean> prependAllTagOption(List<ProjectTagBean.DataBean> list) {
        ProjectTagBean.DataBean bean = new ProjectTagBean.DataBean();
        bean.name = "全部";
        bean.id = 0;
        list.add(0, bean);
        return list;
    }

}
