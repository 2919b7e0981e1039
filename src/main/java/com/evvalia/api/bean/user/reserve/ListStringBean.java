/*
 * Response whose data is a bare list of strings; getDoctorHints, getKeywordTips and
 * getSurgeryMatchingTips all return it.
 */
package com.evvalia.api.bean.user.reserve;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ListStringBean extends BaseBean {
    public List<String> data;
}
