/*
 * Second step of the find-doctor flow: lists the projects chosen earlier, each with its sub
 * labels, and lets the user toggle sub labels by name with no limit. Next requires at least one
 * sub label. The toolbar's right action skips the choice. Both paths go through submitSelection,
 * which builds stripped copies of the projects and opens the appeal page. selectedNames is shared
 * with FindDocProjectDetailAdapter so rows can show their state.
 */
package com.evvalia.user.pages.reserve.page;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityFindDocProjectDetailBinding;
import com.evvalia.user.pages.reserve.adapter.FindDocProjectDetailAdapter;
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FindDocProjectDetailActivity extends BaseBindingActivity<ActivityFindDocProjectDetailBinding> {

    /**
     * The extra holds a serialized ArrayList of project beans with their sub labels, not bare ids.
     */
    public final static String PROJECT_IDS_EXTRA = "projectIds";
    private FindDocProjectDetailAdapter adapter;
    private ArrayList<ProjectTag2Bean.DataBean> projects;
    private HashSet<String> selectedNames = new HashSet<>();

    private String getSelectionError() {
        if (selectedNames.isEmpty()) {
            return "请选择项目";
        }
        return "";
    }

    private void updateSubmitButton() {
        if (TextUtils.isEmpty(getSelectionError())) {
            getBinding().textView.setBackgroundResource(R.drawable.shape_2cd6b1_500);
        } else {
            getBinding().textView.setBackgroundResource(R.drawable.shape_662cd6b1_500);
        }
    }

    @Override
    protected void initData() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new FindDocProjectDetailAdapter(selectedNames);
        adapter.setNewData(projects);
        getBinding().recyclerView.setAdapter(adapter);
        // parentPosition picks the project and childItemPosition its sub label; only that row of
        // the inner adapter passed as adapter1 is redrawn.
        adapter.setOnFindDocItemClickListener((parentPosition, childItemPosition, adapter1) -> {
            ProjectTag2Bean.DataBean dataBean = ((ProjectTag2Bean.DataBean) adapter.getData().get(parentPosition)).labelList.get(childItemPosition);
            if (selectedNames.contains(dataBean.labelName)) {
                selectedNames.remove(dataBean.labelName);
            } else {
                selectedNames.add(dataBean.labelName);
            }
            adapter1.notifyItemChanged(childItemPosition);
            updateSubmitButton();
        });
    }

    @Override
    protected void initParams() {
        projects = (ArrayList<ProjectTag2Bean.DataBean>) getIntent().getSerializableExtra(PROJECT_IDS_EXTRA);
    }

    @Override
    protected void initViews() {

    }

    public void onClickNex(View view) {
        String errorMessage = getSelectionError();
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.show(errorMessage);
            return;
        }

        submitSelection(false);
    }

    /**
     * Runs the base handling first, then moves on as if nothing were selected.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        submitSelection(true);
    }

    // when skipping, every project is passed on without sub labels
    private void submitSelection(boolean isJump) {
        ArrayList<ProjectTag2Bean.DataBean> selectList = new ArrayList<>();
        List<ProjectTag2Bean.DataBean> dataBeans = adapter.getData();
        for (ProjectTag2Bean.DataBean dataBean : dataBeans) {
            // Each copy carries only labelId and a never-null labelList. For example, a project
            // with subs X and Y where only X is selected becomes a copy with [X]. When skipping,
            // every copy gets an empty list. Projects with no chosen sub labels are still passed
            // on.
            ProjectTag2Bean.DataBean newDataBean = new ProjectTag2Bean.DataBean();
            newDataBean.labelId = dataBean.labelId;
            newDataBean.labelList = new ArrayList<>();
            if (dataBean.labelList != null) {
                for (ProjectTag2Bean.DataBean projectTagBean : dataBean.labelList) {
                    if (!isJump && selectedNames.contains(projectTagBean.labelName)) {
                        newDataBean.labelList.add(projectTagBean);
                    }
                }
            }
            selectList.add(newDataBean);
        }

        // The appeal page reads these copies as its project tags; finish() removes this step from
        // the back stack.
        Navigation.getInstance().getRouter().openBeautyAppeal(this, selectList);
        finish();
    }
}
