/*
 * Conversation list response whose data wraps a list of sessions. Each session holds the friend's
 * id, name and head image, the latest message and its time, an unread count and a topValue. Every
 * shown field has a getter, and unReadCount alone also has a setter, so the count can be changed
 * on an item already held.
 */
package com.evvalia.api.bean.msg;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ConversationBean extends BaseBean {
    public OutBean data;

    public OutBean getData() {
        return data;
    }

    public static class OutBean {

        public List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public static class DataBean {
            public long recentDate;
            public String recentMsg;
            public String sendImId;
            public String sessionId;
            public int unReadCount;
            public String friendHeadImg;
            public String friendImId;
            public String friendName;
            public int topValue;

            public String getFriendHeadImg() {
                return friendHeadImg;
            }

            public String getFriendImId() {
                return friendImId;
            }

            public String getFriendName() {
                return friendName;
            }

            public String getRecentMsg() {
                return recentMsg;
            }

            public int getTopValue() {
                return topValue;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            /**
             * The only mutator: setting 0, for example, records no unread messages on this held
             * copy.
             */
            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
        }
    }
}
