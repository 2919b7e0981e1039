/*
 * Order confirmation screen for a list of goods passed in as a serializable intent extra.
 * initParams fills orderData.products, initData builds the goods adapter on that list, and
 * initViews asks for an order preview and the wallet balance. Changing the address, coupon,
 * quantity or balance switch posts a new preview; its response replaces orderData and is redrawn
 * by refreshOrderView. Submitting checks the address and creates the order, then either goes
 * straight to the success page or opens a pay dialog. Each of those endings sets RESULT_OK and
 * finishes.
 */
package com.evvalia.user.pages.home.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.user.order.AddressBean;
import com.evvalia.api.bean.user.order.ConfirmOrderBean;
import com.evvalia.api.bean.user.order.CreateGoodsOrderBean;
import com.evvalia.api.bean.user.order.GoodsBean;
import com.evvalia.api.bean.user.order.WalletBalanceBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityConfirmOrderBinding;
import com.evvalia.user.databinding.AdapterConfirmOrderGoodsBinding;
import com.evvalia.user.pages.mine.page.AddressListActivity;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.Router;
import com.evvalia.user.widgets.PayView;
import com.evvalia.user.widgets.dialog.PayDialog;
import com.evvalia.user.widgets.dialog.SelectedCouponDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 确认下单
 */
public class ConfirmOrderActivity extends BaseBindingActivity<ActivityConfirmOrderBinding> {
    /**
     * Extra holding a List<GoodsBean>, read with an unchecked cast in initParams.
     */
    public static final String GOODS_LIST_KEY = "goods_list";

    /**
     * 商品列表
     */
    private BaseBindingListAdapter<AdapterConfirmOrderGoodsBinding, GoodsBean> goodsAdapter;
    /**
     * 订单数据
     */
    private ConfirmOrderBean.DataEntity orderData = new ConfirmOrderBean.DataEntity();
    /**
     * 是否不使用抵用券 不使用 true/ 使用 false
     */
    private boolean noCoupon = false;

    /**
     * 地址不为空，返回为空字符串，否则return错误提示
     */
    private String getAddressError() {
        // Empty string means an address with a non-empty addressId is set; otherwise it returns
        // the prompt to choose an address.
        if ((null == orderData.addressInfo || TextUtils.isEmpty(orderData.addressInfo.addressId))){
            return "请选择收货地址";
        }

        return "";
    }


