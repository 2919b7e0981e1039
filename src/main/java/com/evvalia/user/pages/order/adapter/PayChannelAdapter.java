/*
 * Shows a single-choice list of payment channels, each with a logo, a name and a radio button. The
 * adapter tracks the chosen row in selectedPosition and draws every row's radio button from that
 * value. When a row is tapped, the listener set in the constructor moves the selection, writes
 * that channel's code into the optional OrderPayViewModel, and redraws the whole list. The
 * starting position is not written to the view model; only a tap does that.
 */
package com.evvalia.user.pages.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.order.PayChannelBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;

public class PayChannelAdapter extends BaseQuickAdapter<PayChannelBean.DataEntity,BaseViewHolder>{
    /**
     * This is an index into getData(). It is not range-checked, so a start value outside the list
     * simply leaves every radio unchecked.
     */
    private int selectedPosition;
    @Nullable
    private final OrderPayViewModel viewModel;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This constructor preselects the first row.
     */
    public PayChannelAdapter(OrderPayViewModel viewModel) {
        this(0,viewModel);
    }

    public PayChannelAdapter(int selectPosition, @Nullable OrderPayViewModel viewModel) {
        super(R.layout.item_pay_channel);
        this.selectedPosition = selectPosition;
        this.viewModel = viewModel;
        // A tap moves the selection and pushes the tapped channel's code, as a string, into
        // viewModel.getPayChannel(). The push is skipped when viewModel is null. The full redraw then
        // unchecks the previously checked row.
        setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            if (viewModel != null) {
                // For example, a tap on a row whose payChannel is 2 sets the LiveData value to
                // "2".
                viewModel.getPayChannel().setValue(String.valueOf(getData().get(position).payChannel));
            }
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayChannelBean.DataEntity item) {
        ImageView img=baseViewHolder.getView(R.id.iv_logo);
        TextView tvPay=baseViewHolder.getView(R.id.tv_pay);
        RadioButton rbCheck=baseViewHolder.getView(R.id.cb_select);

        // Every bind sets the checked state to true or false, because recycled rows would
        // otherwise keep a stale check mark.
        rbCheck.setChecked(selectedPosition==baseViewHolder.getAdapterPosition());

        // Channel 1 shows the WeChat Pay logo and channel 2 the Alipay logo. Any other code hides
        // the logo with INVISIBLE rather than GONE, so the name keeps the same position in every
        // row.
        switch (item.payChannel){
            case 1:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.ic_wechat_pay);
                break;
            case 2:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.ic_ali_pay);
                break;
            default:
                img.setVisibility(View.INVISIBLE);
                break;
        }
        tvPay.setText(item.payName);
    }
}
