/*
 * Shows the browse history in a pager and drives an edit button in the action bar from a
 * ViewModel. Each tab has its own edit-mode and list-empty LiveData. A change to any of them, or
 * to the selected page, re-evaluates the button's label and visibility. Tapping the button flips
 * the current tab's edit mode, which updates the label through the observers. The ViewModel must
 * be created and seeded in initViews before the observers are attached.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.mine.viewModel.BrowseHistoryViewModel;

public class BrowseHistoryActivity extends BaseActivity {

    @BindView(R.id.tl_browse_history)
    SlidingScaleTabLayout tlBrowseHistory;
    @BindView(R.id.vp_browse_history)
    ViewPager vpBrowseHistory;


    private BrowseHistoryViewModel viewModel;


    /**
     * Tab 0 reads its edit flag from doctorEditMode and its empty flag from doctorListEmpty; tab 1 uses
     * projectEditMode and projectListEmpty. The label is "编辑" only when the edit flag is exactly false, and
     * "完成" for true or null. The button is visible only when the empty flag is exactly false.
     */
    private void updateRightButton() {
        // Returns quietly when the action bar has no right view.
        TextView rightBtn = (TextView) actionBar.getRightChildView();
        if (rightBtn == null)
            return;

        Boolean editState = null;
        Boolean emptyState = null;
        int curIndex = vpBrowseHistory.getCurrentItem();
        switch (curIndex) {
            case 0:
                // 医生
                editState = viewModel.getDoctorEditMode().getValue();
                emptyState = viewModel.getDoctorListEmpty().getValue();
                break;
            case 1:
                editState = viewModel.getProjectEditMode().getValue();
                emptyState = viewModel.getProjectListEmpty().getValue();
                break;
            // Any other index leaves both flags null, giving "完成" and a hidden button.
            default:

        }

        rightBtn.setText(editState != null && !editState ? "编辑" : "完成");
        rightBtn.setVisibility(emptyState != null && !emptyState ? View.VISIBLE : View.GONE);
    }



    private void observeViewModel() {
        // One observer serves all four values, since each change needs the same full
        // re-evaluation.
        Observer<Boolean> o = available -> updateRightButton();
        viewModel.getDoctorEditMode().observe(this, o);
        viewModel.getProjectEditMode().observe(this, o);

        viewModel.getDoctorListEmpty().observe(this, o);
        viewModel.getProjectListEmpty().observe(this, o);



        // Page changes need a refresh too, because the button reflects the selected tab's values.
        vpBrowseHistory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateRightButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }






    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse_history;
    }

    @Override
    protected void initViews() {
        viewModel = new ViewModelProvider(this).get(BrowseHistoryViewModel.class);

        actionBar.setRightText("编辑");

        // Seeded before observing, so the first callbacks show "编辑" and keep the button hidden
        // until a list reports it is not empty.
        viewModel.getDoctorEditMode().setValue(false);
        viewModel.getProjectEditMode().setValue(false);
        viewModel.getDoctorListEmpty().setValue(true);
        viewModel.getProjectListEmpty().setValue(true);


        observeViewModel();

    }

    @Override
    protected void initData() {
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                new BrowseHistoryDoctorFragment());
        vpBrowseHistory.setAdapter(adapter);
        // The tab strip is hidden; the pager holds the doctor history fragment.
        tlBrowseHistory.setVisibility(View.GONE);
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void onRightClick(View v) {
        MutableLiveData<Boolean> vm = null;
        int curIndex = vpBrowseHistory.getCurrentItem();
        switch (curIndex) {
            case 0:
                // 医生
                vm = viewModel.getDoctorEditMode();
                break;
            case 1:
                vm = viewModel.getProjectEditMode();
                break;
            default:

        }
        if (vm == null)
            return;
        // A null value counts as false, so the first tap switches edit mode on.
        boolean lastVal = vm.getValue() != null && vm.getValue(); // 获取当前值
        vm.setValue(!lastVal);
    }
}
