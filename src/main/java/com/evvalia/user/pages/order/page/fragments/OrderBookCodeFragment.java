/*
 * Shows an order's booking code as text and as a QR code. It observes the order detail in an
 * OrderPayViewModel shared through the host activity. Each non-null detail updates the text at
 * once and starts building the QR image on a pool thread. The finished bitmap is posted back to
 * the image view's thread before it is set.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.utils.ThreadPoolUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.zxing.encode.CodeCreator;

public class OrderBookCodeFragment extends BaseFragment {

    public static final String ORDER_NO = "order_no";

    @BindView(R.id.tv_order_book_code)
    TextView tvOrderBookCode;
    @BindView(R.id.iv_order_book_qr_code)
    ImageView ivOrderBookQrCode;

    OrderPayViewModel viewModel;

    private void generateQrCode(String content) {
        ThreadPoolUtils.execute(() -> {
            // Encoding runs off the main thread and produces a 400 by 400 pixel image.
            Bitmap qrCodeBitmap = CodeCreator.createQRCode(content, 400, 400, null);
            // post runs the update on the thread that owns the view, because Android views may
            // only be changed there.
            ivOrderBookQrCode.post(() -> {
                // A null bitmap leaves the previous image in place.
                if (qrCodeBitmap != null) {
                    ivOrderBookQrCode.setImageBitmap(qrCodeBitmap);
                }
            });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_book_code;
    }

    @Override
    protected void initViews(View mainView) {

    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(getActivity()).get(OrderPayViewModel.class);

        viewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                if (orderDetailBean != null && orderDetailBean.data != null) {
                    tvOrderBookCode.setText(orderDetailBean.data.bookCode);
                    // The QR content joins the order number and the booking code with a bar. For
                    // example, orderNo A1 and bookCode B2 give "A1|B2".
                    generateQrCode(orderDetailBean.data.orderNo + "|" + orderDetailBean.data.bookCode);
                }
            }
        });

    }

    @Override
    protected void initEvents() {

    }
}
