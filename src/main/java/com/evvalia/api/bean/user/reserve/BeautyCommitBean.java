/*
 * Result of commitBeautyAppeal; its data carries only an id string.
 */
package com.evvalia.api.bean.user.reserve;

import com.evvalia.api.bean.BaseBean;

public class BeautyCommitBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public String id;
    }
}
