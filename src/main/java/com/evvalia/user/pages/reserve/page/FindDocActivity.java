/*
 * Starts the find-doctor flow by loading project labels into a wrapping tag grid, where the user
 * may select up to three. Selections are kept by labelName in selectedNames. The same set instance
 * is handed to ProjectTagAdapter, and the click handler changes the set and then tells the adapter
 * which rows to redraw. onClickNex refuses an empty selection, passes the full selected label
 * beans to the project-detail step and closes this screen.
 */
package com.evvalia.user.pages.reserve.page;

import android.text.TextUtils;
import android.view.View;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.bean.common.IProjectTagBean;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityFindDocBinding;
import com.evvalia.user.pages.reserve.adapter.ProjectTagAdapter;
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FindDocActivity extends BaseBindingActivity<ActivityFindDocBinding> {

    private ProjectTagAdapter adapter;

    /**
     * Keyed by labelName rather than id, so labels that share a name are selected and counted
     * together.
     */
    private HashSet<String> selectedNames = new HashSet<>();

    /**
     * An empty string means at least one project is selected; otherwise the text is the toast
     * shown by onClickNex.
     */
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

    private void loadProjectTags() {
        // Data is copied into a new ArrayList before it is set; a response with no labels leaves
        // the adapter's current data unchanged.
        FansRequestUtil.getInstance().getProjectLabels().compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<ProjectTag2Bean>() {
            @Override
            protected void onSuccess(@NotNull ProjectTag2Bean projectTag2Bean) {
                if (!ArrayUtils.isEmpty(projectTag2Bean.data)) {
                    adapter.setNewData(new ArrayList<>(projectTag2Bean.data));
                }
            }
        });
    }

    @Override
    protected void initViews() {
        initImmersionBar();
        loadProjectTags();
    }

    @Override
    protected void initData() {

        getBinding().recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        getBinding().recyclerView.setNestedScrollingEnabled(false);

        adapter = new ProjectTagAdapter(selectedNames);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ProjectTag2Bean.DataBean dataBean = (ProjectTag2Bean.DataBean) adapter.getData().get(position);
            // refresh every item when the selection reaches or leaves the limit of 3
            boolean reload = false;
            // For example, with two selected, adding a third sets reload; with three selected,
            // removing one leaves two and also sets reload. Any other toggle redraws only the
            // clicked row.
            if (!selectedNames.contains(dataBean.labelName)) {
                // A fourth pick is refused with a toast and returns early, so neither the set, the
                // rows nor the button change.
                if (selectedNames.size() >= 3) {
                    ToastUtils.show("您最多可以选择3个");
                    return;
                }
                selectedNames.add(dataBean.labelName);
                if (selectedNames.size() >= 3) {
                    reload = true;
                }
            } else {
                selectedNames.remove(dataBean.labelName);
                if (selectedNames.size() == 2) {
                    reload = true;
                }
            }
            if (reload) {
                // Rebinds every row from 0 to getItemCount(), not just the clicked one.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            } else {
                adapter.notifyItemChanged(position);
            }
            updateSubmitButton();
        });
    }

    @Override
    protected void initParams() {

    }

    public void onClickNex(View view) {
        String errorMessage = getSelectionError();
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.show(errorMessage);
            return;
        }

        // Beans are collected in adapter order, not click order, and every label whose name is
        // selected is included. The cast holds because loadProjectTags fills the adapter only with
        // ProjectTag2Bean.DataBean items.
        ArrayList<ProjectTag2Bean.DataBean> selectList = new ArrayList<>();
        List<IProjectTagBean> dataBeans = adapter.getData();
        for (IProjectTagBean projectTagBean : dataBeans) {
            if (selectedNames.contains(projectTagBean.getLabelName())) {
                selectList.add((ProjectTag2Bean.DataBean) projectTagBean);
            }
        }

        // finish() keeps Back on the next step from returning to this selection.
        Navigation.getInstance().getRouter().openFindDocProjectDetail(this, selectList);
        finish();
    }

    /**
     * Lays the page under a transparent status bar with light icons, and keeps the window's own
     * soft input mode for keyboard handling.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(null)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true, getWindow().getAttributes().softInputMode)
                .statusBarDarkFont(false).init();
    }

}
