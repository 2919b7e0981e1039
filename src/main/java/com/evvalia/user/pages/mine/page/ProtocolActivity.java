/*
 * Shows a list of agreement rows, hides the two rows held in rlFansReservationTicket and
 * rlFansBeforeRepay, and for each remaining row passes a route under agreement.html to loadUrl.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.rl_fans_reservation_ticket)
    RelativeLayout rlFansReservationTicket;//预约票协议
    @BindView(R.id.rl_fans_before_repay)
    RelativeLayout rlFansBeforeRepay;//预约返现协议

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // These two fields exist only to be hidden here; no click handler is registered for either
        // of them.
        rlFansReservationTicket.setVisibility(View.GONE);
        rlFansBeforeRepay.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_protocol;
    }

    @Override
    protected void initParams() {

    }


    /**
     * Each id maps to one fragment route on the same agreement.html page; an id not listed in the
     * switch does nothing.
     */
    @OnClick({R.id.rl_destroy, R.id.rl_user, R.id.information, R.id.rl_privacy, R.id.rl_after_service,
            R.id.rl_personal, R.id.rl_knowledge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.information://信息服务协议
                loadUrl("agreement.html#/information");
                break;
            case R.id.rl_after_service://售后服务协议
                loadUrl("agreement.html#/after-service");
                break;
            case R.id.rl_destroy:
                loadUrl("agreement.html#/destroy");
                break;
            case R.id.rl_user://用户使用协议
                loadUrl("agreement.html#/user-use");
                break;
            case R.id.rl_privacy://隐私协议
                loadUrl("agreement.html#/fans-privacy");
                break;
            case R.id.rl_personal://个人声明及信息使用授权协议
                loadUrl("agreement.html#/personal");
                break;
            case R.id.rl_knowledge://侵权处理流程
                loadUrl("agreement.html#/knowledge");
                break;
        }
    }
}
