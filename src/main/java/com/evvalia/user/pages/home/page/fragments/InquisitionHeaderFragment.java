/*
 * Builds a header with a city label, a search entry, an image banner and a horizontal strip of
 * featured doctors shown two per item. initEvents reads the city name from the arguments, and
 * initViews shows it, falling back to the CityManager selection when it is absent. initData asks
 * for the banner list and the featured doctors, and each reply fills its views when it arrives.
 * Picking a city from the popup updates the label and CityManager.selectedCity, then sets a new
 * value on the activity-scoped DoctorListViewModel's extra state. The banner rotates only between
 * onResume and onPause.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.home.BannerListBean;
import com.evvalia.api.bean.user.home.BestDoctorBean;
import com.evvalia.api.bean.user.home.ChoiceDoctorBean;
import com.evvalia.api.bean.user.home.CityBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.adapters.OnItemClickListener;
import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.adapter.ChoiceDoctorAdapter;
import com.evvalia.user.pages.home.page.SearchActivity;
import com.evvalia.user.pages.home.viewmodel.DoctorListViewModel;
import com.evvalia.user.utils.SchemeUtils;
import com.evvalia.user.widgets.dialog.CityManager;
import com.evvalia.user.widgets.dialog.SelectCityPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InquisitionHeaderFragment extends BaseFragment {

    /**
     * Argument key for the city name that initEvents copies into cityName.
     */
    public static final String CITY_KEY = "city";
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.rv_good_doctor)
    RecyclerView rvGoodDoctor;
    @BindView(R.id.ll_best_doctor_list_header)
    LinearLayout llBestDoctorListHeader;
    /**
     * The paired doctors passed to the adapter; each successful doctor reply replaces this list
     * with a new one.
     */
    ArrayList<BestDoctorBean> bestDoctors;
    String cityName;
    ChoiceDoctorAdapter doctorAdapter;
    /**
     * Set in initData and used by the city popup's select listener to post the change.
     */
    DoctorListViewModel viewModel;

    @Override
    protected void initEvents() {
        // When bundle is null cityName stays null, and initViews falls back to the CityManager
        // selection.
        if (bundle != null) {
            cityName = bundle.getString(CITY_KEY);
        }

    }

    @Override
    protected void initViews(View view) {


        // Widens the touch targets of the map icon and the location text, since both open the city
        // popup.
        ViewUtils.expandTouchArea(ivMap, 30);
        ViewUtils.expandTouchArea(tvLocation, 30);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoodDoctor.setLayoutManager(linearLayoutManager);

        bestDoctors = new ArrayList<>();
        doctorAdapter = new ChoiceDoctorAdapter(getActivity());
        rvGoodDoctor.setAdapter(doctorAdapter);

        // An explicit city argument wins; otherwise the globally selected city's name is shown if
        // it has one; if neither exists the label keeps its layout text.
        if (!TextUtils.isEmpty(cityName)) {
            tvLocation.setText(cityName);
        } else {
            if (CityManager.selectedCity != null && !TextUtils.isEmpty(CityManager.selectedCity.name)) {
                tvLocation.setText(CityManager.selectedCity.name);
            }
        }

    }

    @Override
    protected void initData() {
        // Scoped to the activity rather than this fragment, so every fragment of the same activity
        // that asks for DoctorListViewModel gets this instance.
        viewModel = ViewModelProviders.of(getActivity()).get(DoctorListViewModel.class);
        JsonObject params=new JsonObject();
        // Banner request body {"category":"2"}; MainFragment and MainHeaderFragment send the same
        // call with other category values.
        params.addProperty("category","2");

        FansRequestUtil.getService().getBannerList(FansRequestUtil.toRequestBody(params))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BannerListBean>() {
                    @Override
                    protected void onSuccess(@NotNull BannerListBean bannerList) {

                        // A missing reply or list hides the whole banner container; an empty list
                        // passes this check and gives the banner no images.
                        if(bannerList==null||bannerList.data==null){
                            rlBanner.setVisibility(View.GONE);
                        }else{
                            ArrayList<String> banners=new ArrayList<>();
                            // Only cover image URLs go to the banner; the click listener reads the
                            // link from bannerList.data at the same position, so images and links
                            // stay index-aligned.
                            for(BannerListBean.DataBean dataBean:bannerList.data){
                                banners.add(dataBean.coverImg);
                            }
                            banner.setImageListAndStart(banners);
                            banner.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                protected void onItemClick(View view, int position) {
                                    SchemeUtils.openScheme(getActivity(),bannerList.data.get(position).linkUrl);
                                }
                            });
                        }


                    }

                    @Override
                    protected void showError(int errorNo, String msg) {
                        super.showError(errorNo, msg);
                        // A request error also hides the banner container, after the base observer
                        // has done its own error handling.
                        rlBanner.setVisibility(View.GONE);
                    }
                });

        FansRequestUtil.getService().getChoiceDoctorList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ChoiceDoctorBean>() {
                    @Override
                    protected void onSuccess(@NotNull ChoiceDoctorBean o) {
                        // Empty or missing doctor data leaves the header's visibility and the
                        // adapter as they were.
                        if (o != null && o.data != null && o.data.size() > 0 ) {
                            bestDoctors=new ArrayList<>();
                            // group the doctors in pairs, one pair per item
                            BestDoctorBean bestDoctorBean=new BestDoctorBean();
                            // The counter is 1-based and a bean is appended when its second slot
                            // fills; an odd last doctor is appended alone. For example, 4 doctors
                            // give items (d0,d1) and (d2,d3).
                            for(int i=1;i<o.data.size()+1;i++){
                                if(i % 2 == 0){
                                    bestDoctorBean.second=o.data.get(i-1);
                                    bestDoctors.add(bestDoctorBean);
                                    bestDoctorBean=new BestDoctorBean();
                                }else{
                                    bestDoctorBean.first=o.data.get(i-1);
                                }
                            }
                            // With 3 doctors the loop adds (d0,d1) and leaves d2 in first, so this
                            // adds (d2, null); with an even count the last fresh bean has first
                            // null and is not added.
                            if(bestDoctorBean.first!=null){
                                bestDoctors.add(bestDoctorBean);
                            }
                            // The header is made visible only once at least one pair exists.
                            llBestDoctorListHeader.setVisibility(View.VISIBLE);
                            doctorAdapter.setData(bestDoctors);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inquisition_header;
    }

    /**
     * One handler serves three views; the generated binding routes their clicks here through
     * debounced listeners.
     */
    @OnClick({R.id.iv_map, R.id.rl_search, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.iv_map:
            case R.id.tv_location:
                // The popup opens only when CityManager already holds a non-empty city list;
                // otherwise the tap does nothing.
                List<CityBean.DataBean> cities = CityManager.cities;
                if (cities != null && cities.size() > 0) {
                    SelectCityPopupWindow cityPopupWindow = new SelectCityPopupWindow(getActivity(), CityManager.cities);
                    cityPopupWindow.showAtLocation(tvLocation, Gravity.BOTTOM, 0, 0);
                    cityPopupWindow.setSelectListener(new SelectCityPopupWindow.OnSelectListener() {
                        @Override
                        public void onSelected(int position) {
                            // position indexes CityManager.cities as it stands when the city is
                            // selected.
                            tvLocation.setText(CityManager.cities.get(position).name);
                            CityManager.selectedCity = CityManager.cities.get(position);
                            // Posts a fresh Object to the view model's extra state; the value
                            // carries no data and only marks that the city changed.
                            viewModel.getExtraState().setValue(new Object());
                        }
                    });

                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // banner is a bound view field and may still be null; rotation starts here and stops in
        // onPause, so it runs only while the fragment is resumed.
        if(banner!=null){
            banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(banner!=null){
            banner.stop();
        }
    }
}
