/*
 * Loads one page of articles for a doctor and article type and publishes them through two LiveData
 * fields. The request body is the page parameters for pageIndex plus articleType and docId; the
 * response is handled on the schedulers RxUtil applies and updates articleList and total.
 */
package com.evvalia.user.pages.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ArticleViewModel extends BaseViewModel{

    public final MutableLiveData<List<ArticleBean>> articleList = new MutableLiveData<>();
    public final MutableLiveData<Integer> total = new MutableLiveData<>();

    public void loadArticles(String docId, int type,int pageIndex){
        FansRequestUtil
                .getApi()
                .getArticleList(PageUtils.getPageParams(pageIndex)
                        .put("articleType", type)
                        .put("docId", docId))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ArticleBean.ArticlePageData>() {
                    @Override
                    protected void onSuccess(@NotNull ArticleBean.ArticlePageData articlePageData) {
                        ArticleBean.ArticlePageData.DataEntity body = articlePageData.data;
                        // With a body, both the records and the total are published; without one,
                        // only articleList is set to null and total keeps its earlier value.
                        if (body != null) {
                            articleList.setValue(body.records);
                            total.setValue(articlePageData.data.total);
                        } else {
                            articleList.setValue(null);
                        }
                    }

                    @Override
                    protected void showError(int code, String errorMsg) {
                        super.showError(code, errorMsg);
                        // Failure also publishes null after the base error handling, so observers
                        // see the same value as for a missing body.
                        articleList.setValue(null);
                    }
                });
    }
}
