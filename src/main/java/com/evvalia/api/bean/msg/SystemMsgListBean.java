/*
 * System message response whose data holds a list of entries. Each entry has a title, summary,
 * image and link, a creation time, a read flag kept as a string, an id and a type.
 */
package com.evvalia.api.bean.msg;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class SystemMsgListBean extends BaseBean {
    public SystemMsgListBean.DataEntity data;

    public static class DataEntity {
        public List<SysMsgDataEntity> list;

        public static class SysMsgDataEntity {
            public long createTime;
            public String imgUrl;
            public String isRead;
            public String linkUrl;
            public String summary;
            public String title;

            public String msgId;
            /** 1 文本，2 图片，其余按不支持显示。 */
            public String msgType;
        }
    }
}
