/*
 * Shows the header of the project list: a location label and a search bar. Tapping the map icon or
 * the label opens a city picker over CityManager.cities. Picking a city updates the label, stores
 * it as CityManager.selectedCity and posts to the activity-scoped ProjectListViewModel's refresh
 * state, which ProjectListFragment observes in order to reload. Tapping the search area starts
 * SearchActivity.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.user.home.CityBean;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.pages.home.page.SearchActivity;
import com.evvalia.user.pages.home.viewmodel.ProjectListViewModel;
import com.evvalia.user.widgets.dialog.CityManager;
import com.evvalia.user.widgets.dialog.SelectCityPopupWindow;

import java.util.List;

/**
 * 项目列表页容器头部
 */
public class ProjectListContainerHeaderFragment extends BaseFragment {

    /**
     * Argument key for a city name that, when present, takes precedence over the stored city on
     * the label.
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

    /**
     * City name from the arguments; null when no arguments are given.
     */
    String city;

    ProjectListViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_container_header;
    }

    @Override
    protected void initViews(View view) {
        // Enlarges the touch areas of the map icon and the label by 30 through ViewUtils.
        ViewUtils.expandTouchArea( ivMap, 30 );
        ViewUtils.expandTouchArea( tvLocation, 30 );

        LinearLayoutManager manager = new LinearLayoutManager( getActivity());
        manager.setOrientation( LinearLayoutManager.HORIZONTAL );

        // Label priority is the argument city first, then CityManager.selectedCity if it has a
        // name. If neither is set, the layout's own text stays.
        if (!TextUtils.isEmpty( city )) {
            tvLocation.setText( city );
        } else if( !(CityManager.selectedCity == null || TextUtils.isEmpty( CityManager.selectedCity.name ))){
            tvLocation.setText( CityManager.selectedCity.name );
        }

    }

    @Override
    protected void initData() {

        // Scoped to the activity, so its refresh state is the same instance that
        // ProjectListFragment observes through getActivity().
        viewModel = ViewModelProviders
                .of( getActivity() )
                .get( ProjectListViewModel.class );
    }

    @Override
    protected void initEvents() {
        if (null != arguments) {
            city = arguments.getString( CITY_KEY );
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_map, R.id.tv_location, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map:
            case R.id.tv_location:
                // When no cities are loaded, the tap does nothing.
                List<CityBean.DataBean> list = CityManager.cities;
                if (list != null && list.size() > 0) {
                    // The popup is shown at the bottom of the window with no offset; the label
                    // only supplies the window to attach to.
                    SelectCityPopupWindow popupWindow = new SelectCityPopupWindow( getActivity(), CityManager.cities );
                    popupWindow.showAtLocation( tvLocation, Gravity.BOTTOM, 0, 0 );

                    // A selection reports its index into CityManager.cities, which is used both
                    // for the label text and for the stored city.
                    popupWindow.setSelectListener( new SelectCityPopupWindow.OnSelectListener() {
                        @Override
                        public void onSelected(int position) {
                            // The label and the shared current city are updated before the refresh
                            // is signalled. ProjectListFragment.loadProjects reads
                            // CityManager.selectedCity, so it sees the new city.
                            tvLocation.setText( CityManager.cities.get( position ).name );
                            CityManager.selectedCity = CityManager.cities.get( position );

                            // Posting any value triggers ProjectListFragment's refresh observer;
                            // that observer never reads the value itself.
                            viewModel.getRefreshState().setValue( new Object() );
                        }

                    } );
                }

                break;
            case R.id.rl_search:
                startActivity(SearchActivity.class);
                break;
        }
    }

}
