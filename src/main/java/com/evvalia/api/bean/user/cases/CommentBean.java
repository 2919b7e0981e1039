/*
 * Comment with author, reply target and like fields; bundleReply nests replies of the same type.
 * Two response wrappers hold either one comment or a page of records with an int total.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class CommentBean {
    public String authorId;
    public String bundleId;
    public List<CommentBean> bundleReply;
    public String content;
    public String createTime;
    public int faceNum;
    public String fromName;
    public String fromUserId;
    public String headImage;
    public boolean isAuthor;
    public boolean isLike;
    public int likeCount;
    public String replyId;
    public String toName;
    public String toReplyId;

    public void changeLike() {
        // Toggles isLike and shifts likeCount by one to match, on this object only.
        isLike = !isLike;
        likeCount += isLike ? 1 : -1;
    }

    public static class CommentDataBean extends BaseBean {
        public CommentBean data;
    }

    public static class CommentPagerBean extends BaseBean {
        public CommentBean.CommentPagerBean.DataEntity data;

        public static class DataEntity {
            public List<CommentBean> records;
            public int total;
        }
    }
}
