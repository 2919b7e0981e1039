/*
 * Records which items the user has viewed, choosing the store from login state at call time. When
 * logged in, each view is sent straight to the server. Otherwise it is appended to a local
 * HistoryBean kept in Hawk under "browser_history". After a later login, uploadHistory sends that
 * local list in one request and deletes it only when the server reports success.
 */
package com.evvalia.user.utils;

import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.home.HistoryBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.GsonUtils;
import com.evvalia.api.utils.ThreadPoolUtils;
import com.evvalia.user.base.BaseObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * 功能：处理浏览历史
 */
public class TrackHistoryUtils {

    public static final String CODE_ONE = "1";
    public static final String CODE_TWO = "2";

    /**
     * 记录浏览，如果用户已登录，则添加至服务器浏览记录
     * 如果未登录，则添加至本地浏览记录
     *
     * @param id       :记录id
     * @param category : id对应所属分类
     */
    public static void recordBrowse(String id, String category) {
        // Login state is just whether Hawk holds "fans_user_info", so this branch follows whatever
        // UserInfoUtils last stored or deleted.
        if (UserInfoUtils.isLoggedIn()) {
            //已登陆
            JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("category", category).put("recordId", id);
            FansRequestUtil.getApi()
                    .addBrowseRecord(jsonObjectUtils)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        protected void onSuccess(@NotNull BaseBean m) {
                        }
                    });
        } else {
            // The local read-modify-write of "browser_history" runs on a pool thread. Each call
            // reads the whole bean, appends one record and writes it all back.
            ThreadPoolUtils.execute(() -> {
                //未登陆
                HistoryBean historyBean = Hawk.get("browser_history");
                HistoryBean.RecordBean recordBean = new HistoryBean.RecordBean();
                recordBean.category = category;
                recordBean.recordId = id;

                // Stored as whole seconds in a string, so 1,234,567 ms becomes "1234".
                recordBean.time = System.currentTimeMillis() / 1000 + "";

                // The first offline view finds nothing stored and starts an empty list.
                if (historyBean == null) {
                    historyBean = new HistoryBean();
                    historyBean.history = new ArrayList<>();
                }
                historyBean.history.add(recordBean);
                Hawk.put("browser_history", historyBean);
            });
        }
    }

    /**
     * 已登录时上传本地浏览记录，上传成功后删除本地记录
     */
    public static void uploadHistory() {
        if (!UserInfoUtils.isLoggedIn()) {
            return;
        }
        HistoryBean historyBean = Hawk.get("browser_history");
        if (historyBean == null) {
            return;
        }
        // Duplicates are removed before serializing, so repeated views of one item are sent once.
        historyBean.history=removeDuplicates(historyBean.history);
        //上传历史记录
        String json =GsonUtils.getInstance().toJson(historyBean,HistoryBean.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        FansRequestUtil.getApi()
                .uploadBrowseHistory(requestBody)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean m) {
                        // Local records are deleted only in the success callback, so a failed
                        // upload leaves them for the next attempt.
                        Hawk.delete("browser_history");
                    }
                });
    }

    /**
     * Empties the given list in place, refills it from a HashSet and returns the same list object.
     * Equality comes from RecordBean's equals/hashCode, and the result is in hash order, not view
     * order.
     */
    public static List<HistoryBean.RecordBean> removeDuplicates(List<HistoryBean.RecordBean> arList) {
        HashSet h = new HashSet(arList);
        arList.clear();
        arList.addAll(h);
        return arList;
    }
}
