/*
 * Shows skill entries as rows with a name and an icon that ProjectTagUtils picks from iconName.
 * Tapping a row opens the project list, passing the row's adapter position plus one.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.commonwidget.util.ProjectTagUtils;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;

/**
 * Desc: 首页的技能列表
 */
public class MainSkillListAdapter extends BaseQuickAdapter<ProjectTagBean.DataBean, BaseViewHolder> {
    Context context;

    public MainSkillListAdapter(Context context) {
        super(R.layout.item_main_skill);
        this.context = context;
    }

    @BindView(R.id.rl_skill_item_panel)
    RelativeLayout rlSkillItemPanel;

    @Override
    protected void convert(BaseViewHolder viewHolder, ProjectTagBean.DataBean dataBean) {
        RelativeLayout rlSkillItemPanel = viewHolder.getView(R.id.rl_skill_item_panel);
        TextView tvSkillItemName = viewHolder.getView(R.id.tv_skill_item_name);
        ImageView ivSkillItemIcon = viewHolder.getView(R.id.iv_skill_item_icon);

        tvSkillItemName.setText(dataBean.name);
        // getIconResId turns iconName into a drawable id. The drawable is loaded through mContext,
        // the base adapter's context, not the context field.
        ivSkillItemIcon.setImageDrawable(mContext.getResources().getDrawable(ProjectTagUtils.getIconResId(dataBean.iconName)));

        rlSkillItemPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, then shifted by one, so the first
                // row passes 1 and the third passes 3.
                Navigation.getInstance()
                        .getRouter()
                        .openProjectList(context, viewHolder.getAdapterPosition() + 1);
            }
        });
    }
}
