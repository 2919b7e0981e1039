/*
 * Shows the orders that can be linked to a case and hands the chosen one to the case editor.
 * Orders load from the server when the views are set up; an empty reply shows an empty-state view
 * whose button leads to a surgery-info form. Tapping an order checks for a draft saved under its
 * order number; if one exists, the user can continue it or delete it before the editor opens.
 * Opening the editor closes this screen.
 */
package com.evvalia.user.pages.cases.page;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityCaseLinkedOrderBinding;
import com.evvalia.user.databinding.ActivityCaseLinkedOrderEmptyBinding;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.SaveCaseCertificationUtils;
import com.evvalia.user.widgets.TwoButtonDialog;

import org.jetbrains.annotations.NotNull;

public class CaseLinkedOrderActivity extends BaseBindingActivity<ActivityCaseLinkedOrderBinding> {

    /**
     * The adapter is built at construction from a row layout, and initData attaches it to the
     * list.
     */
    private BaseBindingListAdapter<?, LinkedOrderCaseBean.DataEntity> adapter = BaseBindingListAdapter.ofLayout(R.layout.adapter_linked_order_case);

    @Override
    protected void initViews() {
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            LinkedOrderCaseBean.DataEntity bean = adapter.getData().get(position);
            // With no draft for this order, the editor opens directly.
            if (SaveCaseCertificationUtils.getWallCase(bean.orderNo) == null) {
                openEditor(bean);
            } else {
                new TwoButtonDialog.Builder(this)
                        .setTitle("您有上次保留内容可供编辑，继续编辑或删除保留内容发布新内容？")
                        .setContent("")
                        .setConfirm("继续编辑", ((dialog, view) -> {
                            dialog.dismiss();
                            openEditor(bean);
                        }))
                        .setCancel("发布新内容", ((dialog, view) -> {
                            dialog.dismiss();
                            // Drops the draft saved for this order before opening the editor.
                            SaveCaseCertificationUtils.removeWallCase(bean.orderNo);
                            openEditor(bean);
                        }))
                        .build().show();
            }

        });
        loadLinkedOrders();
    }

    @Override
    protected void initData() {
        getBinding().rvList.setAdapter(adapter);
    }

    @Override
    protected void initParams() {
    }

    /**
     * Bound from the empty-state layout; opens the surgery-info form and closes this list.
     */
    public void onAddCertification(View v){
        openActivity(ContributionEditSurgeryInfoActivity.class);
        finish();
    }

    /**
     * Passes the order to the editor, then finishes this activity.
     */
    private void openEditor(LinkedOrderCaseBean.DataEntity bean) {
        Navigation.getInstance().getRouter().openCaseEdit(getActivity(), bean);
        finish();
    }

    private void loadLinkedOrders() {
        FansRequestUtil.getInstance().getLinkedOrderCases()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<LinkedOrderCaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull LinkedOrderCaseBean linkedOrderCaseBean) {
                        // With empty or missing data, the empty view is inflated, sized to fill
                        // and centred, and shown on the list's parent with a light background.
                        // Otherwise the content is shown and the rows are replaced.
                        if (ArrayUtils.isEmpty(linkedOrderCaseBean.data)) {
                            ActivityCaseLinkedOrderEmptyBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.activity_case_linked_order_empty, null, false);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            params.gravity = Gravity.CENTER;
                            emptyBinding.getRoot().setLayoutParams(params);
                            // The empty view's button calls onAddCertification on this activity.
                            emptyBinding.setActivity((CaseLinkedOrderActivity) getActivity());
                            StateViewUtils.custom((View) getBinding().rvList.getParent()).setBackgroundRes(R.color.color_f8f8f8).setStateView(emptyBinding.getRoot()).show();
                        } else {
                            StateViewUtils.showContent((View) getBinding().rvList.getParent());
                            adapter.setNewData(linkedOrderCaseBean.data);
                        }
                    }
                });
    }

}
