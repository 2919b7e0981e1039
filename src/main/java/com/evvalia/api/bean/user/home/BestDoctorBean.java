/*
 * Plain holder, not a BaseBean, pairing two ChoiceDoctorBean entries as first and second.
 */
package com.evvalia.api.bean.user.home;

public class BestDoctorBean {
    public ChoiceDoctorBean.DataBean first;
    public ChoiceDoctorBean.DataBean second;
}
