/*
 * Binds an article row: the title is prefixed with the article's type description, which gets a
 * rounded background span colored by articleType. Below it, the article's labels are joined into
 * one line, each marked with '#'.
 */
package com.evvalia.user.pages.home.adapter;

import android.text.Spannable;
import android.text.SpannableString;

import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.RadiusBgSpan;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterArticleListBinding;

/**
 * 文章列表
 */
public class ArticleListAdapter extends BaseBindingListAdapter<AdapterArticleListBinding, ArticleBean> {

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterArticleListBinding> holder, int position, ArticleBean item) {

        // The title text is the description, a single space, then the title. Only the description
        // part gets styled.
        SpannableString ss = new SpannableString(item.articleTypeDesc + " " +item.articleTitle);
        RadiusBgSpan span;
        // Types 1 and 2 each have their own color pair. Any other articleType value uses the third
        // pair.
        switch (item.articleType){

            case 1:
                span = new RadiusBgSpan(R.color.color_1a14be99, R.color.color_14be99, 12, ViewUtils.dpToPx(3.0F), false);
                break;
            case 2:
                span = new RadiusBgSpan(R.color.color_1aff595f, R.color.color_ff595f, 12, ViewUtils.dpToPx(3.0F), false);
                break;
            default:
                span = new RadiusBgSpan(R.color.color_1a3e74c2, R.color.color_3e74c2, 12, ViewUtils.dpToPx(3.0F), false);
                break;
        }

        // The span covers indices 0 to the description's length. For a two-character description,
        // that is characters 0 and 1, leaving the space and the title unstyled.
        ss.setSpan(span, 0, item.articleTypeDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.getBinding().titleView.setText(ss);
        StringBuilder builder = new StringBuilder();
        // Labels are joined with four spaces between them, so ["a","b"] becomes "#a    #b". An
        // empty list leaves the label text empty.
        for(String label : item.articleLabelList){
            if(builder.length() > 0){
                builder.append("    ");
            }
            builder.append("#");
            builder.append(label);
        }
        holder.getBinding().labelsView.setText(builder.toString());
    }
}
