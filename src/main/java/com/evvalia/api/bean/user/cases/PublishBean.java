/*
 * Wraps a data object whose records list holds item entries under BaseBean. Each record keeps its
 * own like state, which changeLike flips locally.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import java.util.List;

public class PublishBean extends BaseBean {
    public PublishBean.DataBean data;

    public static class DataBean {
        public List<PublishBean.DataBean.RecordsBean> records;

        public static class RecordsBean {
            public String author;
            public String caseId;
            public int category;
            public String content;
            public ImageBean cover;
            public String fansId;
            public String headImage;
            public boolean isLike;
            public String itemId;
            public int likeCount;
            public String reviewsDesc;
            public int status;
            public String statusDesc;
            public String title;

            /**
             * Flips isLike and moves likeCount to match. For example, false with 5 becomes true
             * with 6, and a second call gives false with 5 again.
             */
            public void changeLike() {
                isLike = !isLike;
                likeCount += isLike ? 1 : -1;
            }
        }
    }
}
