/*
 * Response whose data is a single amount carried as a string.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

public class CaseCashAmountBean extends BaseBean {
    public String data;
}
