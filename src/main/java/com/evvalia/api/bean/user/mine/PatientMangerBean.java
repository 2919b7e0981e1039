/*
 * Carries a data list of PatientBean.DataBean entries and adds no fields of its own.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.PatientBean;
import java.util.List;

public class PatientMangerBean extends BaseBean {
    public List<PatientBean.DataBean> data;
}
