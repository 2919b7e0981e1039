/*
 * Fetches a goods order's detail by order number and publishes it through the orderDetail LiveData
 * for observers to render.
 */
package com.evvalia.user.pages.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.user.order.GoodsOrderDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class GoodsViewModel extends BaseViewModel {
    public MutableLiveData<GoodsOrderDetailBean> orderDetail = new MutableLiveData<>();

    /**
     * Only a successful response updates orderDetail, and failures are left to BaseObserver's own
     * handling, so observers keep whatever value they had before, or none.
     */
    public void loadOrderDetail(String orderNo) {
        FansRequestUtil.getApi().getGoodsOrderDetail(orderNo).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<GoodsOrderDetailBean>() {
            @Override
            protected void onSuccess(@NotNull GoodsOrderDetailBean bean) {
                orderDetail.setValue(bean);
            }
        });
    }
}
