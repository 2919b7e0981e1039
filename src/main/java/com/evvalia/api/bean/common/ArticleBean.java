/*
 * Article list item with public fields. Its nested ArticlePageData is a response whose data holds
 * one page of records and an Integer total that may be null.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ArticleBean {
    public String articleCoverImg;
    public List<String> articleLabelList;
    public String articleTitle;
    public int articleType;
    public String articleTypeDesc;
    public String likeNumber;
    public String releaseHead;
    public String releaseName;

    public String url;

    public static class ArticlePageData extends BaseBean {
        public ArticleBean.ArticlePageData.DataEntity data;

        public static class DataEntity {
            public List<ArticleBean> records;
            public Integer total;
        }
    }
}
