/*
 * Contribution detail response whose DataBean and the nested types declared here are Serializable.
 * Besides the case fields, it carries one current item, the fields curr, pre, next and total, and
 * fan, order, share and surgery info. The item can toggle its like count, and the order converts
 * its booking date to epoch milliseconds.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.api.bean.common.ShareBean;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CaseContributionDetailBean extends BaseBean {
    public CaseContributionDetailBean.DataBean data;

    public static class DataBean implements Serializable {
        public boolean canDelete;
        public boolean canEdit;
        public String caseId;
        public int category;
        public ImageBean cover;
        public int curr;
        public CaseContributionDetailBean.DataBean.MyFansInfoBean fansInfo;
        public boolean isCaseLibrary;
        public boolean isUnLock;
        public CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo;
        public List<ProjectLabelBean> label;
        public String name;
        public String next;
        public OrderInfoBean orderInfo;
        public String pre;
        public ShareBean shareInfo;
        public UnlockDocBean.SurgeryInfoBean surgeryInfo;
        public int total;

        public static class ItemInfoBean implements Serializable {
            public String afterDesc;
            public String beforeDesc;
            public List<ImageBean> beforePics;
            public ArrayList<ImageBean> certPics;
            public String content;
            public ImageBean cover;
            public String daysDesc;
            public boolean isBefore;
            public boolean isLike;
            public String itemId;
            public int likeCount;
            public String picDate;
            public List<ImageBean> pics;
            public String reason;
            public int status;
            public String statusDesc;
            public String todayDesc;

            public void changeLike() {
                // isLike flips and likeCount rises or falls by one to match, on this object only.
                isLike = !isLike;
                likeCount += isLike ? 1 : -1;
            }
        }

        public static class MyFansInfoBean implements Serializable {
            public String fansId;
            public String headImage;
            public boolean isAttention;
            public String nickName;
            public String notesNum;
        }

        public static class OrderInfoBean implements Serializable {

            /** 格式 yyyy-MM-dd */
            public String bookDate;

            public long getBookDateMills() {
                try {
                    // A new SimpleDateFormat is built on each call, so no formatter instance is
                    // shared between threads. The result is midnight of that day in the device's
                    // default time zone.
                    return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(bookDate).getTime();
                } catch (Exception e) {
                    // Any failure, including a null bookDate or text that does not parse, yields
                    // 0, which callers cannot tell apart from the epoch itself.
                    return 0;
                }
            }
        }
    }
}
