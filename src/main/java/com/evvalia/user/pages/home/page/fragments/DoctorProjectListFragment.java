/*
 * Loads a list of projects and shows it in a RecyclerView, optionally narrowed by project id,
 * doctor id and the selected city. initViews reads the arguments, wires the adapter and calls
 * initData. initData creates the fragment-scoped ProjectListViewModel, requests at once when
 * userVisible, and observes the list. onLazyLoad and the activity-scoped model's refresh state
 * both call requestList, which always asks for page 1 with 100 rows. A result with no records
 * clears the adapter.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.home.CityBean;
import com.evvalia.api.bean.user.home.ProjectListBean;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseLazyFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.home.adapter.ProjectListAdapter;
import com.evvalia.user.pages.home.viewmodel.ProjectListViewModel;
import com.evvalia.user.widgets.dialog.CityManager;

import java.util.List;

public class DoctorProjectListFragment extends BaseLazyFragment {

    public static final String KEY_PROJECT_ID = "project_id";

    public static final String KEY_POSITION = "position";

    public static final String KEY_DOC_ID = "docId";

    int projectId;

    int position;

    String docId;

    ProjectListViewModel viewModel;

    @BindView(R.id.rv_doc_list)
    RecyclerView rvDocList;

    ProjectListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_list;
    }


    @Override
    protected void initEvents() {

    }

    /**
     * This is an instance field, so each fragment gets its own pool and views are not shared
     * between instances.
     */
    RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();


    @Override
    protected void initViews(View view) {
        if (bundle != null) {
            projectId = bundle.getInt(KEY_PROJECT_ID);
            position = bundle.getInt(KEY_POSITION);
            docId = bundle.getString(KEY_DOC_ID);
            // The position argument is kept both in the field and on the root view's tag.
            view.setTag(position);
        }
        adapter = new ProjectListAdapter(getActivity());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        rvDocList.setLayoutManager(linearLayoutManager);
        rvDocList.setAdapter(adapter);
        rvDocList.setRecycledViewPool(recycledViewPool);
        // initData runs here, after rvDocList and adapter exist, because the observer it registers
        // writes to adapter.
        initData();
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(ProjectListViewModel.class);

        // If the fragment is already visible, the request goes out now; otherwise requests come
        // from onLazyLoad or the refresh state.
        if (userVisible) {
            requestList();
        }

        // Fragment scope gives each tab its own list.
        viewModel.getProjectList().observe(this, new BaseViewModelObserver<ProjectListBean>() {
            @Override
            public void onChanged(ProjectListBean bean) {
                boolean showEmptyPage = true;
                // A null bean, data or records, or an empty records list, all count as an empty
                // result.
                if (bean != null && bean.data != null && bean.data.records != null && bean.data.records.size() > 0) {
                    adapter.setData(bean.data.records);
                    showEmptyPage = false;
                }

                if (showEmptyPage) {
                    // The cast fixes which setData overload receives the null argument.
                    adapter.setData((List<ProjectListBean.DataBean.RecordsBean>) null);
                }
            }
        });

        // This activity-scoped instance is shared by the fragments of the activity. Each value it
        // emits makes every observing fragment reload its own list.
        ViewModelProviders.of(getActivity()).get(ProjectListViewModel.class).getRefreshState().observe(this, new BaseViewModelObserver<Object>() {
            @Override
            public void onChanged(Object o) {
                requestList();
            }
        });
    }

    private void requestList() {
        JsonObject params = new JsonObject();
        // The request is always page 1 with up to 100 rows; nothing here asks for later pages.
        params.addProperty("pageNum", 1);
        params.addProperty("pageSize", 100);
        // Filters are added only when set. For example, projectId 5, an empty docId and no
        // selected city give {"pageNum":1,"pageSize":100,"project":5}.
        if (projectId != 0) {
            params.addProperty("project", projectId);
        }

        if (!TextUtils.isEmpty(docId)) {
            params.addProperty("docId", docId);
        }
        CityBean.DataBean cityDataBean = CityManager.selectedCity;
        if (cityDataBean != null) {
            params.addProperty("city", cityDataBean.name);
        }
        viewModel.loadProjects(params);
    }

    @Override
    public void onLazyLoad() {
        requestList();
    }

}
