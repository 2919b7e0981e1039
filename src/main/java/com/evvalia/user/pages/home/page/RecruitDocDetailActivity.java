/*
 * Shows one recruitment detail, picked by the docId intent extra, and lets the user sign up for
 * one of its projects. initParams reads docId, which loadDocDetail and both dialogs need, so it
 * has to run before initViews requests the detail. bindDocDetail stores the result in docDetail
 * and fills the data binding, the project lists, the conditions and the rules. onClickRegister
 * does nothing until that has happened. Signing up runs from the project dialog to
 * submitRegistration and then to the customer service screen.
 */
package com.evvalia.user.pages.home.page;

import android.app.Activity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.home.HomeWelfareDocListBean;
import com.evvalia.api.bean.user.home.RecruitDocDetailBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityRecruitDocDetailBinding;
import com.evvalia.user.utils.CallCenterUtils;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.widgets.dialog.DocProfileDialog;
import com.evvalia.user.widgets.dialog.MainRecruitRuleDialog;
import com.evvalia.user.widgets.dialog.SelectedTextDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecruitDocDetailActivity extends BaseBindingActivity<ActivityRecruitDocDetailBinding> {

    /**
     * Intent extra key for the id, which initParams reads as a String.
     */
    public static final String EXTRA_DOC_ID = "docId";

    private String docId;
    /**
     * Stays null until loadDocDetail succeeds; onClickRegister checks it to know that the detail
     * has loaded.
     */
    private RecruitDocDetailBean.DataBean docDetail;

    /**
     * 提交报名
     */
    private void submitRegistration(String projectName) {
        // The request body carries docId and the chosen project name. onSuccess, the only callback
        // overridden here, opens the customer service screen.
        FansRequestUtil.getInstance().signUpRecruit(JsonObjectUtils.newPut("docId", docId).put("project", projectName))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        CallCenterUtils.startCustomerService(RecruitDocDetailActivity.this.getActivity());
                    }
                });
    }

    /**
     * 获取专家详情
     */
    private void loadDocDetail(){
        FansRequestUtil.getInstance().getRecruitDocDetail(docId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<RecruitDocDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull RecruitDocDetailBean recruitDocDetailBean) {
                        // A response with null data leaves the screen unbound and docDetail still
                        // null.
                        if (recruitDocDetailBean.data == null) {
                            return;
                        }
                        bindDocDetail(recruitDocDetailBean.data);
                    }
                });
    }

    @Override
    protected void initViews() {
        loadDocDetail();
    }

    @Override
    protected void initData() {
        initImmersionBar(true);
    }

    @Override
    protected void initParams() {
        docId = getIntent().getStringExtra(EXTRA_DOC_ID);
    }

    public void onClickAchieve(View view) {
        // Needs only docId, so it works before the detail has loaded.
        new DocProfileDialog(this, docId).show();
    }

    public void onClickRegister(View view) {
        if (docDetail == null) {
            return;
        }

        // The dialog options are the project names in projectList order; a null projectList gives
        // a dialog with no options.
        List<String> projects = new ArrayList<>();
        if (docDetail.projectList != null) {
            for (HomeWelfareDocListBean.DataEntity.ProjectListData project : docDetail.projectList) {
                projects.add(project.projectName);
            }
        }

        // The dialog is registered as the SingleCall action and a LoginValid check is added before
        // doCall, so SingleCall decides whether the dialog opens. The picked index is ignored and
        // only its text is sent.
        SingleCall.getInstance()
                .addAction(() -> new SelectedTextDialog((Activity) view.getContext(), "选择报名项目", projects,
                        (index, text) -> submitRegistration(text)).show())
                .addValid(new LoginValid(view.getContext()))
                .doCall();
    }

    /**
     * 绑定数据
     */
    private void bindDocDetail(RecruitDocDetailBean.DataBean dataBean) {
        this.docDetail = dataBean;
        getBinding().setDataBean(dataBean);
        // The list is sized to projectList so it does not need to grow. Each entry is the project
        // name, a space, needCount and the 人 suffix; for example, name "A" with needCount 3 gives
        // "A 3人".
        List<String> projectAndHeadCount = new ArrayList<>(dataBean.projectList == null ? 0 : dataBean.projectList.size());
        if (!ArrayUtils.isEmpty(dataBean.projectList)) {
            for (HomeWelfareDocListBean.DataEntity.ProjectListData item : dataBean.projectList) {
                StringBuilder sb = new StringBuilder();
                sb.append(item.projectName).append(" ").append(item.needCount).append("人");
                projectAndHeadCount.add(sb.toString());
            }
        }
        getBinding().projectsView.setList(projectAndHeadCount);
        // dataBean.projects goes unchanged to a second list view, separate from the formatted
        // name-and-count entries above.
        getBinding().docProjectsView.setList(dataBean.projects);
        // Conditions and rules reuse the rule dialog's adapter, so they are shown the same way as
        // in that dialog.
        getBinding().conditionList.setAdapter(new MainRecruitRuleDialog.MyAdapter(dataBean.conditions));
        getBinding().ruleList.setAdapter(new MainRecruitRuleDialog.MyAdapter(dataBean.rules));
    }

    /**
     * Sets a transparent status bar with content drawn beneath it, keyboard handling tied to the
     * window's softInputMode, and dark text when darkFont is true; initData calls it with true.
     */
    public void initImmersionBar(boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarView(null)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true, getWindow().getAttributes().softInputMode)
                .statusBarDarkFont(darkFont)
                .init();
    }
}
