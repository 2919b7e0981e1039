/*
 * Binds recruiting entries. Each row lists its projects as a name, a needed count and a fixed
 * suffix, joined by a separator. Row margins alternate by whether the position is even or odd.
 * Tapping a row opens the recruit detail for that entry's id.
 */
package com.evvalia.user.pages.home.adapter;

import android.view.ViewGroup;

import com.evvalia.api.bean.user.home.HomeWelfareDocListBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.databinding.AdapterMainRecruitBinding;
import com.evvalia.user.utils.Navigation;

import java.util.List;

public class MainRecruitAdapter extends BaseBindingListAdapter<AdapterMainRecruitBinding, HomeWelfareDocListBean.DataEntity> {

    /**
     * 拼装多个工种和对应的人数
     */
    private StringBuilder builder = new StringBuilder();

    public MainRecruitAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            List<HomeWelfareDocListBean.DataEntity> data = getData();
            HomeWelfareDocListBean.DataEntity entity = data.get(position);
            Navigation.getInstance().getRouter().openRecruitDocDetail(view.getContext(), entity.id);
        });
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterMainRecruitBinding> holder, int position, HomeWelfareDocListBean.DataEntity entity) {

        // The builder is shared across binds, so it is cleared first to drop the previous row's
        // text.
        builder.setLength(0);
        // The separator is added only when text already exists. Example: projects A needing 3 and
        // B needing 2 give "A3人、B2人"; an empty list leaves the text empty.
        if (!ArrayUtils.isEmpty(entity.projectList)) {
            for (HomeWelfareDocListBean.DataEntity.ProjectListData projectListData : entity.projectList) {
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(projectListData.projectName).append(projectListData.needCount).append("人");
            }
        }
        holder.getBinding().tvProjects.setText(builder.toString());

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        // Even positions get a 15dp left margin and odd positions a 15dp right margin. The other
        // three sides get 2.5dp.
        if (position % 2 == 0) {
            params.bottomMargin = params.topMargin = params.rightMargin = ViewUtils.dp2px(2.5f);
            params.leftMargin = ViewUtils.dp2px(15f);
        } else {
            params.bottomMargin = params.topMargin = params.leftMargin = ViewUtils.dp2px(2.5f);
            params.rightMargin = ViewUtils.dp2px(15f);
        }
    }
}
