/*
 * A vertical radio group of payment channel rows, which also starts a payment for the checked
 * channel. initView shows two built-in rows, WeChat Pay and Alipay, and requests the server's
 * channel list; a successful non-empty response is passed to showChannels, which rebuilds the
 * rows. pay reads the checked row's channel from channels, asks the server to create a pay order,
 * then hands the response to the WeChat or Alipay wrapper, and OnPayListener hears the outcome.
 */
package com.evvalia.user.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.evvalia.api.bean.user.order.PayBean;
import com.evvalia.api.bean.user.order.PayChannelBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ActivityStackManager;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ViewPayItemBinding;
import com.evvalia.user.pay.alipay.Alipay;
import com.evvalia.user.pay.weixin.WXPay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PayView extends MyRadioGroup {

    /**
     * 支付方式
     */
    @IntDef({CHANNEL_WECHAT, CHANNEL_ALIPAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayType {
    }

    /**
     * These are the values sent to the server as payChannel and compared with each entry's
     * payChannel. The PayType annotation above limits annotated ints to these two constants for
     * lint checks, and SOURCE retention keeps nothing at runtime.
     */
    public static final int CHANNEL_WECHAT = 1;//微信
    public static final int CHANNEL_ALIPAY = 2;//支付宝

    /**
     * 支付渠道
     */
    private List<PayChannelBean.DataEntity> channels;
    /**
     * Set only after construction, so it misses the default rows built in initView and hears only
     * later rebuilds, such as the server list.
     */
    private OnPayChannelInitListener initListener;

    public PayView(Context context) {
        this(context, null);
    }

    public PayView(Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public PayView(Context context, @Nullable AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PayView(Context context, AttributeSet attr, int defStyle, int defStyleRes) {
        super(context, attr, defStyle, defStyleRes);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.color.color_fff);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // The request is subscribed before the default rows are added; showChannels replaces the
        // current rows whenever it gets a non-empty list.
        loadChannels();
        addDefaultChannels();
    }

    @Override
    public void setOnItemCheckChangedListener(MyRadioGroup.OnItemListener onItemCheckChangedListener) {
        super.setOnItemCheckChangedListener(onItemCheckChangedListener);
    }

    @Override
    public void setOnItemClickListener(MyRadioGroup.OnItemListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    public void setOnPayChannelInitListener(OnPayChannelInitListener onPayChannelInitListener) {
        this.initListener = onPayChannelInitListener;
    }

    private void loadChannels() {
        FansRequestUtil.getInstance().getPayChannels()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PayChannelBean>() {
                    @Override
                    protected void onSuccess(@NotNull PayChannelBean bean) {
                        // Only a non-empty server list changes anything; empty or null data keeps
                        // the current rows.
                        showChannels(bean.data);
                    }
                });
    }

    private void addDefaultChannels() {
        List<PayChannelBean.DataEntity> list = new ArrayList<>();
        PayChannelBean.DataEntity wechat = new PayChannelBean.DataEntity();
        wechat.payChannel = CHANNEL_WECHAT;
        wechat.payName = "微信支付";
        list.add(wechat);
        PayChannelBean.DataEntity alipay = new PayChannelBean.DataEntity();
        alipay.payChannel = CHANNEL_ALIPAY;
        alipay.payName = "支付宝支付";
        list.add(alipay);
        showChannels(list);
    }

    private void showChannels(List<PayChannelBean.DataEntity> list) {
        // Empty or null input returns early, so both the earlier rows and channels are kept.
        if (ArrayUtils.isEmpty(list))
            return;
        // channels is replaced together with the rows, so it describes the entries shown and is
        // what pay indexes with the checked position.
        channels = list;
        removeAllViews();
        for (int i = 0; i < channels.size(); i++) {
            PayChannelBean.DataEntity dataEntity = channels.get(i);
            // With attachToParent true each row is added straight to this group;
            // executePendingBindings applies the entity's fields to the row at once.
            ViewPayItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_pay_item, this, true);
            binding.setDataEntity(dataEntity);
            binding.executePendingBindings();
            // Dividers go only between rows, so two channels give three children: a row, a 1 px
            // line with 15 dp side margins, and a row.
            if (i < channels.size() - 1) {
                View line = new View(getContext());
                line.setBackgroundResource(R.color.color_eee);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = params.rightMargin = ViewUtils.dp2px(15.0F);
                addView(line, params);
            }
        }
        // Checks the first row only when nothing is checked yet, so a rebuild keeps an existing
        // checked position.
        if (getCheckedPosition() < 0)
            setChecked(0);
        if (initListener != null) {
            initListener.onInit();
        }
    }

    private void payByWechat(PayBean response, @Nullable OnPayListener listener) {
        WXPay.getInstance().pay(response.data, new WXPay.WXPayResultCallBack() {
            @Override
            public void onError(int code) {
                // The error code is dropped, and the listener gets a fixed message.
                if (listener != null) {
                    listener.onFailure("微信支付失败！");
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onFailure("微信支付取消");
                }
            }

            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    private void payByAlipay(PayBean response, @Nullable OnPayListener listener) {
        // The Alipay wrapper is given the top activity from ActivityStackManager and the result
        // field of the response data.
        new Alipay(ActivityStackManager.getTopActivity(), response.data.result, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onResultError(int code) {
                if (listener != null) {
                    listener.onFailure("支付宝支付失败！");
                }
            }

            // A pending result is reported through onFailure, not onSuccess.
            @Override
            public void onPending() {
                if (listener != null) {
                    listener.onFailure("支付宝支付等待中...");
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onFailure("支付宝支付取消");
                }
            }
        }).pay();
    }


    /**
     * 支付
     */
    public void pay(@NotNull String orderNo, @Nullable OnPayListener listener) {
        // The channel is read before the request, so the response is dispatched by the channel
        // that was checked when pay was called.
        int channel=channels.get(getCheckedPosition()).payChannel;
        JsonObjectUtils requestParams = JsonObjectUtils.newPut("orderNo", orderNo)
                .put("payChannel", channel);
        FansRequestUtil.getInstance().createPayOrder(requestParams.buildToRequestBody())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PayBean>() {
                    @Override
                    protected void onSuccess(@NotNull PayBean bean) {
                        // A channel value other than the two constants starts no payment and calls
                        // neither listener method.
                        switch (channel){
                            case CHANNEL_WECHAT:
                                payByWechat(bean,listener);
                                break;
                            case CHANNEL_ALIPAY:
                                payByAlipay(bean,listener);
                                break;
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        // After the base observer's own error handling, the server message is
                        // passed on to the listener.
                        super.showError(code, msg);
                        if (listener!=null){
                            listener.onFailure(msg);
                        }
                    }
                });
    }

    @DrawableRes
    public static int getPayIcon(@PayType int checkedId) {
        // Returns 0, meaning no drawable, for an id that is neither constant.
        int icon = 0;
        switch (checkedId) {
            case CHANNEL_WECHAT:
                icon = R.drawable.ic_wechat_pay;
                break;
            case CHANNEL_ALIPAY:
                icon = R.drawable.ic_ali_pay;
                break;
        }
        return icon;
    }

    public interface OnPayChannelInitListener {
        void onInit();
    }

    public interface OnPayListener {
        void onSuccess();

        void onFailure(String errMsg);
    }

}
