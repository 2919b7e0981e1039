/*
 * Shows a tall dialog that lists project tags in a three-column grid and reports which position
 * the user tapped. The first tag spans the whole row as a header. showTags assigns each tag's item
 * type, then installs the adapter and the grid layout on the bound list. A tap notifies the
 * listener given to setListener and then closes the dialog.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.R;
import com.evvalia.user.databinding.DialogProjectClassifyBinding;

import java.util.List;

public class ProjectClassifyDialog extends BaseBindingDialog<DialogProjectClassifyBinding> {


    public ProjectClassifyDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    public void showTags(ProjectTagBean projectTagBean) {
        // The first tag becomes item type 1 (the header layout) and every other tag type 2,
        // matching the types registered in MyAdapter. The beans in the passed list are changed in
        // place.
        for (int i = 0; i < projectTagBean.data.size(); i++) {
            if ((i == 0)) {
                projectTagBean.data.get(i).itemType = 1;
            } else {
                projectTagBean.data.get(i).itemType = 2;
            }
        }
        MyAdapter myAdapter = new MyAdapter(projectTagBean.data);
        getBinding().classifyList.setAdapter(myAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // The header takes all three spans and each other tag takes one. For example, seven tags
        // give a header row followed by two full rows of three.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 3 : 1;
            }
        });
        getBinding().classifyList.setLayoutManager(gridLayoutManager);
    }

    /**
     * Optional; when null, a tap only closes the dialog.
     */
    OnSelectTabListener tabListener;

    class MyAdapter extends BaseMultiItemQuickAdapter<ProjectTagBean.DataBean, BaseViewHolder> {

        MyAdapter(List<ProjectTagBean.DataBean> data) {
            super(data);
            addItemType(1, R.layout.item_home_project_tab_header);
            addItemType(2, R.layout.item_home_project_tab);
        }

        @Override
        protected void convert(final BaseViewHolder helper, ProjectTagBean.DataBean item) {
            TextView tvTab = helper.getView(R.id.stv_flow);
            tvTab.setText(item.name);
            tvTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabListener != null) {
                        // The position includes the header, so the first tag reports 0 and the
                        // grid tags start at 1.
                        tabListener.onTabSelected(helper.getAdapterPosition());
                    }
                    dismiss();
                }
            });
        }
    }

    public void setListener(OnSelectTabListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams lp) {
        applyDefaultWindowStyle();
        // The height is 90 percent of the screen, with the multiply done before the integer
        // divide: 2000 pixels gives 18000 / 10 = 1800.
        lp.height = getActivity().getResources().getDisplayMetrics().heightPixels * 9 / 10;
    }

    public interface OnSelectTabListener {
        void onTabSelected(int position);
    }
}
