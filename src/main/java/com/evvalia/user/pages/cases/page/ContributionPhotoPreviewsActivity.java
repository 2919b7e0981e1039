/*
 * Shows a case's photos and videos full screen in a pager, with a "current/total" counter and the
 * system bars hidden. The case detail and starting page come from the intent. The adapter maps
 * pager positions onto two lists: post-surgery pictures come first, then pre-surgery ones. Each
 * post-surgery page is labelled with its day count after the booking date.
 */
package com.evvalia.user.pages.cases.page;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseViewPagerAdapter;
import com.evvalia.commonwidget.databinding.AdapterCaseCollectionPhotoPreviewBinding;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityContributionPhotoPreviewBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ContributionPhotoPreviewsActivity extends BaseBindingActivity<ActivityContributionPhotoPreviewBinding> {

    /**
     * Intent key for the serialized case detail that supplies the pictures.
     */
    public static final String EXTRA_BEAN = "bean";
    /**
     * Intent key for the page to open first; it defaults to 0 when absent.
     */
    public static final String EXTRA_POSITION = "position";

    private CaseContributionDetailBean.DataBean caseDetail;
    private int initialPosition;
    private final MyAdapter photoAdapter = new MyAdapter();

    @Override
    protected void initParams() {
        caseDetail = (CaseContributionDetailBean.DataBean) getIntent().getSerializableExtra(EXTRA_BEAN);
        initialPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
    }

    @Override
    protected void initData() {
        getBinding().vpPager.setAdapter(photoAdapter);
        // Keeps two pages on each side alive, so neighbouring video players are not rebuilt on
        // every swipe.
        getBinding().vpPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initViews() {
        // Without a case detail there is nothing to page through, so the screen closes.
        if (caseDetail == null) {
            finish();
            return;
        }
        CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = caseDetail.itemInfo;
        // Null lists become empty ones so that the counter and getCount can call size() on both.
        if (itemInfo.beforePics == null) {
            itemInfo.beforePics = new ArrayList<>();
        }
        if (itemInfo.pics == null) {
            itemInfo.pics = new ArrayList<>();
        }
        getBinding().vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The total is the sum of both lists, so with 3 post-surgery and 2 pre-surgery
                // pictures, the third page reads "3/5".
                getBinding().tvCount.setText(
                        (position + 1) + "/" + (itemInfo.beforePics.size() + itemInfo.pics.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().vpPager.setCurrentItem(initialPosition);
        // The counter is set directly because selecting the page already shown, such as position
        // 0, need not notify the listener.
        getBinding().tvCount.setText(
                (getBinding().vpPager.getCurrentItem() + 1) + "/" + (itemInfo.beforePics.size() + itemInfo.pics.size()));
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode lets a swipe show the bars only briefly.
        int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiFlags);
    }

    class MyAdapter extends BaseViewPagerAdapter<BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding>> {

        @Override
        protected BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> onCreateViewHolder(@NotNull ViewGroup container, int position, @NonNull LayoutInflater inflater) {
            BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> holder = new BaseBindingViewHolder<>(container, R.layout.adapter_case_collection_photo_preview);
            holder.getBinding().dateText.setVisibility(View.VISIBLE);
            return holder;
        }

        @Override
        protected void onBindViewHolder(BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> holder, int position) {
            ImageBean item;
            CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = caseDetail.itemInfo;
            // Positions below the post-surgery count index pics directly; the rest are shifted.
            // With 3 pics, position 4 reads beforePics index 1.
            if (position < itemInfo.pics.size()) {
                item = itemInfo.pics.get(position);
                int afterDays = TimeUtils.getDaysBetween(item.getImageTime(), caseDetail.orderInfo.getBookDateMills());
                // Zero or negative day differences both show as the surgery day; a difference of 3
                // shows "术后第3天".
                if (afterDays > 0) {
                    holder.getBinding().dateText.setText("术后第" + afterDays + "天");
                } else {
                    holder.getBinding().dateText.setText("术后当天");
                }
            } else {
                item = itemInfo.beforePics.get(position - itemInfo.pics.size());
                holder.getBinding().dateText.setText("术前");
            }
            holder.bindData(item);
            if (!TextUtils.isEmpty(item.src)) {
                // The video player is only given a URL when the item has a source; picture-only
                // items are left to bindData.
                holder.getBinding().videoPlayer.setUrl(item.src, true);
            }
        }

        @Override
        public int getCount() {
            return caseDetail.itemInfo.pics.size() + caseDetail.itemInfo.beforePics.size();
        }
    }
}
