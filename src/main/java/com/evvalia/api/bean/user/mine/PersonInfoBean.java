/*
 * Holds one data object of counts, a FansInfoBean profile, a ShareBean and a case list.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.user.cases.CaseListBean;
import java.util.List;

public class PersonInfoBean extends BaseBean {
    public PersonInfoBean.DataBean data;

    public static class DataBean {
        public int bePraisedNum;
        /**
         * Uses PublishCountBean.DataBean.CaseListBean, where each entry is a caseId, cover and
         * name. Changes to that type reach this list.
         */
        public List<PublishCountBean.DataBean.CaseListBean> caseList;
        public FansInfoBean fansInfo;
        public int favoriteNum;
        public int noteNum;
        public ShareBean shareInfo;

        public static class FansInfoBean {
            public int attentionNum;
            public int fansNum;
            public String headImage;
            public boolean isAttention;
            public String nickName;
            public String sex;
        }
    }
}
