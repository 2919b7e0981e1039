/*
 * Shows a recruit rule as two vertical bullet lists, one from its conditions and one from its
 * rules, inside a data-bound layout. initView gives each RecyclerView its own MyAdapter over the
 * matching list of strings. MyAdapter builds each row as a plain text view in code rather than
 * from a layout. Window sizing is left to the base class's defaults.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvalia.api.bean.user.home.HomeWelfareRouterBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.databinding.DialogMainRecruitRuleBinding;

import java.util.List;

public class MainRecruitRuleDialog extends BaseBindingDialog<DialogMainRecruitRuleBinding> {
    /**
     * Required non-null; its conditions and rules lists are read once, in initView.
     */
    private final HomeWelfareRouterBean.DataBean recruitRule;

    public MainRecruitRuleDialog(@NonNull Activity activity, @NonNull HomeWelfareRouterBean.DataBean recruitRule) {
        super(activity);
        this.recruitRule = recruitRule;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().conditionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling for this list; the same is done for the rule list below.
        getBinding().conditionList.setNestedScrollingEnabled(false);
        getBinding().conditionList.setAdapter(new MyAdapter(recruitRule.conditions));
        getBinding().ruleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().ruleList.setNestedScrollingEnabled(false);
        getBinding().ruleList.setAdapter(new MyAdapter(recruitRule.rules));
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowParams();
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Shows each item as a single text line prefixed with "· "; a null item reads "· null" through
     * string concatenation.
     */
    public static class MyAdapter extends BaseBindingListAdapter<ViewDataBinding, String> {

        /**
         * Accepts a null list; how that is handled is left to the base adapter.
         */
        public MyAdapter(@Nullable List<String> data) {
            super(data);
        }

        @Override
        protected void onBindItem(BaseBindingViewHolder<ViewDataBinding> holder, int position, String item) {
            ((TextView) holder.itemView).setText("· " + item);
        }

        @NonNull
        @Override
        protected BaseBindingViewHolder<ViewDataBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder's itemView is this TextView, which onBindItem casts back, so changing the
            // root view type here breaks that cast.
            TextView tv = new AppCompatTextView(parent.getContext());
            // setTextSize(float) takes sp, so this is 14sp.
            tv.setTextSize(14);
            tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Adds 10dp of space above each row.
            lp.topMargin = ViewUtils.dp2px(10.0F);
            tv.setLayoutParams(lp);
            return new BaseBindingViewHolder<>(tv);
        }
    }
}
