/*
 * Shows a doctor's upcoming schedule as four cards and starts a booking from them. It watches the
 * activity-wide DoctorDetailViewModel; each doctor it receives triggers a schedule request by
 * docId, and a non-empty reply makes the hidden root visible and binds the cards through
 * ArrangeCardUtils. A card tap opens ChatDocArrangeSelectDialog. openSchedule opens
 * DoctorHomeScheduleActivity for a result. Both routes branch on bookType: 1 goes through the
 * project dialog to reserveDoc and then opens the chat, and any other value opens the
 * linked-surgery reserve page. Every entry point returns early while doctor is null.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.doctor.workbench.ArrangeBean;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.ArrangeCardUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.databinding.FragmentDocHomePageArrangeBinding;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;
import com.evvalia.user.pages.msg.page.DoctorHomeScheduleActivity;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.ChatDocArrangeSelectDialog;
import com.evvalia.user.widgets.dialog.ReserveDocHotProjectDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DocHomePageArrangeFragment extends BaseBindingFragment<FragmentDocHomePageArrangeBinding> {

    /**
     * Set from the view model; until then, every action returns early.
     */
    DoctorDetailBean.DataBean doctor;

    /**
     * dayViews, stateViews, timeViews and slotViews each hold four views, and index i across the
     * four arrays forms one card.
     */
    private TextView[] dayViews;

    private SuperTextView[] stateViews;

    private TextView[] timeViews;

    private TextView[] slotViews;

    private DoctorDetailViewModel doctorViewModel;

    @Override
    protected void initViews() {
        // Hidden until a non-empty schedule arrives.
        getBinding().getRoot().setVisibility(View.GONE);
        dayViews = new TextView[]{
                getBinding().tvDay1, getBinding().tvDay2, getBinding().tvDay3, getBinding().tvDay4
        };
        stateViews = new SuperTextView[]{
                getBinding().stvState1, getBinding().stvState2, getBinding().stvState3, getBinding().stvState4
        };
        timeViews = new TextView[]{
                getBinding().tvTime1, getBinding().tvTime2, getBinding().tvTime3, getBinding().tvTime4
        };
        slotViews = new TextView[]{
                getBinding().tvSlot1, getBinding().tvSlot2, getBinding().tvSlot3, getBinding().tvSlot4
        };
        // Scoped to the activity, so the doctor loaded elsewhere in that activity reaches this
        // fragment.
        doctorViewModel = new ViewModelProvider(getActivity()).get(DoctorDetailViewModel.class);
        doctorViewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean bean) {
                // Every new doctor value fetches the schedule again.
                if (bean != null && bean.data != null) {
                    doctor = bean.data;
                    loadArrangeList();
                }
            }
        });
    }

    /**
     * 排班接口
     */
    private void loadArrangeList() {
        if (doctor == null) return;
        FansRequestUtil.getApi().getDocArrange(JsonObjectUtils.newPut("docId", doctor.getDocId()))
                .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<ArrangeBean>() {
            @Override
            protected void onSuccess(@NotNull ArrangeBean o) {
                showArrange(o.data);
            }
        });
    }

    /**
     * 展示排班数据
     */
    private void showArrange(List<ArrangeBean.DataBean> dataBeans) {
        // An empty reply leaves visibility unchanged: still hidden on the first load, or showing
        // earlier cards on a later one.
        if (ArrayUtils.isEmpty(dataBeans)) {
            return;
        }
        getBinding().getRoot().setVisibility(View.VISIBLE);
        ArrangeCardUtils.bindArrangeCards(
                dayViews,
                stateViews,
                timeViews,
                slotViews,
                dataBeans,
                (item) -> {
                    // A card passes its arrangeType and its bar-day date to the selection dialog.
                    showArrangeDialog(item.arrangeType, item.getBarDayDate());
                }
        );
    }

    private void submitReserve(DocHomePageReserveBean reserve) {
        if (doctor == null) return;
        // docId is always taken from the current doctor, whatever the caller set.
        reserve.docId = doctor.getDocId();
        new ReserveDocHotProjectDialog(getActivity(), doctor.getDocName(), doctor.getProject(),
                selected -> {
                    // Joins the chosen project names with "+". For example, ["A", "B"] gives
                    // "A+B", and an empty selection gives "".
                    StringBuilder projects = new StringBuilder();
                    for (String item : selected) {
                        if (projects.length() > 0) {
                            projects.append("+");
                        }
                        projects.append(item);
                    }
                    reserve.projectName = projects.toString();
                    FansRequestUtil.getApi().reserveDoc(JsonObjectUtils.newObj(reserve))
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new BaseObserver<BaseBean>() {
                                @Override
                                protected void onSuccess(@NotNull BaseBean baseBean) {
                                    // Waits 500 ms before opening the chat, and skips it if the
                                    // fragment has lost its activity by then.
                                    new Handler().postDelayed(() -> {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        Navigation.getInstance().getRouter().openChat(getActivity(), doctor.getDocId());
                                    }, 500);
                                }
                            });
                }).show();
    }

    private void showArrangeDialog(int type, String reserveDate) {
        if (doctor == null) return;
        ChatDocArrangeSelectDialog dialog = new ChatDocArrangeSelectDialog(
                getActivity(),
                doctor.getDocId(),
                type,
                reserveDate,
                data -> {
                    data.docId = doctor.getDocId();
                    // bookType 1 books directly after the project choice. Any other value hands
                    // the data to the linked-surgery reservation page.
                    if (data.bookType == 1) {
                        submitReserve(data);
                    } else {
                        Navigation.getInstance().getRouter().openReserveLinkedSurgery(getActivity(), data);
                    }
                });
        dialog.show();
    }

    public void openSchedule(View view) {
        if (doctor == null) return;

        RxActivityResult.with(this)
                .startForResult(new Intent(getActivity(), DoctorHomeScheduleActivity.class)
                        .putExtra("docId", doctor.getDocId()))
                .subscribe(result -> {
                    // Results other than RESULT_OK, and null results, do nothing.
                    if (result == null) {
                        return;
                    }
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Reads the reserve parameters from the "reserve_params" extra, then
                        // routes them by bookType in the same way as the card dialog.
                        DocHomePageReserveBean reserveBean = (DocHomePageReserveBean) result.getData()
                                .getSerializableExtra("reserve_params");
                        reserveBean.docId = doctor.getDocId();
                        if (reserveBean.bookType == 1) {
                            submitReserve(reserveBean);
                        } else {
                            Navigation.getInstance().getRouter().openReserveLinkedSurgery(getActivity(), reserveBean);
                        }
                    }
                });

    }
}
