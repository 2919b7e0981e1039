/*
 * Shows one doctor's schedule slots for a given day in a horizontal list. The constructor requests
 * the slots at once. Each whole-day entry, timeType 3, is split into a morning copy (1) and an
 * afternoon entry (2). An empty result shows a short toast and closes the dialog. Tapping a slot's
 * reserve view builds a DocHomePageReserveBean, hands it to the listener and closes. With exactly
 * one slot, the top close image is hidden, and the item shows its own cancel view with wider
 * margins instead.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterDocArrangeSelectBinding;
import com.evvalia.user.databinding.DialogChatDocArrangeSelectBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChatDocArrangeSelectDialog extends BaseBindingDialog<DialogChatDocArrangeSelectBinding> {

    private final OnDocArrangeSelectedListener listener;
    /**
     * Reused and cleared on every showArranges call, so a later response replaces the list instead
     * of appending to it.
     */
    private List<DayArrangeBean.DataBean> arrangeList = new ArrayList<>();
    private final MyAdapter adapter = new MyAdapter();
    private final String docId;

    public ChatDocArrangeSelectDialog(@NonNull Activity activity, String docId, int arrangeType, String dayDate, OnDocArrangeSelectedListener listener) {
        super(activity);
        this.listener = listener;
        this.docId = docId;
        // Starts before the dialog is shown; the response fills the adapter that was created with
        // this object.
        requestArranges(docId, arrangeType, dayDate);
    }

    private void requestArranges(String docId, int arrangeType, String dayDate) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("docId", docId);
        jsonObject.addProperty("arrangeType", arrangeType);
        jsonObject.addProperty("dayDate", dayDate);
        FansRequestUtil.getInstance().getDayArrange(jsonObject)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<DayArrangeBean>() {
                    @Override
                    protected void onSuccess(@NotNull DayArrangeBean bean) {
                        showArranges(bean.data);
                    }
                });
    }

    @Override
    protected void setWindowParams(WindowManager.LayoutParams p) {
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Example: [A type 3, B type 1] becomes [copy of A type 1, A type 2, B type 1], three items,
     * so the close image stays visible.
     */
    private void showArranges(List<DayArrangeBean.DataBean> list) {
        if (ArrayUtils.isEmpty(list)) {
            ToastUtils.showShort("该医生这天无排班哦");
            dismiss();
            return;
        }
        arrangeList.clear();
        for (DayArrangeBean.DataBean dataBean : list) {
            if (dataBean.timeType == 3) {
                // The clone keeps every other field, so both halves share the date, address and
                // arrangeId. The received object itself is changed to type 2.
                DayArrangeBean.DataBean morningBean = dataBean.clone();
                morningBean.timeType = 1;
                arrangeList.add(morningBean);
                dataBean.timeType = 2;
                arrangeList.add(dataBean);
            } else {
                arrangeList.add(dataBean);
            }
        }
        this.adapter.setData(this.arrangeList);
        // Hidden for a single slot because that item shows its own cancel view, which also closes
        // the dialog.
        getBinding().closeImage.setVisibility(this.arrangeList.size() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().listView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        getBinding().listView.setAdapter(this.adapter);
    }

    public void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Converts a chosen slot into the reservation bean. The date "yyyy年MM月dd日" becomes
     * "yyyy-MM-dd", and timeType and consultType are stored as strings. The listener is called
     * without a null check, so it must be provided.
     */
    private void selectArrange(DayArrangeBean.DataBean bean) {
        DocHomePageReserveBean reserveBean = new DocHomePageReserveBean();
        reserveBean.docId = this.docId;
        reserveBean.bookType = bean.arrangeType;
        reserveBean.addressId = bean.addressId;
        reserveBean.hospital = bean.addressHospital;
        reserveBean.timeType = bean.timeType + "";
        reserveBean.address = bean.addressDetail;
        reserveBean.bookDate = bean.arrangeDate.replace("年", "-").replace("月", "-").replace("日", "");
        reserveBean.arrangeId = bean.arrangeId;
        reserveBean.hospitalProcess = bean.hospitalProcess;
        reserveBean.consultType = bean.consultType + "";
        reserveBean.diagnosisAmount = bean.diagnoseAmount;
        // The listener runs before dismiss, while the dialog is still showing.
        this.listener.onArrangeSelected(reserveBean);
        dismiss();
    }

    public interface OnDocArrangeSelectedListener {
        void onArrangeSelected(DocHomePageReserveBean bean);
    }

    private class MyAdapter extends BaseBindingListAdapter<AdapterDocArrangeSelectBinding, DayArrangeBean.DataBean> {

        /**
         * The pattern must match arrangeDate's format; a parse failure is only logged and leaves
         * the weekday suffix empty.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        /**
         * Read once when the adapter is created, so later rotations or size changes are not
         * reflected.
         */
        int screenWidth = ChatDocArrangeSelectDialog.this.getActivity().getResources().getDisplayMetrics().widthPixels;

        @Override
        protected void onBindItem(BaseBindingViewHolder<AdapterDocArrangeSelectBinding> baseBindingViewHolder, int position, DayArrangeBean.DataBean arrange) {

            String weekdays = "";
            try {
                weekdays = TimeUtils.formatFriendlyDate(dateFormat.parse(arrange.arrangeDate).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Friendly text containing the month character is dropped. Any other non-empty text is
            // wrapped in parentheses after the date.
            if (weekdays.contains("月")) {
                weekdays = "";
            }
            if (!TextUtils.isEmpty(weekdays)) {
                weekdays = "（" + weekdays + ")";
            }
            // Only timeType 1 gets the morning label with 09:30; every other value, including the
            // split type 2, gets the afternoon label with 13:30.
            if (arrange.timeType == 1) {
                baseBindingViewHolder.getBinding().dateView.setText(arrange.arrangeDate + weekdays + "  上午" + "09: 30");
            } else {
                baseBindingViewHolder.getBinding().dateView.setText(arrange.arrangeDate + weekdays + "  下午" + "13: 30");
            }

            baseBindingViewHolder.getBinding().cancelView.setOnClickListener(ChatDocArrangeSelectDialog.this::onCloseClick);

            // Cast assumes the item root's layout params are MarginLayoutParams; the margins and
            // width are changed on this object directly.
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) baseBindingViewHolder.itemView.getLayoutParams();
            // One slot gets the cancel view and 27.5 dp side margins, while several get 7.5 dp
            // margins and no cancel view. The width is screen width minus 70 dp in both cases.
            if (getData().size() == 1) {
                baseBindingViewHolder.getBinding().cancelView.setVisibility(View.VISIBLE);
                margins.leftMargin = margins.rightMargin = ViewUtils.dp2px(27.5f);
                margins.width = screenWidth - ViewUtils.dp2px(70.0f);
            } else {
                baseBindingViewHolder.getBinding().cancelView.setVisibility(View.GONE);
                margins.leftMargin = margins.rightMargin = ViewUtils.dp2px(7.5f);
                margins.width = screenWidth - ViewUtils.dp2px(70.0f);
            }

            baseBindingViewHolder.getBinding().reserveView.setOnClickListener(view -> {
                selectArrange(arrange);
            });
        }
    }
}
