/*
 * Shows the media folders in a vertical RecyclerView inside a popup that dismisses itself when a
 * touch lands outside it. The constructor stores the context and folder list. initViews then
 * inflates the layout and attaches an ImageFoldersAdapter over that same list with the first entry
 * selected. It hands the view to setupWindow, which sizes the window to the full screen width and
 * 60% of the screen height. Callers reach the list through getAdapter.
 */
package com.evvalia.user.widgets.imagePicker.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.widgets.imagePicker.adapter.ImageFoldersAdapter;
import com.evvalia.user.widgets.imagePicker.data.MediaFolder;
import com.evvalia.user.widgets.imagePicker.utils.Utils;

import java.util.List;

public class ImageFolderPopupWindow extends PopupWindow {

    private RecyclerView recyclerView;
    private ImageFoldersAdapter adapter;
    private Context context;
    private List<MediaFolder> folders;
    private static final int DEFAULT_FOLDER_INDEX = 0;

    public ImageFolderPopupWindow(Context context,List<MediaFolder> folders) {
        this.context = context;
        this.folders = folders;
        // This runs only after both fields are set, because inflation and the adapter both read
        // context and folders.
        initViews();
    }

    private void setupWindow(View view) {
        this.setContentView(view);
        int[] screenSize = Utils.getScreenSize(context);
        this.setWidth(screenSize[0]);
        // The height is 60% of the second screen dimension, truncated to an int; for 1920 it gives
        // 1152.
        this.setHeight((int) (screenSize[1] * 0.6));

        //设置弹出窗体没有背景
        this.setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        // Being focusable as well as outside-touchable lets the window receive touches that land
        // beyond its bounds.
        this.setFocusable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果点击位置在当前View外部则销毁当前视图。
                if(event.getAction()== MotionEvent.ACTION_OUTSIDE) {
                    ImageFolderPopupWindow.this.dismiss();
                }
                // Returning false lets the popup's default touch handling still run for every
                // event, including the outside one.
                return false;
            }
        });
    }

    /**
     * 布局
     */
    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.window_image_folders,null);
        recyclerView = view.findViewById(R.id.rv_main_imageFolders);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built from the list passed to the constructor, with the selected index
        // fixed at DEFAULT_FOLDER_INDEX (0).
        adapter = new ImageFoldersAdapter(context,folders,DEFAULT_FOLDER_INDEX);
        recyclerView.setAdapter(adapter);
        setupWindow(view);
    }

    /**
     * This returns the adapter built in initViews, so it is non-null once the constructor has
     * returned.
     */
    public ImageFoldersAdapter getAdapter() {
        return adapter;
    }
}
