/*
 * Wraps data holding a records list and an int total. Each record carries author info, pictures,
 * replies and a like state that changeLike toggles locally.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import java.util.List;

public class HomeAttentionListBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public List<HomeAttentionListBean.RecordsBean> records;
        public int total;
    }

    public static class RecordsBean {
        public String caseId;
        public int category;
        public String content;
        public String createTime;
        public String daysDesc;
        public String fansId;
        public FansInfoBean fansInfo;
        public boolean isLike;
        public String itemId;
        public int likeCount;
        public List<ImageBean> pics;
        /**
         * replyCount is a String kept apart from replyList, and nothing here ties it to the list's
         * size.
         */
        public String replyCount;
        public List<ReplyBean> replyList;

        /**
         * Uses the same toggle as PublishBean's records. For example, true with 3 likes becomes
         * false with 2, and another call restores true with 3.
         */
        public void changeLike() {
            isLike = !isLike;
            likeCount += isLike ? 1 : -1;
        }

        public static class FansInfoBean {
            public String headImgUrl;
            public String nickName;
        }

        public static class ReplyBean {
            public String content;
            public String fromName;
        }
    }
}
