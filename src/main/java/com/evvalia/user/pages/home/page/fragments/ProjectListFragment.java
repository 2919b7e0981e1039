/*
 * Shows the projects of one tag in a vertical list. The tag id, the page position and an optional
 * doc id come from the arguments. initData observes this fragment's own ProjectListViewModel for
 * results and the activity's model for refresh signals, then requests the first load. loadProjects
 * builds the filter from these values plus CityManager.selectedCity and passes it to the view
 * model, whose project list LiveData feeds the adapter.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.os.Bundle;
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

/**
 * 项目列表页面
 */
public class ProjectListFragment extends BaseLazyFragment {


    /**
     * These keys match the ones ProjectListContainerFragment writes for each page.
     */
    public static final String PROJECT_ID_KEY = "project_id";
    public static final String POSITION_KEY = "position";
    public static final String DOC_ID_KEY = "docId";

    @BindView(R.id.rv_doc_list)
    RecyclerView rvDocList;

    ProjectListAdapter adapter;
    ProjectListViewModel viewModel;
    /**
     * 0 when the argument is missing; in that case loadProjects sends no projectId filter.
     */
    int projectId;
    int position;
    String docId;

    RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_list;
    }

    @Override
    protected void initViews(View view) {
        if (null != arguments) {
            projectId = arguments.getInt( PROJECT_ID_KEY, 0 );
            position = arguments.getInt( POSITION_KEY, 0 );
            docId = arguments.getString( DOC_ID_KEY );

            // The root view carries its position as its tag, and ProjectListContainerFragment's
            // pager adapter reads such tags in getItemPosition.
            view.setTag( position );
        }

        adapter = new ProjectListAdapter( getActivity() );
        LinearLayoutManager manager = new LinearLayoutManager( getActivity() );

        rvDocList.setLayoutManager( manager );
        rvDocList.setAdapter( adapter );

        // Data setup runs only after the adapter exists, because the list observer calls
        // adapter.setData.
        initData();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {

        // Scoped to this fragment, so each page keeps its own project list.
        viewModel = ViewModelProviders
                .of( this )
                .get( ProjectListViewModel.class );

        viewModel.getProjectList().observe(this, new BaseViewModelObserver<ProjectListBean>() {
            @Override
            public void onChanged(ProjectListBean bean) {
                // A missing level anywhere in the response, or an empty record list, clears the
                // adapter with null.
                if (bean != null && bean.data != null && bean.data.records != null && bean.data.records.size() > 0) {

                    adapter.setData( bean.data.records );
                } else {
                    // The cast gives null a List type for this setData call.
                    adapter.setData( (List<ProjectListBean.DataBean.RecordsBean>) null );
                }
            }
        });

        // The header signals a city change on the activity's model.
        ViewModelProviders.of( getActivity() ).get( ProjectListViewModel.class ).getRefreshState().observe( this, new BaseViewModelObserver<Object>() {
            @Override
            public void onChanged(Object bean) {
                // Only a page whose userVisible flag is set reloads on a city change; the other
                // pages do not reload here.
                if (userVisible) {
                    loadProjects();
                }
            }
        } );

        loadProjects();
    }

    private void loadProjects() {
        JsonObject jsonObject = new JsonObject();
        // Asks for page 1 with a page size of 1000, so up to 1000 records arrive in one response.
        jsonObject.addProperty( "pageNum", 1 );

        jsonObject.addProperty( "pageSize", 1000 );

        if (projectId != 0) {
            jsonObject.addProperty( "projectId", projectId );
        }

        if (!TextUtils.isEmpty( docId )) {
            jsonObject.addProperty( "docId", docId );
        }

        // The city comes from the shared selection that the header updates; with no selection, no
        // city filter is sent.
        if (CityManager.selectedCity != null) {
            jsonObject.addProperty( "city", CityManager.selectedCity.name );
        }

        viewModel.loadFilteredProjects( jsonObject );
    }

    @Override
    public void onLazyLoad() {
    }
}
