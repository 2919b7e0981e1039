/*
 * Mutable case record of before, after and today descriptions, picture lists and customer details,
 * with a shallow clone for making an editable copy.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.common.ImageBean;
import java.io.Serializable;
import java.util.List;

public class EditAddCertificationBean implements Serializable, Cloneable {
    public String afterDesc;
    public List<ImageBean> afterPics;
    public String beforeDesc;
    public List<ImageBean> beforePics;
    public String caseId;
    public String customerAddress;
    public String customerBookTime;
    public String customerDoctor;
    public String customerFee;
    public String customerProject;
    public String patientName;
    public String todayDesc;

    /**
     * Copies field by field, so the clone shares the same afterPics and beforePics list instances
     * with the original. The catch cannot fire because the class implements Cloneable.
     */
    @Override
    public EditAddCertificationBean clone() {
        try {
            return (EditAddCertificationBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
