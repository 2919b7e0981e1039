/*
 * Chat message envelope that declares no data field of its own. Its nested DataBean holds one
 * message with sender details, ids, type fields, a send type and timestamps.
 */
package com.evvalia.api.bean.msg;

import com.evvalia.api.bean.BaseBean;

public class MsgBean extends BaseBean {

    public static class OutBean {

        public static class DataBean {
            public String body;
            public long createTime;
            public String fromHeadImg;
            public String fromImId;
            public String fromNickName;
            public String msgId;
            public String msgType;
            public int sendType;
            public String showTimeStamp;
            public String subType;
        }
    }
}
