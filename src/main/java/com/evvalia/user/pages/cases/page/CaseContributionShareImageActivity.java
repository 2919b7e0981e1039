/*
 * Turns one detail bean into the text of a share image. For category 1 the text is a colored day
 * prefix followed by the content. For other categories it joins the non-empty content and the
 * three stage descriptions, each after its label, separated by blank lines. The framed layout is
 * then handed to the share view.
 */
package com.evvalia.user.pages.cases.page;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityCaseCollectionShareImageBinding;

/**
 * Renders the share image for the detail bean passed as a Serializable under BEAN_KEY. initData
 * dereferences it, so the extra is required and must be read in initParams first.
 */
public class CaseContributionShareImageActivity extends BaseBindingActivity<ActivityCaseCollectionShareImageBinding> {
    public static final String BEAN_KEY = "bean";

    private CaseContributionDetailBean.DataBean detailBean;

    @Override
    protected void initData() {
        getBinding().setDataBean(detailBean);
        if (detailBean.category == 1) {
            // Only the prefix gets the main color, since the span runs from 0 to time.length().
            // For example, if daysDesc is "7", time is "术后第7：", 5 chars, so indices 0 to 4 are
            // colored and the content after them is not.
            String time = "术后第" + detailBean.itemInfo.daysDesc + "：";
            SpannableString spanString = new SpannableString(time + detailBean.itemInfo.content);
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main));
            spanString.setSpan(span, 0, time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            getBinding().tvContent.setText(spanString);
        } else {
            CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = detailBean.itemInfo;
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(itemInfo.content)) {
                sb.append(itemInfo.content).append("\n\n");
            }
            if (!TextUtils.isEmpty(itemInfo.beforeDesc)) {
                sb.append("术前准备：").append(itemInfo.beforeDesc).append("\n\n");
            }
            if (!TextUtils.isEmpty(itemInfo.todayDesc)) {
                sb.append("手术当天：").append(itemInfo.todayDesc).append("\n\n");
            }
            if (!TextUtils.isEmpty(itemInfo.afterDesc)) {
                sb.append("术后恢复：").append(itemInfo.afterDesc).append("\n\n");
            }
            //去掉末尾多余的换行
            if (sb.length() >= 2) {
                sb.setLength(sb.length() - 2);
            }
            getBinding().tvContent.setText(sb.toString());
        }
        getBinding().sivShare.setShareView(getBinding().flShare);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initParams() {
        detailBean = (CaseContributionDetailBean.DataBean) getIntent().getSerializableExtra(BEAN_KEY);
    }
}
