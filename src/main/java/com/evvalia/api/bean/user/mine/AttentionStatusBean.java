/*
 * Adds one data object holding an isAttention flag and a shareUrl string.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public class AttentionStatusBean extends BaseBean {
    public AttentionStatusBean.DataBean data;

    public static class DataBean {
        public boolean isAttention;
        public String shareUrl;
    }
}
