/*
 * Adds one DataEntity with two snake_case strings, bank_name and card_type.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public class BankCardBinBean extends BaseBean {
    public BankCardBinBean.DataEntity data;

    public static class DataEntity {
        public String bank_name;
        public String card_type;
    }
}
