/*
 * Lists the user's coupons for one status tab in a vertical list with no paging. The tab's type
 * text from the arguments is mapped to one of four status codes, and that code is the only
 * parameter of the coupon request. The returned records are handed to the adapter in a single
 * call. Loading runs from initData and again from onResume whenever the user-visible hint is true,
 * so a visible tab queries again each time it resumes.
 */
package com.evvalia.user.pages.mine.page.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.user.mine.CouponListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.adapter.MyCouponAdapter;

import org.jetbrains.annotations.NotNull;

public class MyCouponFragment extends BaseFragment {

    @BindView(R.id.rv_coupon_list)
    RecyclerView rvCouponList;
    /**
     * Argument keys read in initEvents; the position is stored but not used when loading.
     */
    public static final String POSITION_KEY = "position";
    public static final String TYPE_KEY = "type";
    MyCouponAdapter adapter;
    int position;
    String couponType;
    /**
     * Status codes sent as strings; loadCoupons maps each of the four tab label strings to one of
     * them.
     */
    public static final String STATUS_AVAILABLE = "1";
    public static final String STATUS_EXPIRING = "2";
    public static final String STATUS_USED = "3";
    public static final String STATUS_EXPIRED = "4";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    private void loadCoupons() {
        // If couponType is null or matches none of the four labels, the status stays empty and the
        // request is sent with that value.
        String couponStatus = "";
        // TextUtils.equals accepts null on either side, so a missing type just matches nothing.
        if (TextUtils.equals("可用", couponType)) {
            couponStatus = STATUS_AVAILABLE;
        } else if (TextUtils.equals("即将过期", couponType)) {
            couponStatus = STATUS_EXPIRING;
        } else if (TextUtils.equals("已使用", couponType)) {
            couponStatus = STATUS_USED;
        } else if (TextUtils.equals("已过期", couponType)) {
            couponStatus = STATUS_EXPIRED;
        }

        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("couponStatus", couponStatus);
        FansRequestUtil.getInstance().getCouponList(jsonObjectUtils)
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<CouponListBean>() {
            @Override
            protected void onSuccess(@NotNull CouponListBean couponListBean) {
                // All records arrive in one reply and go to the adapter as one list.
                adapter.setData(couponListBean.data.records);
            }
        });
    }

    @Override
    protected void initViews(View source) {
        adapter = new MyCouponAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvCouponList.setLayoutManager(layoutManager);
        // Shown by the adapter while the coupon list is empty; the go button is hidden.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_attention_list, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.drawable.ic_empty_list_coupon);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("空空如也…");
        emptyView.findViewById(R.id.tv_go).setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        rvCouponList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadCoupons();
    }

    @Override
    protected void initEvents() {
        if (arguments != null) {
            position = arguments.getInt(POSITION_KEY);
            couponType = arguments.getString(TYPE_KEY);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user-visible hint defaults to true, so a fragment whose hint is never set reloads on
        // every resume; pager tabs that are not current skip the reload.
        if (getUserVisibleHint()) {
            loadCoupons();
        }
    }

}
