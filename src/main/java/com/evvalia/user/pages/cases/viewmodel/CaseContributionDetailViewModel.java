/*
 * Fetches three parts of a case contribution page over the network and publishes each into its own
 * LiveData for the UI to observe. Each load method builds a JSON parameter object, runs the
 * request through RxUtil.applySchedulers(), and subscribes with a BaseObserver. That observer's
 * onSuccess and showError both set the matching LiveData, so observers get a value whether a
 * request succeeds or fails. Detail and records fall back to null, and comments fall back to an
 * empty DataEntity. The scene field is read only when loadDetail builds its parameters, so it must
 * be set before that call.
 */
package com.evvalia.user.pages.cases.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 案例投稿详情
 */
public class CaseContributionDetailViewModel extends BaseViewModel {


    /**
     * Holds the response's data as received. It is null after a showError, or when the response
     * carried no data.
     */
    public final MutableLiveData<CaseContributionDetailBean.DataBean> detail = new MutableLiveData<>();
    /**
     * Set to null both for an empty page and after an error, so an observer cannot tell those two
     * cases apart from the value alone.
     */
    public final MutableLiveData<List<PublishBean.DataBean.RecordsBean>> records = new MutableLiveData<>();
    /**
     * Never set to null by this class. An empty DataEntity stands in for missing data and for
     * errors.
     */
    public final MutableLiveData<CommentBean.CommentPagerBean.DataEntity> comments = new MutableLiveData<>();
    /**
     * Sent as the "scene" parameter of loadDetail. The value current at call time is used.
     */
    public int scene;


    /**
     * 加载案例投稿详情
     */
    public void loadDetail(String caseId, String itemId, String fansId) {
        JsonObjectUtils params = JsonObjectUtils.newPut("caseId", caseId)
                .put("itemId", itemId)
                .put("fansId", fansId)
                .put("scene", scene);
        FansRequestUtil.getInstance().getCaseContributionDetail(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CaseContributionDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull CaseContributionDetailBean caseContributionDetailBean) {
                        // The data field is passed through unchecked, so a successful response
                        // without data also posts null.
                        detail.setValue(caseContributionDetailBean.data);
                    }

                    @Override
                    protected void showError(int code, String errorMessage) {
                        super.showError(code, errorMessage);
                        // Posting null after the base error handling still notifies observers that
                        // the request has ended.
                        detail.setValue(null);
                    }
                });
    }

    /**
     * 加载发布列表
     */
    public void loadRecords(String caseId, String itemId, int pageIndex) {
        // The page parameters come from PageUtils.newPageParams(pageIndex), and the case and item
        // ids are added to the same object.
        JsonObjectUtils params = PageUtils.newPageParams(pageIndex)
                .put("caseId", caseId)
                .put("itemId", itemId);
        FansRequestUtil.getInstance().getPublishList(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<PublishBean>() {
                    @Override
                    protected void onSuccess(@NotNull PublishBean publishBean) {
                        // A missing data object and an empty records list are both collapsed to
                        // null, so observers only ever receive a non-empty list or null.
                        if(publishBean.data == null || ArrayUtils.isEmpty(publishBean.data.records)) {
                            records.setValue(null);
                        } else {
                            records.setValue(publishBean.data.records);
                        }
                    }

                    @Override
                    protected void showError(int code, String errorMessage) {
                        super.showError(code, errorMessage);
                        records.setValue(null);
                    }
                });
    }

    /**
     * 加载评论
     */
    public void loadComments(String caseId, String itemId) {
        JsonObjectUtils params = JsonObjectUtils.newPut("caseId", caseId)
                .put("itemId", itemId);
        // The page arguments are fixed at 1 and 3 instead of coming from the caller, unlike
        // loadRecords.
        FansRequestUtil.getInstance().getCommentList(PageUtils.putPage(params, 1, 3))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CommentBean.CommentPagerBean>() {
                    @Override
                    protected void onSuccess(@NotNull CommentBean.CommentPagerBean commentPagerBean) {
                        if(commentPagerBean.data == null) {
                            // An empty DataEntity is posted in place of null, so observers can
                            // read it without a null check.
                            comments.setValue(new CommentBean.CommentPagerBean.DataEntity());
                        } else {
                            comments.setValue(commentPagerBean.data);
                        }
                    }

                    @Override
                    protected void showError(int code, String errorMessage) {
                        super.showError(code, errorMessage);
                        // The error path posts the same empty DataEntity as the no-data path.
                        comments.setValue(new CommentBean.CommentPagerBean.DataEntity());
                    }
                });
    }
}
