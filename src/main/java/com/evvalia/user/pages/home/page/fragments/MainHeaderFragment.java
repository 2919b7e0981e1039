/*
 * Header built from the fragment_main_header_old layout, with shortcut icons, a horizontal
 * project-tag list, an image banner and a horizontal doctor list. initViews only gives the doctor
 * list its layout manager. initData asks for the tag list and the banner list, and each reply
 * builds its view when data is present. Clicks send each shortcut to a screen, a coming-soon
 * dialog or the project list. The banner rotates only between onResume and onPause.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.bean.user.home.BannerListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.adapters.OnItemClickListener;
import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.home.adapter.MainSkillListAdapter;
import com.evvalia.user.pages.home.dialog.HomeDialogManager;
import com.evvalia.user.pages.home.page.InquisitionActivity;
import com.evvalia.user.pages.home.page.ReservationActivity;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.SchemeUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class MainHeaderFragment extends BaseFragment {

    @BindView(R.id.iv_main_booking)
    ImageView ivMainBooking;
    @BindView(R.id.iv_main_quick)
    ImageView ivMainQuick;
    @BindView(R.id.iv_main_solution)
    ImageView ivMainSolution;
    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.rv_good_doctor)
    RecyclerView rvGoodDoctor;
    @BindView(R.id.rv_main_skill_list)
    RecyclerView rvMainSkillList;
    @BindView(R.id.tv_main_skill_all)
    TextView tvMainSkillAll;
    private MainSkillListAdapter skillAdapter;

    /**
     * There are no arguments or events to read here.
     */
    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // rvGoodDoctor gets only a layout manager; this class never gives it an adapter.
        rvGoodDoctor.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initData() {
        // The tag request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        FansRequestUtil.getService().getProjectTagList(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean bean) {
                        if (bean != null & bean.data != null) {
                            // The adapter and layout manager are created inside the reply, so the
                            // skill list has no adapter until tags arrive, and each successful
                            // reply replaces both.
                            skillAdapter = new MainSkillListAdapter(getActivity());
                            rvMainSkillList.setAdapter(skillAdapter);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rvMainSkillList.setLayoutManager(linearLayoutManager);
                            skillAdapter.setData(bean.data);
                        }
                    }
                });

        JsonObject bannerParams=new JsonObject();
        // Same banner call as the other home headers, with category "1".
        bannerParams.addProperty("category","1");

        FansRequestUtil.getService().getBannerList(FansRequestUtil.toRequestBody(bannerParams))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BannerListBean>() {
                    @Override
                    protected void onSuccess(@NotNull BannerListBean bannerList) {
                        if(bannerList!=null&&bannerList.data!=null){
                            ArrayList<String> banners=new ArrayList<>();
                            // Only cover URLs go to the banner; the click listener reads the link
                            // from bannerList.data at the same index.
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
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_header_old;
    }


    @OnClick({R.id.iv_main_booking, R.id.iv_main_quick, R.id.iv_main_solution, R.id.tv_main_skill_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_main_booking:
                startActivity(ReservationActivity.class);
                break;
            case R.id.iv_main_quick:
                startActivity(InquisitionActivity.class);
                break;
            case R.id.iv_main_solution:
                // The dialog's button listener only dismisses the dialog through
                // HomeDialogManager.
                HomeDialogManager.showComingSoonDialog(getActivity(), v -> HomeDialogManager.dismiss());
                break;
            case R.id.tv_main_skill_all:
                // Opens the project list, passing 0 as its argument.
                Navigation.getInstance().getRouter().openProjectList(getActivity(),0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // banner may still be null; rotation starts here and stops in onPause, so it runs only
        // while the fragment is resumed.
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
