/*
 * Shows the tracking history for one shipment. initParams reads the tracking number and company
 * from intent extras, and initData sets up the list with a DeliveryAdapter and shows the company
 * and number. initViews requests the detail for that number and hands the returned entries to the
 * adapter. A copy button puts the tracking number on the clipboard.
 */
package com.evvalia.user.pages.order.page;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.order.DeliveryBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.order.adapter.DeliveryAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DeliveryDetailActivity extends BaseActivity {


    /**
     * These short intent keys must match whatever starts this activity; the values are read as
     * strings in initParams.
     */
    public static final String EXTRA_EXPRESS_NO = "en";
    public static final String EXTRA_EXPRESS_COMPANY = "ec";
    @BindView(R.id.tv_copy)
    SuperTextView tvCopy;
    @BindView(R.id.rv_delivery)
    RecyclerView rvDelivery;
    @BindView(R.id.tv_delivery_company)
    TextView tvDeliveryCompany;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.tv_delivery_no)
    TextView tvDeliveryNo;

    DeliveryAdapter deliveryAdapter;

    String expressNo;

    String expressCompany;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_delivery_datail;
    }

    @OnClick(R.id.tv_copy)
    public void onViewClicked() {
        ClipboardUtils.copy(expressNo);
    }

    @Override
    protected void initViews() {
        // The success callback uses deliveryAdapter, so that adapter must already exist from
        // initData when the response comes back.
        FansRequestUtil.getInstance().getDeliveryDetail(expressNo).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<DeliveryBean>() {
            @Override
            protected void onSuccess(@NotNull DeliveryBean deliveryBean) {
                List<DeliveryBean.DataBean> data = deliveryBean.data;

                // A null list leaves the adapter's current rows in place.
                if (data != null) {
                    deliveryAdapter.setNewData(data);

                }

            }
        });
    }

    @Override
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvDelivery.setLayoutManager(linearLayoutManager);
        deliveryAdapter = new DeliveryAdapter();
        rvDelivery.setAdapter(deliveryAdapter);

        // The full-width colon follows the company name, and string concatenation prints a missing
        // company as "null".
        ViewUtils.setText(tvDeliveryCompany, expressCompany + "：");
        ViewUtils.setText(tvDeliveryNo, expressNo);
    }

    @Override
    protected void initParams() {

        expressNo = getIntent().getStringExtra(EXTRA_EXPRESS_NO);
        expressCompany = getIntent().getStringExtra(EXTRA_EXPRESS_COMPANY);
    }

}
