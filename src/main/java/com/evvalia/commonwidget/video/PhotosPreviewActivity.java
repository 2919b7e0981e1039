/*
 * Full-screen pager over images or videos passed in a serialized ArrayList extra. Each page is
 * inflated from an item layout; its binding receives the item, and an item with a src also gets a
 * looping video URL. The start page comes from the position extra, held within the list. A page
 * listener keeps the counter text in step with the page.
 */
package com.evvalia.commonwidget.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.adapters.BaseViewPagerAdapter;
import com.evvalia.commonwidget.databinding.ActivityPhotoPreviewBinding;
import com.evvalia.commonwidget.databinding.AdapterCaseCollectionPhotoPreviewBinding;

import java.util.ArrayList;

/**
 * 图片/视频大图浏览：extra "list" 为 ImageBean 列表，"position" 为起始页，顶部显示“当前/总数”。
 */
public class PhotosPreviewActivity extends AppCompatActivity {
    private ActivityPhotoPreviewBinding binding;
    private ArrayList<ImageBean> list;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_preview);
        // Makes the activity available to the layout's binding expressions.
        binding.setActivity(this);
        Object extra = getIntent().getSerializableExtra("list");
        // A missing or differently typed extra becomes an empty list, so the adapter and the
        // counter still work with zero pages.
        list = extra instanceof ArrayList ? (ArrayList<ImageBean>) extra : new ArrayList<>();
        binding.viewPager.setAdapter(new BaseViewPagerAdapter<BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding>>() {
            @Override
            protected BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType, @NonNull LayoutInflater inflater) {
                return new BaseBindingViewHolder<>(parent, R.layout.adapter_case_collection_photo_preview);
            }

            @Override
            protected void onBindViewHolder(BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> holder, int position) {
                ImageBean item = list.get(position);
                holder.bindData(item);
                // true makes the video loop once it is prepared; items without a src only get the
                // data binding.
                if (item.src != null) holder.getBinding().videoPlayer.setUrl(item.src, true);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateCount(position);
            }
        });
        // Held within [0, size - 1], e.g. position 7 with 3 items opens page 2; with an empty list
        // the upper bound is -1, so 0 is used.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), list.size() - 1));
        binding.viewPager.setCurrentItem(position, false);
        // Sets the counter for the start page, e.g. "3/5" for position 2 of five items; an empty
        // list shows nothing.
        updateCount(position);
    }

    private void updateCount(int position) {
        binding.countView.setText(list.isEmpty() ? "" : (position + 1) + "/" + list.size());
    }
}
