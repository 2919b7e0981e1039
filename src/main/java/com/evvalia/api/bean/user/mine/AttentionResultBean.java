/*
 * Adds one data object holding an int faceNum and two attention flags.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

public class AttentionResultBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public int faceNum;
        public boolean isAttention;
        public boolean isMutualAttention;
    }
}
