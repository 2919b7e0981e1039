/*
 * Fetches a case example from the server when the views are set up and shows it as text. The
 * content of each list item is joined into one block, and the signature goes into its own view. If
 * the response has no data or an empty list, nothing is set.
 */
package com.evvalia.user.pages.cases.page;

import com.evvalia.api.bean.user.cases.CaseExampleBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityCaseSurgeryExampleBinding;

import org.jetbrains.annotations.NotNull;

public class CaseSurgeryExampleActivity extends BaseBindingActivity<ActivityCaseSurgeryExampleBinding> {
    @Override
    protected void initViews() {

        loadCaseExample();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {

    }

    private void loadCaseExample() {
        FansRequestUtil.getInstance().getCaseExample(1)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CaseExampleBean>() {
                    @Override
                    protected void onSuccess(@NotNull CaseExampleBean baseBean) {
                        CaseExampleBean.DataBean data = baseBean.data;
                        // When this returns early, both text views keep whatever the layout gave
                        // them.
                        if (data == null || ArrayUtils.isEmpty(data.list)) {
                            return;
                        }

                        StringBuilder builder = new StringBuilder();
                        for (CaseExampleBean.DataBean.ListBean item : baseBean.data.list) {
                            // A newline goes only between items, so contents "a", "b" and "c"
                            // become "a\nb\nc" with no trailing break.
                            if (builder.length() > 0) {
                                builder.append("\n");
                            }

                            builder.append(item.content);
                        }

                        getBinding().tvContent.setText(builder.toString());
                        getBinding().tvSignature.setText(baseBean.data.signature);
                    }});
    }
}
