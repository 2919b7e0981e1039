/*
 * Shows a paged list of doctors for one project in a RecyclerView inside a load-more layout. The
 * list is filtered by a city taken from the arguments or, outside HomeActivity, from
 * CityManager.selectedCity. loadPage records the requested page in pageNum and asks the
 * fragment-scoped DoctorListViewModel for it. The observer on that model's doctor list then reads
 * pageNum to choose between the empty view and adding the rows. Pull-to-refresh is off, so new
 * loads come either from load-more (the next page) or from the activity-scoped model's extra
 * state, which restarts at page 1.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.user.home.CityBean;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.databinding.FragmentDoctorListBinding;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.home.viewmodel.DoctorListViewModel;
import com.evvalia.user.pages.reserve.adapter.HomeDocListAdapter;
import com.evvalia.user.widgets.dialog.CityManager;

public class DoctorListFragment extends BaseBindingFragment<FragmentDoctorListBinding> {

    public static final String KEY_PROJECT_ID = "project_id";
    public static final String KEY_POSITION = "position";
    public static final String KEY_CITY = "city";

    private DoctorListViewModel activityViewModel;
    private DoctorListViewModel fragmentViewModel;
    private HomeDocListAdapter adapter;

    private int pageNum;
    private int projectId;
    private String city;

    public static DoctorListFragment newInstance(int projectId, int position, String city) {
        Bundle args = new Bundle();
        args.putInt(KEY_PROJECT_ID, projectId);
        args.putInt(KEY_POSITION, position);
        args.putString(KEY_CITY, city);
        DoctorListFragment fragment = new DoctorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        if (getArguments() != null) {
            projectId = getArguments().getInt(KEY_PROJECT_ID);
            // The position argument is kept only as the root view's tag; no field holds it.
            this.getBinding().getRoot().setTag(getArguments().getInt(KEY_POSITION));
            city = getArguments().getString(KEY_CITY);
        }

        this.getBinding().refreshLayout.setEnableRefresh(false);

        adapter = new HomeDocListAdapter(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        this.getBinding().recyclerView.setAdapter(adapter);


        // Load-more asks for the page after the last one requested. pageNum was already set by
        // loadPage before the response arrived.
        this.getBinding().refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            loadPage(pageNum + 1);
        });

        // Two instances of the same model class are used. The activity-scoped one is shared with
        // other fragments of the activity and is used here only as a reload signal. The
        // fragment-scoped one holds this fragment's own doctor list.
        activityViewModel = new ViewModelProvider(getActivity()).get(DoctorListViewModel.class);
        fragmentViewModel = new ViewModelProvider(this).get(DoctorListViewModel.class);
        // Observed with the view lifecycle owner, so the observer goes away with the view and is
        // not added twice when the view is recreated.
        fragmentViewModel.getDoctorList().observe(getViewLifecycleOwner(), list -> {
            if (PageUtils.isEmptyPage(pageNum, list)) {
                StateViewUtils.showEmptyView(this.getBinding().refreshLayout, R.drawable.ic_empty_list_data, "暂无相关医生~");
            } else {
                StateViewUtils.showContent(this.getBinding().refreshLayout);
                this.getBinding().refreshLayout.finishRefresh().finishLoadMore();
                this.getBinding().refreshLayout.setEnableLoadMore(PageUtils.hasMore(list));
                // pageNum is passed so that a first-page result can replace the adapter's rows
                // instead of being added after an older list.
                PageUtils.clearOnFirstPage(adapter.getDocs(), pageNum);
                PageUtils.addPage(adapter.getDocs(), list);
                adapter.notifyDataSetChanged();
            }
        });

        // Any new value of the shared extra state restarts this list from page 1.
        activityViewModel.getExtraState().observe(getViewLifecycleOwner(), t -> {
            loadPage(1);
        });

        loadPage(1);
    }

    /**
     * 加载指定页的医生列表
     */
    private void loadPage(int pageNum) {
        // Set first, because the list observer reads pageNum when the result comes back.
        this.pageNum = pageNum;
        String cityName = null;
        if (!TextUtils.isEmpty(city)) {//若城市不为空，优先搜索此城市
            cityName = city;
        } else {//不处于首页则采用当前城市进行搜索
            // Inside HomeActivity with no city argument, cityName stays null, so the request
            // carries no city.
            boolean isHomeActivity = getActivity() != null && getActivity() instanceof HomeActivity;
            if (!isHomeActivity) {
                CityBean.DataBean cityDataBean = CityManager.selectedCity;
                if (cityDataBean != null) {
                    cityName = cityDataBean.name;
                }
            }
        }
        // projectId 0 is sent as null rather than "0"; getInt also gives 0 when the argument is
        // missing. A projectId of 12 is sent as "12".
        fragmentViewModel.loadDoctors(pageNum, projectId != 0 ? String.valueOf(projectId) : null, cityName);
    }
}
