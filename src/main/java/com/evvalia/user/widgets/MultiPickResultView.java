/*
 * A FrameLayout holding a four-column vertical staggered grid of photo paths shown through
 * PhotoAdapter. setPhotos copies the given paths into a new list and attaches a new adapter.
 * replacePhotos then changes that same list in place and refreshes the same adapter. setPhotos
 * must therefore run before replacePhotos, and getPhotos returns null until it does.
 */
package com.evvalia.user.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MultiPickResultView extends FrameLayout {
    private int maxSelectCount;
    private int gridSpacing;

    RecyclerView recyclerView;
    PhotoAdapter photoAdapter;
    ArrayList<String> photos;

    @Retention(RetentionPolicy.SOURCE)
    public @interface MultiPicAction {
    }

    public static final int ACTION_PICK = 1;
    public static final int ACTION_PREVIEW = 2;

    public MultiPickResultView(Context context) {
        this(context, null, 0);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPickResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView(context, attrs);
        initAttributes(context, attrs);
        initData(context, attrs);

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MultiPickResultView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }


    private void initAttributes(Context context, AttributeSet attrs) {

    }

    private void initData(Context context, AttributeSet attrs) {

    }

    private void initRecyclerView(Context context, AttributeSet attrs) {
        // The inner RecyclerView gets the same AttributeSet as this layout, so the XML attributes
        // apply to both.
        recyclerView = new RecyclerView(context, attrs);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        addView(recyclerView);
    }

    public void setPhotos(Activity activity, ArrayList<String> paths) {
        // The paths are copied, so later changes to the caller's list do not reach the grid; null
        // or empty input gives an empty grid.
        photos = new ArrayList<>();
        if (paths != null && paths.size() > 0) {
            photos.addAll(paths);
        }

        photoAdapter = new PhotoAdapter(activity, photos);
        recyclerView.setAdapter(photoAdapter);
    }

    public ArrayList<String> getPhotos() {
        // Returns the list the adapter shows, not a copy.
        return photos;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void replacePhotos(List<String> photos) {
        if (photos != null) {
            // Changes the list the adapter already holds, so the notify call is enough to redraw;
            // a null argument leaves the grid as it was.
            this.photos.clear();
            this.photos.addAll(photos);
            photoAdapter.notifyDataSetChanged();
        }
    }
}
