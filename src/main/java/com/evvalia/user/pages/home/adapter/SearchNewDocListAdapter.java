/*
 * Binds doctor search results. The doctor's name has the current keyword highlighted, project tags
 * are styled once when a holder is created, and the consult text opens a chat with the doctor
 * behind a LoginValid check. setKeyword only stores the term that later binds use.
 */
package com.evvalia.user.pages.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.common.NewDoctorDetailData;
import com.evvalia.api.loginintecepter.action.SingleCall;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.SpannableStringUtils;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterSearchNewDocListBinding;
import com.evvalia.user.utils.LoginValid;
import com.evvalia.user.utils.Navigation;

public class SearchNewDocListAdapter extends BaseBindingListAdapter<AdapterSearchNewDocListBinding,NewDoctorDetailData> {
    /**
     * Set through setKeyword; until then it is null and is passed to the highlighter as it is.
     */
    private String keyword;

    public SearchNewDocListAdapter() {

    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterSearchNewDocListBinding> holder, int position, final NewDoctorDetailData item) {
        //根据关键字处理文本显示
        SpannableStringUtils.highlightKeyword(holder.getBinding().nameText, keyword, item.doctorName, R.color.color_main);
        holder.getBinding().projectTagView.setList(item.project);
        // The chat action is registered with a LoginValid validator, and doCall starts the call on
        // each tap.
        holder.getBinding().advisoryText.setOnClickListener(view -> SingleCall.getInstance()
                .addAction(() -> Navigation.getInstance().getRouter().openChat(view.getContext(), item.doctorId))
                .addValid(new LoginValid(view.getContext()))
                .doCall());
        // The last row hides its divider with GONE, so the divider's space collapses as well.
        holder.getBinding().divider.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    protected BaseBindingViewHolder<AdapterSearchNewDocListBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tag styling is applied here, once per holder, so onBindItem only has to set the tag
        // list.
        BaseBindingViewHolder<AdapterSearchNewDocListBinding> holder = super.onCreateDefViewHolder(parent, viewType);
        holder.getBinding().projectTagView
                .setItemSpacing(5.0F)
                .setItemPadding(5.0F, 1.0F)
                .setItemBackground(R.color.color_f5f5f5, 500)
                .setItemTextStyle(R.color.color_999, 11);
        return holder;
    }

    /**
     * Returns this so the call can be chained. Rows that are already bound keep their old
     * highlighting until they are bound again.
     */
    public SearchNewDocListAdapter setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
