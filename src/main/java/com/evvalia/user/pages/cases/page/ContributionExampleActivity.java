/*
 * Fetches example contributions from the server and shows them as one block of text with a
 * signature line below it. The request starts from initViews; the call chain applies the shared
 * schedulers, and the observer writes into the binding on success.
 */
package com.evvalia.user.pages.cases.page;

import com.evvalia.api.bean.user.cases.CaseExampleBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityContributionExampleBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 类描述：贡献者范例
 */
public class ContributionExampleActivity extends BaseBindingActivity<ActivityContributionExampleBinding> {
    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadExamples();
    }

    /**
     * Requests case examples with the argument 2 through the shared request helper.
     */
    private void loadExamples() {
        FansRequestUtil.getInstance()
                .getCaseExample(2)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CaseExampleBean>() {
                    @Override
                    protected void onSuccess(@NotNull CaseExampleBean bean) {
                        // Null data or an empty list leaves both text views as inflated from the
                        // layout.
                        if (bean.data == null || ArrayUtils.isEmpty(bean.data.list)) {
                            return;
                        }
                        StringBuilder builder = new StringBuilder();
                        for (CaseExampleBean.DataBean.ListBean listBean : bean.data.list) {
                            if (builder.length() > 0) {
                                // Entries are separated by a blank line, so three entries need two
                                // separators, with none at the start or end.
                                builder.append("\n\n");
                            }
                            builder.append(listBean.content);
                        }
                        ContributionExampleActivity.this.getBinding().contentText.setText(builder.toString());
                        ContributionExampleActivity.this.getBinding().signatureText.setText(bean.data.signature);
                    }
                });
    }
}
