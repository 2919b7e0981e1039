/*
 * Lists the payment channels returned by getPayChannels; each entry pairs a numeric payChannel
 * code with a display name.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class PayChannelBean extends BaseBean {
    public List<PayChannelBean.DataEntity> data;

    public static class DataEntity {
        public int payChannel;
        public String payName;
    }
}
