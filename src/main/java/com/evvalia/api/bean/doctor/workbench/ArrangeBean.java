/*
 * Schedule response with one entry per day: type, date, weekday, time description and remaining
 * count. getBarDayDate returns dayDate unchanged.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ArrangeBean extends BaseBean {
    public List<ArrangeBean.DataBean> data;

    public static class DataBean {

        public int arrangeType;
        /** 格式 yyyy-MM-dd */
        public String dayDate;
        public String week;
        public String timeDesc;
        public int remainNum;

        /** 带横线的排班日期 yyyy-MM-dd，作为 dayDate 参数查询当天排班。 */
        public String getBarDayDate() {
            return dayDate;
        }
    }
}
