/*
 * Project label contract: id, name, two icon strings and a selection flag that can be set.
 */
package com.evvalia.api.bean.common;

public interface IProjectTagBean {

    String getIconUrl();

    String getLabelId();

    String getLabelName();

    boolean isSelect();

    void setSelect(boolean select);

    String getIcon();
}
