/*
 * Adds data holding doctor entries of the reused HomeWelfareDocListBean.DataEntity type and
 * product entries of GoodsBean.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.GoodsBean;
import java.util.List;

public class HomeSuggestListBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public List<HomeWelfareDocListBean.DataEntity> doctors;
        public List<GoodsBean> products;
    }
}
