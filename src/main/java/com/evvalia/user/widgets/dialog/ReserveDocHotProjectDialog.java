/*
 * Lets the user pick one or more hot projects for a doctor from a checkbox list, or open the full
 * project list screen for more, and returns the chosen names as a set. The dialog and its adapter
 * share one HashSet. Taps in the list toggle names in it, and a result from the full list screen
 * replaces its contents in place. The listener gets the set either on OK, which needs at least one
 * name, or as soon as the full list screen returns RESULT_OK. Both paths then close the dialog.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.ReserveProjectListActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 预约诊疗设置医生项目对话框
 */
public class ReserveDocHotProjectDialog extends BaseCommonDialog {

    /**
     * Names shown as rows, kept as given and handed to the adapter in initView.
     */
    @NonNull
    private final List<String> projects;
    /**
     * 监听器
     */
    private final OnReserveDocHotListener listener;
    /**
     * 医生姓名
     */
    private final String docName;


    /**
     * Assigned by the binding class when ButterKnife.bind runs in initView, so it is null before
     * that.
     */
    @BindView(R.id.rv_hot_project_list)
    RecyclerView rvList;

    /**
     * 已选中的热门项目列表
     */
    private HashSet<String> selectedProjects = new HashSet<>();

    /**
     * The selection always starts empty; projects only supplies the rows to choose from.
     */
    public ReserveDocHotProjectDialog(@NonNull Activity activity, String docName, @NonNull List<String> projects, OnReserveDocHotListener listener) {
        super(activity);
        this.docName = docName;
        this.projects = projects;
        this.listener = listener;
    }

    /**
     * 打开热门项目列表并加载数据
     */
    private void openProjectList() {
        // The current selection is sent as a new ArrayList so the next screen can pre-check it.
        // The doctor's name travels alongside it.
        Intent intent = new Intent(activity, ReserveProjectListActivity.class)
                .putExtra("docName", this.docName)
                // 传递之前选中的项目列表给下个界面
                .putExtra("oldData", new ArrayList<>(this.selectedProjects));
        RxActivityResult.with(activity).startIntent(intent)
                .subscribe(result -> {
                    // A null result, or any code other than RESULT_OK (such as backing out),
                    // leaves both the selection and the dialog unchanged.
                    if (result == null) return;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // 拿到新的项目列表
                        ArrayList<String> dataList = result.getData().getStringArrayListExtra("set");
                        // The list is read from the "set" extra; if it is missing, nothing
                        // changes.
                        if (dataList == null) return;
                        // Clearing and refilling keeps the same set instance that MyAdapter holds,
                        // rather than swapping in a new one. Any repeated names in the returned
                        // list collapse to one entry.
                        this.selectedProjects.clear();
                        this.selectedProjects.addAll(dataList);
                        if (this.listener != null) {
                            this.listener.onProjectsSelected(selectedProjects);
                        }
                        this.dismiss();
                    }
                })
        ;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        this.rvList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the dialog's own set, not a copy, so each checkbox tap changes
        // selectedProjects directly.
        final BaseQuickAdapter<String, BaseViewHolder> adapter = new MyAdapter(this.selectedProjects);
        adapter.setNewData(this.projects);
        this.rvList.setAdapter(adapter);
    }

    @OnClick({R.id.tv_hot_project_cancel, R.id.tv_hot_project_more, R.id.tv_hot_project_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hot_project_cancel:
                this.dismiss();
                break;
            case R.id.tv_hot_project_more:
                this.openProjectList();
                break;
            case R.id.tv_hot_project_ok:
                // 判断是否选择项目
                if (this.selectedProjects.isEmpty()) {
                    // The dialog stays open so the user can still pick a project.
                    ToastUtils.showShort("至少选择一个项目");
                    return;
                }
                // 将结果传递给外部
                if (this.listener != null) {
                    // The live selection set is passed, not a copy.
                    this.listener.onProjectsSelected(selectedProjects);
                }
                // 关闭对话框
                this.dismiss();
                break;
        }
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        applyDefaultWindowStyle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reserve_doc_hot_project;
    }

    /**
     * 热门项目列表适配器
     */
    static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * 已经选中的项目列表
         */
        private final HashSet<String> selectedSet;

        /**
         * Item clicks are wired here, so the adapter handles toggling by itself. It writes the
         * result into the set it was given.
         */
        MyAdapter(HashSet<String> set) {
            super(R.layout.adapter_reserve_doc_hot_project);
            this.selectedSet = set;
            this.setOnItemClickListener((adapter, view, position) -> {
                // Rows are looked up in the set by their text.
                final String item = this.getData().get(position);
                if (this.selectedSet.contains(item)) {
                    this.selectedSet.remove(item);
                } else {
                    this.selectedSet.add(item);
                }
                // Only the tapped row is rebound, so its checkbox redraws from the updated set.
                this.notifyItemChanged(position);
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            CheckBox checkBox = helper.getView(R.id.cb_hot_project_check);
            // The check state comes from the shared set rather than the view, so a recycled row
            // shows its own item's state.
            checkBox.setChecked(this.selectedSet.contains(item));
            checkBox.setText(item);
        }
    }

    /**
     * 热门项目选择监听器
     */
    public interface OnReserveDocHotListener {
        /**
         * Receives the dialog's own selection set.
         */
        void onProjectsSelected(HashSet<String> set);
    }
}
