/*
 * Drives the home page header: a city label with a city picker, a search bar that opens the search
 * screen, and a banner carousel loaded from the server. initViews shows the city that initEvents
 * read from the fragment's arguments, or else the city held in CityManager. initData fetches the
 * banners for category 3 and hides the banner area when no data arrives or the request fails.
 * Picking a city in the popup updates CityManager and signals the activity-scoped
 * ProjectListViewModel, so screens sharing it can refresh. The carousel is stopped and started
 * along with the fragment's pause and resume.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.home.BannerListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.adapters.OnItemClickListener;
import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.page.SearchActivity;
import com.evvalia.user.pages.home.viewmodel.ProjectListViewModel;
import com.evvalia.user.utils.SchemeUtils;
import com.evvalia.user.widgets.dialog.CityManager;
import com.evvalia.user.widgets.dialog.SelectCityPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchHeaderFragment extends BaseFragment {
    /**
     * Argument key under which callers pass the initial city name.
     */
    public static final String CITY_KEY = "city";
    @BindView(R.id.iv_map)
    ImageView              ivMap;
    @BindView(R.id.tv_location)
    TextView               tvLocation;
    @BindView(R.id.iv_search)
    ImageView              ivSearch;
    @BindView(R.id.et_search)
    TextView               etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout         rlSearch;
    @BindView(R.id.banner)
    BannerLayout           banner;
    @BindView(R.id.rl_banner)
    RelativeLayout         rlBanner;

    String city;
    ProjectListViewModel projectListViewModel;

    @Override
    protected void initViews(View mRootView) {
        // Enlarges the tappable area of the small map icon and location label by 30, so they are
        // easier to hit.
        ViewUtils.expandTouchArea(ivMap, 30);
        ViewUtils.expandTouchArea(tvLocation, 30);
        // A city passed in the arguments wins over the shared selection. With neither, the label
        // keeps its layout text.
        if (!TextUtils.isEmpty(city)) {
            tvLocation.setText(city);
        } else if (CityManager.selectedCity != null && !TextUtils.isEmpty(CityManager.selectedCity.name)) {
            tvLocation.setText(CityManager.selectedCity.name);
        }
    }

    @Override
    protected void initData() {
        // The ViewModel is scoped to the activity, so every fragment of that activity gets the
        // same instance and sees the same refresh signal.
        projectListViewModel = ViewModelProviders.of(getActivity()).get(ProjectListViewModel.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("category", "3");
        FansRequestUtil.getApi().getBannerList(FansRequestUtil.toRequestBody(jsonObject)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BannerListBean>() {

            @Override
            protected void onSuccess(@NotNull BannerListBean bean) {
                // Image URLs and click links both come from bean.data, so banner position p maps
                // to bean.data entry p.
                if (bean != null && bean.data != null) {
                    List<String> banners = new ArrayList<>();
                    for (BannerListBean.DataBean dataBean : bean.data) {
                        banners.add(dataBean.coverImg);
                    }
                    banner.setImageListAndStart(banners);
                    banner.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        protected void onItemClick(View v, int position) {
                            // position indexes bean.data directly, which relies on the banner
                            // showing images in the same order the banners list was built.
                            SchemeUtils.openScheme(getActivity(), bean.data.get(position).linkUrl);
                        }
                    });
                } else {
                    rlBanner.setVisibility(View.GONE);
                }
            }

            @Override
            protected void showError(int errorCode, String msg) {
                super.showError(errorCode, msg);
                // When the request fails, the whole banner area is hidden rather than left empty.
                rlBanner.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void initEvents() {
        if (bundle != null) {
            city = bundle.getString(CITY_KEY);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // banner is null whenever the views are not bound, so the carousel is only stopped while a
        // view exists.
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.start();
        }
    }

    @OnClick({R.id.iv_map, R.id.tv_location, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map:
            case R.id.tv_location:
                // If no city list has been loaded, tapping the map icon or the label does nothing.
                if (CityManager.cities != null && CityManager.cities.size() > 0) {
                    SelectCityPopupWindow mSelectCityPopupWindow = new SelectCityPopupWindow(getActivity(), CityManager.cities);
                    mSelectCityPopupWindow.showAtLocation(tvLocation, Gravity.BOTTOM, 0, 0);
                    mSelectCityPopupWindow.setSelectListener(new SelectCityPopupWindow.OnSelectListener() {

                        @Override
                        public void onSelected(int index) {
                            tvLocation.setText(CityManager.cities.get(index).name);
                            // The selection is stored globally before the refresh signal fires, so
                            // observers that read CityManager.selectedCity see the new city.
                            CityManager.selectedCity = CityManager.cities.get(index);
                            // setValue notifies the observers. The new Object carries no data; it
                            // serves only as the signal.
                            projectListViewModel.getRefreshState().setValue(new Object());
                        }
                    });
                }
                break;
            case R.id.rl_search:
                openActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_header;
    }
}
