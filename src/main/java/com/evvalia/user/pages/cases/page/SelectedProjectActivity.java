/*
 * Two-level label picker in which selections may span categories. The left list shows categories
 * and the right list shows the labels of leftAdapter.selectedPosition. A third list shows the
 * chosen label beans. One ArraySet of labelIds, seeded from the PROJECTS_KEY extra, is shared with
 * the right adapter and kept in step with the chosen list by the click handlers. On the
 * right-title click, submitSelection gathers the matching beans and returns them under
 * PROJECTS_RESULT_KEY with RESULT_OK.
 */
package com.evvalia.user.pages.cases.page;

import android.content.Intent;
import android.view.View;

import androidx.collection.ArraySet;

import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivitySelectedProjectBinding;
import com.evvalia.user.pages.cases.adapter.LinkedProjectLeftAdapter;
import com.evvalia.user.pages.cases.adapter.LinkedProjectRightAdapter;
import com.evvalia.user.pages.cases.adapter.LinkedProjectSelectedAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 选择项目（可以跨左侧分类）
 */
public class SelectedProjectActivity extends BaseBindingActivity<ActivitySelectedProjectBinding> {
    /**
     * Both keys are "projects", so the incoming id list and the outgoing bean list use the same
     * extra name.
     */
    public static final String PROJECTS_RESULT_KEY = "projects";
    public static final String PROJECTS_KEY = "projects";

    private LinkedProjectLeftAdapter leftAdapter = new LinkedProjectLeftAdapter();
    /**
     * Created in initData with the shared selectedIds, so it stays null until then. The tag
     * request's success callback dereferences it.
     */
    private LinkedProjectRightAdapter rightAdapter;
    /**
     * Holds labelIds only; the set drops duplicates, so each id counts once.
     */
    private ArraySet<String> selectedIds = new ArraySet<>();
    private LinkedProjectSelectedAdapter selectedAdapter = new LinkedProjectSelectedAdapter();

    @Override
    protected void initParams() {
        // This local shadows the field; only a non-empty list is copied into the set.
        ArrayList<String> selectedIds = getIntent().getStringArrayListExtra(PROJECTS_KEY);
        if (!ArrayUtils.isEmpty(selectedIds)) {
            this.selectedIds.addAll(selectedIds);
        }
    }

    /**
     * 设置被选择的标签view
     */
    private void refreshSelectedLayout() {
        // The selected bar is hidden whenever the chosen list is empty.
        getBinding().selectedProjectLayout.setVisibility(selectedAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取项目标签
     */
    private void loadProjectTags() {
        FansRequestUtil.getApi().getProjectTags(JsonObjectUtils.newInstance()).compose(RxUtil.applySchedulers())
               .subscribe(new BaseObserver<ProjectTag2Bean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTag2Bean data) {
                        // An empty response leaves all three lists as they were.
                        if (!ArrayUtils.isEmpty(data.data)) {
                            leftAdapter.setNewData(data.data);
                            //右侧数据加载
                            rightAdapter.setNewData(data.data.get(leftAdapter.selectedPosition).labelList);

                            //已选择的项目
                            if (!selectedIds.isEmpty()) {
                                // Rebuilds the chosen beans from the ids by scanning each
                                // category's labels in order. Ids that match no label stay in
                                // selectedIds but get no entry here.
                                ArrayList<ProjectTag2Bean.DataBean> list = new ArrayList<>();
                                for (ProjectTag2Bean.DataBean section : data.data) {
                                    if (ArrayUtils.isEmpty(section.labelList)) continue;
                                    for (ProjectTag2Bean.DataBean dataBean : section.labelList) {
                                        if (selectedIds.contains(dataBean.labelId)) {
                                            list.add(dataBean);
                                        }
                                    }
                                }
                                selectedAdapter.setNewData(list);

                                refreshSelectedLayout();
                            }


                        }
                    }
                });
    }

    /**
     * 提交项目选择，跳转回去
     */
    private void submitSelection() {
        if(selectedIds.isEmpty()) {
            ToastUtils.show("至少选择一个项目");
            return;
        }
        // The size of selectedIds is only an initial capacity; the list holds just the ids that
        // match a loaded label.
        ArrayList<ProjectTag2Bean.DataBean> list = new ArrayList<>(selectedIds.size());
        for (ProjectTag2Bean.DataBean dataBean : leftAdapter.getData()) {
            if (!ArrayUtils.isEmpty(dataBean.labelList)) {
                for (ProjectTag2Bean.DataBean tag2Bean : dataBean.labelList) {
                    if (selectedIds.contains(tag2Bean.labelId)) {
                        // Removing the id on its first match returns a label only once, even if
                        // several categories hold it. For example, ids {a,b} over categories X[a]
                        // and Y[a,b] yield [a from X, b]. This empties the shared set, which is
                        // fine because the activity finishes right after.
                        selectedIds.remove(tag2Bean.labelId);
                        list.add(tag2Bean);//直接选择的项目
                    }
                }
            }
        }
        setResult(RESULT_OK,new Intent().putExtra(PROJECTS_RESULT_KEY,list));
        finish();
    }

    @Override
    protected void initViews() {
        // The chosen list is still empty here, so the selected bar starts hidden.
        refreshSelectedLayout();
        //获取项目标签
        loadProjectTags();
    }

    @Override
    protected void initData() {
        getBinding().leftRecycler.setAdapter(leftAdapter);
        // The right adapter gets the same set instance, so changes made here are visible to it
        // when it redraws.
        getBinding().rightRecycler.setAdapter(rightAdapter = new LinkedProjectRightAdapter(selectedIds));
        getBinding().selectedRecycler.setAdapter(selectedAdapter);

        //监听
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftAdapter.selectedPosition = position;
            // Redraws every category so the old and new selectedPosition both update.
            leftAdapter.notifyDataSetChanged();
            ProjectTag2Bean.DataBean dataBean = leftAdapter.getData().get(leftAdapter.selectedPosition);
            //联动右侧数据加载
            rightAdapter.setNewData(dataBean.labelList);
        });

        //右侧
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectTag2Bean.DataBean dataBean = rightAdapter.getData().get(position);
            if (selectedIds.contains(dataBean.labelId)) {
                selectedIds.remove(dataBean.labelId);
                // indexOf relies on equals; if no matching bean is in the chosen list, only the id
                // is dropped.
                int i = selectedAdapter.getData().indexOf(dataBean);
                if (i >= 0) {
                    selectedAdapter.getData().remove(i);
                    selectedAdapter.notifyItemRemoved(i);
                }
            } else {
                selectedIds.add(dataBean.labelId);
                selectedAdapter.getData().add(dataBean);
                // New picks go to the end of the chosen list, so the inserted index is size minus
                // one.
                selectedAdapter.notifyItemInserted(selectedAdapter.getData().size() - 1);
            }
            rightAdapter.notifyItemChanged(position);

            refreshSelectedLayout();
        });

        //已选
        selectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectTag2Bean.DataBean dataBean = selectedAdapter.getData().get(position);
            selectedAdapter.getData().remove(position);
            selectedIds.remove(dataBean.labelId);
            selectedAdapter.notifyItemRemoved(position);
            // The removed label may sit on any row of the right list, or in another category, so
            // the whole right list is redrawn.
            rightAdapter.notifyDataSetChanged();

            refreshSelectedLayout();
        });



    }

    @Override
    public void onRightClick(View view) {
        // The base handler runs first; submission then either shows a toast and stays open on an
        // empty selection, or finishes with the result.
        super.onRightClick(view);
        submitSelection();
    }
}
