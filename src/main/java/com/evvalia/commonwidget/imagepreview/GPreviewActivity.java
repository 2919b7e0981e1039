/*
 * Full-screen image pager that reads a list of ThumbViewInfoImpl, a start index and a fullscreen
 * flag from the Intent extras GPreviewBuilder writes. It builds a ViewPager in code and gives each
 * page a PhotoFragment carrying one url. Each PhotoFragment asks the shared ZoomMediaLoader for
 * the registered IZoomMediaLoader, both when drawing and when stopping, so a loader must be
 * registered through init or the pages stay blank. Tapping any image finishes the activity.
 */
package com.evvalia.commonwidget.imagepreview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.imagepreview.enitity.ThumbViewInfoImpl;
import com.evvalia.commonwidget.imagepreview.loader.IZoomMediaLoader;

import java.util.ArrayList;

/**
 * 大图预览页：左右翻看，点图关闭；图片经 ZoomMediaLoader 登记的加载器显示。
 */
public class GPreviewActivity extends AppCompatActivity {
    /**
     * Extra keys shared with GPreviewBuilder; both sides read and write through these constants.
     */
    static final String EXTRA_LIST = "list";
    static final String EXTRA_INDEX = "index";
    static final String EXTRA_FULLSCREEN = "fullscreen";
    private static final String STATE_PAGER_ID = "pager_id";
    private int pagerId;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is added only when the extra is true, and the extra defaults to false.
        if (getIntent().getBooleanExtra(EXTRA_FULLSCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The list may be null if the extra is missing; getCount then returns 0 and no page is
        // built.
        ArrayList<ThumbViewInfoImpl> list = (ArrayList<ThumbViewInfoImpl>) getIntent().getSerializableExtra(EXTRA_LIST);
        ViewPager pager = new ViewPager(this);
        // The pager id survives recreation because FragmentStatePagerAdapter attaches its
        // fragments to a container with the pager's id, and restored fragments need the same id to
        // find their view. A fresh id is made only when there is no saved state.
        pagerId = savedInstanceState != null ? savedInstanceState.getInt(STATE_PAGER_ID, View.generateViewId()) : View.generateViewId();
        pager.setId(pagerId);
        pager.setBackgroundColor(Color.BLACK);
        setContentView(pager);
        // Only the current page is resumed; neighbouring pages are kept at most started.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                PhotoFragment fragment = new PhotoFragment();
                Bundle args = new Bundle();
                // The url is passed in the arguments, so a page rebuilt from saved state still
                // knows what to load.
                args.putString("url", list.get(position).getUrl());
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }
        });
        // The index defaults to 0; ViewPager clamps an index that falls outside the page range.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager id so the next onCreate can restore it.
        outState.putInt(STATE_PAGER_ID, pagerId);
    }

    /** 单张图 */
    public static class PhotoFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> requireActivity().finish());
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            String url = requireArguments().getString("url");
            // Without a registered loader or a url, the ImageView is returned empty.
            if (loader != null && url != null) loader.displayImage(this, url, imageView);
            return imageView;
        }

        @Override
        public void onStop() {
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            // The loader hears about the stop before the fragment's own onStop runs.
            if (loader != null) loader.onStop(this);
            super.onStop();
        }
    }
}
