/*
 * Global response whose data carries version information: a download URL, a forceUpdate flag kept
 * as a string, and a notice message.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;

public class GlobalInfo extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public VersionInfoBean versionInfo;

        public static class VersionInfoBean {
            public String downloadApkUrl;
            public String forceUpdate;
            public String noticeMessage;
        }
    }
}
