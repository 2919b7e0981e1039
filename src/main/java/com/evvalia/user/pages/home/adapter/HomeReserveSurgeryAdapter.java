/*
 * Shows reserved-surgery orders as cards for HomeReserveFragment. Each bind sizes the card from
 * the screen width and wires three actions. The left text opens an interest dialog whose callback
 * asks the fragment's surgeryLoader to reload. The right text asks the server to contact the
 * order's doctor and, on success, opens a chat with docId. The header opens case editing for an
 * entity built from the order.
 */
package com.evvalia.user.pages.home.adapter;

import android.view.ViewGroup;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.api.bean.user.home.HomeReserveSurgeryBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterHomeReceiveSurgeryBinding;
import com.evvalia.user.pages.home.page.fragments.HomeReserveFragment;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.HomeReserveInterestDialog;

import org.jetbrains.annotations.NotNull;

public class HomeReserveSurgeryAdapter extends BaseBindingListAdapter<AdapterHomeReceiveSurgeryBinding, HomeReserveSurgeryBean.DataBean> {

    /**
     * Read once in pixels from the application's display metrics, so this adapter does not pick up
     * a later width change.
     */
    private final int screenWidth;
    private final int edgeMargin;
    private final HomeReserveFragment fragment;

    public HomeReserveSurgeryAdapter(HomeReserveFragment fragment) {
        screenWidth = BaseApplication.getInstance()
                .getResources()
                .getDisplayMetrics()
                .widthPixels;
        edgeMargin = ViewUtils.dp2px(15f);
        this.fragment = fragment;
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterHomeReceiveSurgeryBinding> holder, int position, HomeReserveSurgeryBean.DataBean dataBean) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.getBinding().getRoot().getLayoutParams();
        // A single card fills the width minus a 15dp edge on each side; with more cards, each is
        // narrower by two further edges. Example: a 1080px screen at 3x density gives an edge of
        // 45px. One card is 1080-45-45=990px, and several cards are 1080-45-135=900px each.
        if (getData().size() <= 1) {
            params.width = screenWidth - edgeMargin - edgeMargin;
        } else {
            params.width = screenWidth - edgeMargin - edgeMargin * 3;
        }
        // Only the first card gets the left margin. The else branch resets it to 0 because
        // recycled views keep the params from their previous position.
        if (position == 0) {
            params.leftMargin = edgeMargin;
        } else {
            params.leftMargin = 0;
        }
        holder.getBinding().getRoot().setLayoutParams(params);


        // When the dialog's callback fires, the list is reloaded through the fragment's
        // surgeryLoader with a delay argument of 100.
        holder.getBinding().leftTextView.setOnClickListener(
                view -> new HomeReserveInterestDialog(fragment.requireActivity(), dataBean.orderNo, () -> fragment.surgeryLoader.loadDelayed(100L)).show());

        holder.getBinding().rightTextView.setOnClickListener(view -> FansRequestUtil.getInstance().contactOrderDoctor(JsonObjectUtils.newPut("orderNo", dataBean.orderNo))
        .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean baseBean) {
                Navigation.getInstance().getRouter().openChat(view.getContext(), dataBean.docId);
            }
        }));

        holder.getBinding().headerLayout.setOnClickListener(view -> {
            LinkedOrderCaseBean.DataEntity entity = new LinkedOrderCaseBean.DataEntity();
            // The entity holds only the patient name (copied into both name and patientName), the
            // booking date, the order number and an empty statusDesc. Its other fields keep their
            // defaults.
            entity.name = entity.patientName = dataBean.patientName;
            entity.bookDate = dataBean.bookDate;
            entity.orderNo = dataBean.orderNo;
            entity.statusDesc = "";
            Navigation.getInstance()
                    .getRouter()
                    .openCaseEdit(view.getContext(), entity);
        });
    }
}
