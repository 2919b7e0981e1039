/*
 * Flat Serializable holder of booking fields. Unlike the response beans, it does not extend
 * BaseBean and has no data wrapper.
 */
package com.evvalia.api.bean.user.reserve;

import java.io.Serializable;

public class DocHomePageReserveBean implements Serializable {
    public String address;
    public String addressId;
    public String arrangeId;
    public String bookDate;
    /**
     * bookType is the only int field; every other value here, amounts and ids included, is kept as
     * a String.
     */
    public int bookType;
    public String bookingProject;
    public String consultType;
    public String diagnosisAmount;
    public String docId;
    public String hasConsult;
    public String hospital;
    public String hospitalProcess;
    public String knowWhere;
    public String patientId;
    public String projectName;
    public String relationId;
    public String relationType;
    public String timeType;
}
