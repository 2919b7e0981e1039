/*
 * Loads three independent parts of the "mine" page: the recent order, the task center and the
 * account. Each loader makes one FansRequestUtil call through RxUtil.applySchedulers and, on
 * success, posts the bean to its public LiveData. The calls share no state and need no order. On
 * failure a LiveData keeps whatever value it held before.
 */
package com.evvalia.user.pages.mine.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.user.mine.AccountBean;
import com.evvalia.api.bean.user.mine.RecentOrderBean;
import com.evvalia.api.bean.user.mine.TaskBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MineViewModel extends BaseViewModel {
    /**
     * None of the methods below write this flag.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<RecentOrderBean> recentOrder = new MutableLiveData<>();
    public MutableLiveData<AccountBean> account = new MutableLiveData<>();
    public MutableLiveData<TaskBean> task = new MutableLiveData<>();

    /**
     * 我的  之最近办理
     */
    public void loadRecentOrder() {
        FansRequestUtil.getInstance().getRecentOrder()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<RecentOrderBean>() {
                    @Override
                    protected void onSuccess(@NotNull RecentOrderBean value) {
                        // setValue works only on the main thread, so this relies on
                        // applySchedulers delivering results there.
                        recentOrder.setValue(value);
                    }
                });
    }

    /**
     * 我的  之任务中心
     */
    public void loadTask() {
        FansRequestUtil.getInstance().getTask()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<TaskBean>() {
                    @Override
                    protected void onSuccess(@NotNull TaskBean value) {
                        task.setValue(value);
                    }
                });
    }

    /**
     * 加载账户信息
     */
    public void loadAccount() {
        FansRequestUtil.getInstance().getAccount()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<AccountBean>() {
                    @Override
                    protected void onSuccess(@NotNull AccountBean value) {
                        account.setValue(value);
                    }
                });
    }
}
