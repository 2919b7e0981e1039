/*
 * Serializable goods record with two BaseBean wrappers: GoodsData for one item, and
 * GoodsListPageData for a records list under data.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * ConfirmOrderBean and HomeSuggestListBean also use this type, so field changes reach both.
 */
public class GoodsBean implements Serializable {
    public double discountAmount;
    public List<String> goodsDetailImg;
    public String goodsId;
    public String goodsImg;
    public String goodsName;
    public double goodsPrice;
    public int quantity;

    public static class GoodsData extends BaseBean {
        public GoodsBean data;
    }

    public static class GoodsListPageData extends BaseBean {
        public DataBean data;

        public static class DataBean {
            public List<GoodsBean> records;
        }
    }
}