    /**
     * 请求确认订单
     */
    private void loadOrderPreview() {
        // With no address, addressId is sent as null; with no coupon, couponId is sent as "". A
        // "-1" coupon is sent as is, and useAccountBalance follows the checkbox at the moment of
        // the request.
        JsonObjectUtils jsonObject = JsonObjectUtils
                .newPut("addressId", orderData.addressInfo == null ? null : orderData.addressInfo.addressId)
                .put("products", orderData.products)
                .put("couponId", orderData.couponId == null ? "" : orderData.couponId)
                .put("useAccountBalance", getBinding().checkBox.isChecked());

        FansRequestUtil.getInstance().confirmOrder(jsonObject)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ConfirmOrderBean>() {
                    @Override
                    protected void onSuccess(@NotNull ConfirmOrderBean confirmOrderBean) {

                        // A null data field leaves the previous orderData and the current view
                        // unchanged.
                        if (confirmOrderBean.data == null){
                            return;
                        }

                        orderData = confirmOrderBean.data;
                        refreshOrderView();
                    }
                });
    }

    /**
     * 请求账户余额
     */
    private void loadWalletBalance() {
        FansRequestUtil.getInstance().getWalletBalance()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<WalletBalanceBean>() {
                    @Override
                    protected void onSuccess(@NotNull WalletBalanceBean walletBalanceBean) {
                        if (walletBalanceBean.data != null){
                            // The balance is bound through setPrice, and then the view is redrawn
                            // from the current orderData.
                            getBinding().setPrice(walletBalanceBean.data.balanceAmount);
                            refreshOrderView();
                        }
                    }
                });
    }

    /**
     * 每次更新数据后刷新视图
     */
    private void refreshOrderView() {
        // Reapplied on every redraw, so the no-coupon choice overrides whatever coupon fields the
        // latest response carried.
        if (noCoupon) {
            orderData.couponId = "-1";
            orderData.couponAmount = 0.0;
        }

        getBinding().setData(orderData);
        getBinding().executePendingBindings();

        // The goods list shown is the product list from the latest orderData.
        goodsAdapter.setNewData(orderData.products);

        // Sums the item quantities for the footer; for example, quantities 2 and 3 produce
        // "共5件，合计：".
        int num = 0;
        for (GoodsBean bean : orderData.products) {
            num += bean.quantity;
        }

        getBinding().submitText.setText("共" + num + "件，合计：");
    }

    @Override
    protected void initViews() {
        loadOrderPreview();
        loadWalletBalance();
    }

    @Override
    protected void initData() {
        goodsAdapter = BaseBindingListAdapter.create(orderData.products, R.layout.adapter_confirm_order_goods, this::bindGoodsItem);
        getBinding().recyclerView.setAdapter(goodsAdapter);
    }

    @Override
    protected void initParams() {
        // A missing extra leaves products null.
        orderData.products = (List<GoodsBean>) getIntent().getSerializableExtra(GOODS_LIST_KEY);
    }

    /**
     * 点击地址（切换地址）
     */
    public void onClickAddress(View view) {
        String oldId = orderData.addressInfo == null ? null : orderData.addressInfo.addressId;
        // AddressListActivity gets should=true and lastId set to the current address id, or null;
        // its result intent goes to onAddressSelected.
        startForResult(AddressListActivity.class, new Intent().putExtra("should", true).putExtra("lastId", oldId), this::onAddressSelected);
    }

    /**
     * 点击使用抵用券
     */
    public void onClickCoupon(View view) {
        // The coupon dialog is keyed by the first goods item's goodsId and the current couponId. A
        // returned "-1" turns on noCoupon, and any choice triggers a new preview.
        new SelectedCouponDialog(this, goodsAdapter.getData().get(0).goodsId, orderData.couponId, couponId -> {
            noCoupon = "-1".equals(couponId);
            orderData.couponId = couponId;
            loadOrderPreview();
        }).show();
    }

    /**
     * 点击提交订单
     */
    public void onClickPay(View view) {
        //判断地址是否为空 ↓
        String error = getAddressError();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }

        // Placed after the address check, so a missing address always shows its toast, even on
        // rapid taps.
        if (ViewUtils.isFastClick()) return;

        // addressInfo is non-null here because getAddressError returned empty. The remark is
        // trimmed before sending.
        JsonObjectUtils jsonObject =
                JsonObjectUtils.newPut("addressId", orderData.addressInfo.addressId)
                        .put("products", orderData.products)
                        .put("couponId", orderData.couponId)
                        .put("useAccountBalance", getBinding().checkBox.isChecked())
                        .put("remark", getBinding().editText.getText().toString().trim());

        FansRequestUtil.getInstance().createGoodsOrder(jsonObject)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CreateGoodsOrderBean>() {
                    @Override
                    protected void onSuccess(@NotNull CreateGoodsOrderBean createGoodsOrderBean) {
                        if (createGoodsOrderBean.data == null){
                            return;
                        }

                        // A response without data does nothing; the screen stays open.
                        handleCreatedOrder(createGoodsOrderBean.data);
                    }
                });
    }

    /**
     * 点击消耗余额切换按钮
     */
    public void onClickWallet(View view) {
        // loadOrderPreview reads the checkbox itself, so a toggle only needs a new preview.
        loadOrderPreview();
    }

    /**
     * 商品操作
     */
    public void bindGoodsItem(BaseBindingViewHolder holder, final int pos, GoodsBean bean) {
        // Quantity is kept within 1 to 999. priceText decrements it and nameText increments it,
        // and each turns grey (d8d8d8) when its direction is at the limit. For example, quantity 1
        // greys priceText and ignores its taps, and quantity 999 does the same for nameText.
        final GoodsBean item = goodsAdapter.getData().get(pos);

        //数量是否多余1 设置相关样式 设置点击
        ((AdapterConfirmOrderGoodsBinding) holder.getBinding()).priceText.setTextColor(ContextCompat.getColor(this, item.quantity > 1 ? R.color.color_999 : R.color.color_d8d8d8));
        ((AdapterConfirmOrderGoodsBinding) holder.getBinding()).nameText.setTextColor(ContextCompat.getColor(this, item.quantity >= 999 ? R.color.color_d8d8d8 : R.color.color_999));

        ((AdapterConfirmOrderGoodsBinding) holder.getBinding()).priceText.setOnClickListener(view -> {
            // After the in-place change, the row is redrawn and a new preview is requested, so the
            // prices and totals come from the server.
            if (item.quantity > 1) {
                item.quantity--;
                goodsAdapter.notifyItemChanged(pos);
                loadOrderPreview();
            }
        });

        ((AdapterConfirmOrderGoodsBinding) holder.getBinding()).nameText.setOnClickListener(view -> {
            if (item.quantity < 999) {
                item.quantity++;
                goodsAdapter.notifyItemChanged(pos);
                loadOrderPreview();
            }
        });
    }

    /**
     * 选择地址回调
     */
    public void onAddressSelected(Intent data) {
        // Expects the result intent to carry an AddressBean under "bean"; a new preview follows at
        // once.
        orderData.addressInfo = (AddressBean) data.getSerializableExtra("bean");
        loadOrderPreview();
    }


    private void handleCreatedOrder(final CreateGoodsOrderBean.DataEntity data) {
        // A payable amount of zero or less skips the pay dialog and goes straight to the success
        // page.
        if (data.payAmount <= 0) {
            //无需再支付
            Router router = Navigation.getInstance().getRouter();
            router.openGoodsPaySuccess(getActivity(), data.orderNo);
            setResult(RESULT_OK);
            finish();
        } else {
            // A failed payment still ends this screen: it toasts the message, opens the order
            // detail for orderNo, and returns RESULT_OK, just as success does after opening the
            // success page.
            PayDialog payDialog = new PayDialog(this, data.orderNo, data.payAmount, new PayView.OnPayListener() {
                @Override
                public void onFailure(String msg) {
                    ToastUtils.show(msg);
                    Navigation.getInstance().getRouter().openGoodsOrderDetail(getActivity(), data.orderNo);
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onSuccess() {
                    Navigation.getInstance().getRouter().openGoodsPaySuccess(getActivity(), data.orderNo);
                    setResult(RESULT_OK);
                    finish();
                }
            });
            payDialog.show();
            payDialog.setCancelable(false);
        }
    }
}
