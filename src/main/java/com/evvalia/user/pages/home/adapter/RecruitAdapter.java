/*
 * Lists welfare recruitment documents. Each row shows its projects, with needed head counts, as
 * tags; the first row has a highlighted background and the last row hides its divider. Tapping a
 * row opens the document detail. Tapping the info text, behind a login check, opens a dialog of
 * project names; choosing one sends a sign-up request, and on success customer service is started.
 */
package com.evvalia.user.pages.home.adapter;

import android.app.Activity;
import android.view.View;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.home.HomeWelfareDocListBean;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterRecruitBinding;
import com.evvalia.user.utils.CallCenterUtils;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.SelectedTextDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecruitAdapter extends BaseBindingListAdapter<AdapterRecruitBinding, HomeWelfareDocListBean.DataEntity> {

    public RecruitAdapter() {
        // Reads the record from getData at the clicked position, so it follows the adapter's
        // current list.
        setOnItemClickListener((adapter, view, position) -> {
            HomeWelfareDocListBean.DataEntity item = getData().get(position);
            Navigation.getInstance().getRouter().openRecruitDocDetail(view.getContext(), item.id);
        });
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterRecruitBinding> holder, int position, final HomeWelfareDocListBean.DataEntity item) {
        // The first row gets a highlighted background, and every other row resets to white, which
        // matters for recycled holders.
        if (position == 0) {
            holder.itemView.setBackgroundResource(R.color.color_dfecff);
        } else {
            holder.itemView.setBackgroundResource(R.color.color_fff);
        }

        // The capacity is the project count, or 0 when projectList is null. A project named Eye
        // with needCount 3 becomes the tag "Eye 3人".
        List<String> projects = new ArrayList<>(item.projectList == null ? 0 : item.projectList.size());
        if (!ArrayUtils.isEmpty(item.projectList)) {
            for (HomeWelfareDocListBean.DataEntity.ProjectListData projectInfo : item.projectList) {
                projects.add(projectInfo.projectName + " " + projectInfo.needCount + "人");
            }
        }
        holder.getBinding().tagFlowView.setList(projects);

        holder.getBinding().infoText.setOnClickListener(view -> {
            // Project names are rebuilt at click time from item.projectList.
            List<String> cnames = new ArrayList<>();
            if (!ArrayUtils.isEmpty(item.projectList)) {
                for (HomeWelfareDocListBean.DataEntity.ProjectListData projectInfo : item.projectList) {
                    cnames.add(projectInfo.projectName);
                }
            }
            SingleCall.getInstance()
                    .addAction(() -> new SelectedTextDialog((Activity) view.getContext(), "选择报名项目", cnames, (index, str) -> {
                        signUpProject(item.id, str);
                    }).show())
                    .addValid(new LoginValid(view.getContext()))
                    .doCall();
        });
        // INVISIBLE keeps the divider's space on the last row.
        holder.getBinding().divider.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    private void signUpProject(String id, String selectProject) {
        // The request body carries docId and the chosen project name.
        FansRequestUtil.getInstance().signUpWelfare(JsonObjectUtils.newPut("docId",id).put("project",selectProject))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean o) {
                        // On success, the only step is opening customer service, using the
                        // adapter's context cast to an Activity.
                        CallCenterUtils.startCustomerService((Activity) RecruitAdapter.this.mContext);
                    }
                });
    }
}
