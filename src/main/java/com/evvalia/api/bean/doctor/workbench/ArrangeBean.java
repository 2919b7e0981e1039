package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ArrangeBean extends BaseBean {
    public List<ArrangeBean.DataBean> data;

    public static class DataBean {
    }
}
