/*
 * Serializable pair of a tag id and a tag name, used for case labels.
 */
package com.evvalia.api.bean.common;

import java.io.Serializable;

public class ProjectLabelBean implements Serializable {
    public String tagId;
    public String tagName;
}
