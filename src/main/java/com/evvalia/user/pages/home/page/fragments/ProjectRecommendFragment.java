/*
 * Shows a horizontal list of recommended projects under a title. initData fetches the list once.
 * On a response with data, the adapter and layout manager are created and filled; on a response
 * without data, or on an error, the title is hidden instead.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.user.home.ChoiceProjectBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.adapter.ChoiceListAdapter;

import org.jetbrains.annotations.NotNull;

public class ProjectRecommendFragment extends BaseFragment {

    @BindView(R.id.rv_project_recommend_list)
    RecyclerView rvProjectRecommendList;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Null until the first response with data arrives.
     */
    private ChoiceListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_recommend;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {
        FansRequestUtil.getService()
                .getChoiceProjects()
                .compose( RxUtil.applySchedulers() )
                .subscribe( new BaseObserver<ChoiceProjectBean>() {
                    @Override
                    protected void onSuccess(@NotNull ChoiceProjectBean bean) {
                        if (bean != null & bean.data != null) {
                            // The adapter and layout manager are created only here, so the
                            // RecyclerView has neither until a response with data arrives.
                            adapter = new ChoiceListAdapter( getActivity() );
                            rvProjectRecommendList.setAdapter( adapter );
                            LinearLayoutManager manager = new LinearLayoutManager( getActivity() );
                            manager.setOrientation( LinearLayoutManager.HORIZONTAL );

                            rvProjectRecommendList.setLayoutManager( manager );
                            adapter.setData( bean.data );


                        } else {
                            // Without data the list stays empty and the title is hidden, so no
                            // bare heading is left on screen.
                            tvTitle.setVisibility( View.GONE );
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        // The base error handling still runs before the title is hidden.
                        super.showError( code, msg );

                        tvTitle.setVisibility( View.GONE );
                    }
                } );
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
