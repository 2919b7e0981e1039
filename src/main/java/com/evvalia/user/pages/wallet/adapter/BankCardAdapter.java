/*
 * Fills each row of the item_bank_card_list layout from a card entry: bank name and logo, a
 * gradient background built from two hex colours, two vein images, the card type and the number.
 * The unbind button opens a two-button confirmation, and its confirm button goes to message
 * verification with the row's card id.
 */
package com.evvalia.user.pages.wallet.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.wallet.BankCardBean;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;
import com.evvalia.user.widgets.TwoButtonDialog;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean.DataBean, BaseViewHolder> {
    /**
     * Holds the most recently built confirmation dialog. Both buttons dismiss through this field
     * rather than through their dialog parameter, so one field is shared by every row.
     */
    TwoButtonDialog dialog;
    public Activity activity;
    public BankCardAdapter(Activity activity) {
        super(R.layout.item_bank_card_list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean.DataBean item) {
        SuperTextView stvBg = helper.getView(R.id.stv_bg);
        TextView stvUnbind = (SuperTextView) helper.getView(R.id.stv_unbind);
        ImageView ivRightBg = helper.getView(R.id.iv_right_bg);
        ImageView ivLeftBg = helper.getView(R.id.iv_left_bg);
        ImageView ivBankLogo = helper.getView(R.id.iv_bank_logo);
        RoundedFrameLayout flBankLogo = helper.getView(R.id.fl_bank_logo);
        TextView tvBankName = helper.getView(R.id.tv_bank_name);
        TextView tvBankCardType = helper.getView(R.id.tv_bank_card_type);
        NumberTextView ntvBankNo = helper.getView(R.id.ntv_bank_no);
        // Captured here so the click listener uses this row's card id even after the row is bound
        // again.
        String cardId = item.cardId;
        ViewUtils.setText(tvBankName, item.bankName);
        BaseImageUtil.displayImage(ivBankLogo,item.bankLogo);
        stvBg.setShaderEnable(true);
        // Colours are stored without "#", which is added here; gradualColorStart "FF8800" is
        // parsed as "#FF8800".
        stvBg.setShaderStartColor(Color.parseColor("#"+item.gradualColorStart));
        stvBg.setShaderEndColor(Color.parseColor("#"+item.gradualColorEnd));
        BaseImageUtil.displayImage(ivLeftBg,item.leftVeinImg);
        BaseImageUtil.displayImage(ivRightBg,item.rightVeinImg);
        tvBankCardType.setText(item.cardTypeDesc);
        TextViewHelper.setTextOrHide(ntvBankNo,item.bankNumber);
        stvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // bandType 1 chooses the bank-card title and any other value the account title;
                 // the content is left empty.
                 dialog =new TwoButtonDialog.Builder(activity)
                        .setTitle(item.bandType ==1?"确定解绑银行卡？":"确定解绑支付宝账号？")
                        .setContent("")
                        .setConfirm("确定", new TwoButtonDialog.OnButtonClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                // Confirm opens message verification for this row's cardId, then
                                // dismisses the dialog.
                                Navigation.getInstance().getRouter().openBankCardMessageVerify(activity,cardId);
                                BankCardAdapter.this.dialog.dismiss();
                            }
                        })
                        .setCancel("取消", new TwoButtonDialog.OnButtonClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                BankCardAdapter.this.dialog.dismiss();
                            }
                        }).build();
                 dialog.show();
            }
        });
    }
}
