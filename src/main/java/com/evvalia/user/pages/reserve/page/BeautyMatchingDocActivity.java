/*
 * Shows doctors matched for a city id that arrives in the intent, and lets the user reserve one of
 * them. initParams reads the id, initData builds the list and its adapter, and initViews requests
 * the matches. loadMatchingDocs writes into docAdapter, which initData creates. Reserving a doctor
 * posts its id with the city id; once that succeeds, a chat with that doctor opens and this screen
 * closes.
 */
package com.evvalia.user.pages.reserve.page;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.DoctorListBean;
import com.evvalia.api.bean.common.IDocBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityBeautyMatchingDocBinding;
import com.evvalia.user.pages.reserve.adapter.LookDocListAdapter;
import com.evvalia.user.utils.CallCenterUtils;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

/**
 * 匹配医生
 */
public class BeautyMatchingDocActivity extends BaseBindingActivity<ActivityBeautyMatchingDocBinding> {

    /**
     * Intent key for the city id used both to fetch the matches and to reserve a doctor.
     */
    public final static String CITY_ID_EXTRA = "ci";

    private LookDocListAdapter docAdapter;

    private String cityId;

    /**
     * A null response or an empty list passes null to the adapter, so earlier results are cleared
     * rather than kept.
     */
    private void loadMatchingDocs() {

        FansRequestUtil.getInstance().getMatchingDocList(cityId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<DoctorListBean.DocListData>() {
                    @Override
                    protected void onSuccess(@NotNull DoctorListBean.DocListData docListData) {
                        if (docListData == null ||
                                ArrayUtils.isEmpty(docListData.data)) {
                            docAdapter.setDocs(null);
                        } else {
                            docAdapter.setDocs(docListData.data);
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        loadMatchingDocs();
    }

    @Override
    protected void initData() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setNestedScrollingEnabled(false);

        docAdapter = new LookDocListAdapter(false);
        getBinding().recyclerView.setAdapter(docAdapter);
        // The position indexes the adapter's current docs, and each entry is cast to IDocBean to
        // read the doctor id.
        docAdapter.setOnReserveDocListener(position -> {
            IDocBean docBean = (IDocBean)docAdapter.getDocs().get(position);
            reserveDoc(docBean.getDocId());
        });
    }

    @Override
    protected void initParams() {
        cityId = getIntent().getStringExtra(CITY_ID_EXTRA);
    }

    public void onServiceClick(View view) {
        CallCenterUtils.startCustomerService(this);
    }

    /**
     * cityId is the value read in initParams and is null if the intent had no such extra.
     */
    private void reserveDoc(String docId) {
        FansRequestUtil.getInstance().reserveMatchingDoc(docId, cityId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        // Waits 800 ms after a successful reserve, then opens the chat for the
                        // same doctor id and finishes, so Back skips this list.
                        new Handler().postDelayed(() -> {
                            Navigation.getInstance()
                                    .getRouter()
                                    .openChat(BeautyMatchingDocActivity.this, docId);
                            finish();
                        }, 800L);
                    }
                });
    }

}
