/*
 * Case collection detail response. DataBean holds before and recent photos, a list of progress
 * items, labels, and fan, order, share and surgery info, reusing nested types from
 * CaseContributionDetailBean and UnlockDocBean. Each ItemListData entry toggles its own like state
 * locally.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.ProjectLabelBean;
import com.evvalia.api.bean.common.ShareBean;
import java.util.ArrayList;
import java.util.List;

public class CaseCollectionDetailBean extends BaseBean {
    public CaseCollectionDetailBean.DataBean data;

    public static class DataBean {
        public ArrayList<ImageBean> beforePics;
        public String caseId;
        public CaseContributionDetailBean.DataBean.MyFansInfoBean fansInfo;
        public boolean isAttention;
        public boolean isUnLock;
        public List<CaseCollectionDetailBean.DataBean.ItemListData> itemList;
        public List<ProjectLabelBean> label;
        public String name;
        public OrderInfoBean orderInfo;
        public ArrayList<ImageBean> recentPics;
        public ShareBean shareInfo;
        public UnlockDocBean.SurgeryInfoBean surgeryInfo;

        public ShareBean getShareInfo() {
            return shareInfo;
        }

        public static class ItemListData {
            public String content;
            public String daysDesc;
            public boolean isBefore;
            public boolean isLike;
            public String itemId;
            public int likeCount;
            public List<ImageBean> pics;
            public String replyCount;

            public void changeLike() {
                // Flips isLike, then moves likeCount to match. For example, false with 5 becomes
                // true with 6, and a second call returns to false with 5. Only this object
                // changes.
                isLike = !isLike;
                likeCount += isLike ? 1 : -1;
            }
        }

        public static class OrderInfoBean {
            public String docId;
        }
    }
}
