/*
 * Dialog pinned to the bottom of the screen for choosing a coupon for one goods item. initView
 * creates the adapter, requests the usable coupons for goodsId and wires the listeners; when the
 * list arrives, the coupon matching selectedCouponId is preselected. The current choice is held in
 * two places that selectPosition keeps in step: the adapter's selected position and the rbSelected
 * button that stands for using no coupon. Redeeming a code appends the new coupon to the list, and
 * confirm reports the chosen couponId or "-1".
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.bean.user.mine.CouponListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.LeftTipBubbleWindow;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.DialogSelectedCouponBinding;
import com.evvalia.user.pages.home.adapter.SelectedCouponAdapter;

import org.jetbrains.annotations.NotNull;

public class SelectedCouponDialog extends BaseBindingDialog<DialogSelectedCouponBinding> {

    /**
     * Created in initView; the listeners, network callbacks and confirm handler all read it, so
     * none of them may run before initView.
     */
    private SelectedCouponAdapter adapter;

    private final OnSelectedListener listener;
    @NonNull
    private final String goodsId;
    @Nullable
    private final String selectedCouponId;


    public SelectedCouponDialog(@NonNull Activity context, @NonNull String goodsId, @Nullable String selectedCouponId, OnSelectedListener listener) {
        super(context);
        this.goodsId = goodsId;
        this.selectedCouponId = selectedCouponId;
        this.listener = listener;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new SelectedCouponAdapter(goodsId);
        getBinding().rvList.setAdapter(adapter);
        loadCoupons();
        setupListeners();
    }

    /**
     * 加载卡券列表
     */
    private void loadCoupons() {
        JsonObjectUtils params = JsonObjectUtils.newPut("goodsIds", new String[]{goodsId});
        FansRequestUtil.getInstance().getUsableCoupons(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CouponListBean.CouponListArrayBean>() {
                    @Override
                    protected void onSuccess(@NotNull CouponListBean.CouponListArrayBean response) {
                        adapter.setNewData(response.data);
                        // Stops at the first coupon whose id equals selectedCouponId; a null
                        // selectedCouponId matches nothing and leaves no position selected.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            //选中指定的优惠券
                            if (adapter.getData().get(i).couponId.equals(selectedCouponId)) {
                                selectPosition(i);
                                break;
                            }
                        }
                    }
                });
    }

    private void setupListeners() {
        //输入变化时更新"立即兑换"的背景
        getBinding().etExchange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitBackground();
            }
        });

        //列表点击选择的规则
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CouponListBean.DataBean.RecordsBean item = adapter.getData().get(position);
            //不适用本次商品
            if (!ArrayUtils.isEmpty(item.goodsIds) && !item.goodsIds.contains(goodsId)) {
                ToastUtils.showShort("抱歉，此券不适用～");
                return;
            }
            //否则是选中
            selectPosition(position);
        });


    }


    /**
     * 提交
     */
    public void onConfirmClick(View view) {
        if (listener != null) {
            // A negative selected position means the no-coupon option is chosen, and it is
            // reported as the literal "-1" rather than null.
            if (adapter.getSelectedPosition() >= 0) {
                listener.onCouponSelected(adapter.getData().get(adapter.getSelectedPosition()).couponId);
            } else {
                listener.onCouponSelected("-1");
            }
        }
        dismiss();
    }

    /**
     * 立即兑换
     */
    public void onExchangeClick(View view) {
        // Validation runs again on click because the background colour only signals validity; it
        // does not disable the button.
        String errMsg = getCodeError();
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.showShort(errMsg);
            return;
        }
        FansRequestUtil.getInstance().exchangeCoupon(getBinding().etExchange.getText().toString().trim())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CouponListBean.CouponDataBean>() {
                    @Override
                    protected void onSuccess(@NotNull CouponListBean.CouponDataBean response) {
                        if (response.data == null) {
                            return;
                        }
                        // The redeemed coupon is appended at the end and announced with
                        // notifyItemInserted on that last index; it is not selected automatically.
                        adapter.getData().add(response.data);
                        adapter.notifyItemInserted(adapter.getData().size() - 1);
                        // Clearing the field fires afterTextChanged, which switches the redeem
                        // button back to its invalid-state background.
                        getBinding().etExchange.setText("");
                        BaseActivity.hideKeyboardFrom(getBinding().etExchange);
                    }
                });
    }

    /**
     * 优惠码帮助
     */
    public void onHelpClick(View view) {
        new LeftTipBubbleWindow(getActivity(), "联系客服领取专属兑换码")
                .show(view, 1, 2, -ViewUtils.dp2px(11f), 0);
    }


    //------------------util

    /**
     * 更新"立即兑换"的背景
     */
    private void updateSubmitBackground() {
        //是否可提交：校验通过
        boolean isSubmitEnable = TextUtils.isEmpty(getCodeError());
        // Uses the first drawable when getCodeError returns empty, and the second while the code
        // is invalid.
        getBinding().tvSubmit.setBackgroundResource(isSubmitEnable ? R.drawable.shape_ff6b59_10 : R.drawable.shape_66ff6b59_10);
    }

    /**
     * @return 空为没有错误，否则为错误信息
     */
    private String getCodeError() {
        String text = getBinding().etExchange.getText().toString().trim();
        // Example: input " ab " trims to "ab", length 2, so it fails, while "abc" passes. An empty
        // return means valid, which is why callers test the result with TextUtils.isEmpty.
        if (TextUtils.isEmpty(text) || text.length() < 3) {
            return "请输入正确的兑换码";
        }
        return "";
    }


    //-----------配置

    @Override
    protected void initWindowParams(WindowManager.LayoutParams windowLayoutParams) {
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Multiplies before dividing so integer truncation happens once: a 2340-pixel display
        // gives 2340 * 7 = 16380, then / 10 = 1638 pixels, 70% of the screen.
        windowLayoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels * 7 / 10;
        windowLayoutParams.gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.dialog_bottom_anim);
    }

    //--------监听

    /**
     * 清除选择，不使用优惠券
     */
    public void onClearClick(View view) {
        selectPosition(-1);
    }

    /**
     * 选中指定位置
     *
     * @param position 被选中的位置，小于0表示不选
     */
    private void selectPosition(int position) {
        // The radio button is checked exactly when no coupon is selected; keep both updates
        // together so the no-coupon option and the list never disagree.
        getBinding().rbSelected.setChecked(position < 0);
        adapter.setSelectedPosition(position);
    }

    /**
     * 关闭
     */
    public void onCloseClick(View view) {
        dismiss();
    }


    /**
     * 选中优惠券回调
     */
    public interface OnSelectedListener {
        /**
         * 选中优惠券回调
         *
         * @param couponId 优惠券id，未选中时为"-1"
         */
        void onCouponSelected(@NotNull String couponId);
    }
}
