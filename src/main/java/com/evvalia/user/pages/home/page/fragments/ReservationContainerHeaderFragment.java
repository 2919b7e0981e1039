/*
 * Builds the header of the reservation list as a MultiTypeView holding two fragment items, a
 * SearchHeaderFragment followed by a ProjectRecommendFragment. initViews sets up the adapter. The
 * item binders use this fragment's child fragment manager, so the embedded fragments belong to
 * this fragment. initEvents reads the DSD and city values from the arguments.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目预约列表页容器
 */
public class ReservationContainerHeaderFragment extends BaseFragment {

    /**
     * Argument keys that initEvents reads.
     */
    public static final String DSD_KEY = "DSD";
    public static final String CITY_KEY = "city";

    @BindView(R.id.rv_doc_home_page)
    MultiTypeView rvDocHomePage;

    private MultiTypeAdapter<Object> adapter;

    String dsd;
    String city;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservation_container_header;
    }

    @Override
    protected void initViews(View view) {

        LinearLayoutManager manager = new LinearLayoutManager( getActivity());
        manager.setOrientation( LinearLayoutManager.HORIZONTAL );

        initAdapter();
    }

    /**
     * 初始化多类型adapter
     */
    private void initAdapter() {

        FragmentManager fragmentManager = getChildFragmentManager();

        // The binders get the child manager, so embedded fragments are added under this fragment
        // rather than under the activity.
        ItemBinderFactory binderFactory = new ItemBinderFactory(fragmentManager);
        adapter = new MultiTypeAdapter<>(buildItems(), binderFactory);
        rvDocHomePage.setAdapter( adapter );
    }

    /**
     * 构造fragments数据
     */
    private List<Object> buildItems() {
        // List order sets display order: the search header first, then the recommendations.
        List<Object> fragmentDataList = new ArrayList<>();

        fragmentDataList.add( new FragmentData(SearchHeaderFragment.class).withArgs( "", "" ));

        fragmentDataList.add( new FragmentData(ProjectRecommendFragment.class) );

        return fragmentDataList;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        if (null != arguments) {
            dsd = arguments.getString( DSD_KEY );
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
}
