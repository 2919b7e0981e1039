/*
 * Wraps data holding a records list. Each record has a likeCount, a picture list and a nested
 * FansInfoBean.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import java.util.List;

public class RecommendHomeAttentionListBean extends BaseBean {
    public RecommendHomeAttentionListBean.DataBean data;

    public static class DataBean {
        public List<RecommendHomeAttentionListBean.DataBean.RecordsBean> records;

        public static class RecordsBean {
            /**
             * Unlike HomeAttentionListBean's records, these have no isLike or changeLike, and
             * fansCount is a String rather than a number.
             */
            public FansInfoBean fansInfo;
            public int likeCount;
            public List<ImageBean> pics;

            public static class FansInfoBean {
                public String fansCount;
                public String fansId;
                public String headImage;
                public boolean isAttention;
                public String nickName;
            }
        }
    }
}
