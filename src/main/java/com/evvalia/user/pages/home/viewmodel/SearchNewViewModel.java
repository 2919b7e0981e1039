/*
 * Holds the state a search screen shares through LiveData and loads its hot words. loadHotWords
 * reduces each hot word entry to its searchName string and publishes the resulting list in
 * response order.
 */
package com.evvalia.user.pages.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.user.home.SearchHotWordBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchNewViewModel extends BaseViewModel {

    public final MutableLiveData<String> hintText = new MutableLiveData<>();
    //热词
    public final MutableLiveData<List<String>> hotWords = new MutableLiveData<>();
    public final MutableLiveData<String> selectedKeyword = new MutableLiveData<>();
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    /**
     * Starts at -1, below any valid list index.
     */
    public int selectedIndex = -1;

    /**
     * 加载热词
     */
    public void loadHotWords() {
        FansRequestUtil.getApi().getSearchHotWords()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<SearchHotWordBean>() {
                    @Override
                    protected void onSuccess(@NotNull SearchHotWordBean searchHotWordBean) {
                        // When ArrayUtils reports data empty, nothing is published and hotWords
                        // keeps its previous value, as it also does after a request error left to
                        // BaseObserver.
                        if(!ArrayUtils.isEmpty(searchHotWordBean.data)) {
                            ArrayList<String> hotWordData = new ArrayList<>();
                            for(SearchHotWordBean.DataEntity data:searchHotWordBean.data) {
                                // Entries keep their order and any duplicates; a null searchName
                                // is added as null.
                                hotWordData.add(data.searchName);
                            }
                            hotWords.setValue(hotWordData);
                        }
                    }
                });
    }
}
