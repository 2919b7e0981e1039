/*
 * Read-only view of a doctor: id, name, grade, image, hospital, projects and follow state.
 */
package com.evvalia.api.bean.common;

import java.util.List;

public interface IDocBean {

    String getDocId();

    String getDocName();

    String getGrade();

    String getHeaderImage();

    String getHospital();

    List<String> getProject();

    boolean isFollow();
}
