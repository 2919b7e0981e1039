// Stand-in for YImagePicker (com.ypx.imagepicker.builder.MultiPickerBuilder): the settings of a pick
// through the system picker. Options about the library's own screens (columns, camera cell, preview,
// original-size switch, time grouping) have no counterpart there and are accepted without effect.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.activity.PickerActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.Set;

public class MultiPickerBuilder {

    public int maxCount = 9;
    public int maxVideoCount = Integer.MAX_VALUE;
    public Set<MimeType> mimeTypes = MimeType.ofImageAndVideo();
    public long maxVideoDuration = Long.MAX_VALUE;
    public long minVideoDuration;
    /** Items chosen before; they come back first in the result. */
    public final ArrayList<ImageItem> lastImageList = new ArrayList<>();

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setMaxVideoCount(int count) {
        maxVideoCount = count;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long duration) {
        maxVideoDuration = duration;
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long duration) {
        minVideoDuration = duration;
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> items) {
        lastImageList.clear();
        if (items != null) lastImageList.addAll(items);
        return this;
    }

    public MultiPickerBuilder setLastImageListWithString(ArrayList<String> paths) {
        lastImageList.clear();
        if (paths != null) {
            for (String path : paths) {
                ImageItem item = new ImageItem();
                item.path = path;
                lastImageList.add(item);
            }
        }
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean isOriginal) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean isDefaultOriginal) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder showCameraOnlyImage(boolean onlyImage) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean singlePick) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        return this;
    }

    /** The day the library's list groups by (callers pass a booking date); the system picker has no such grouping. */
    public MultiPickerBuilder setFilterTime(long timeMillis) {
        return this;
    }

    /** Opens the system picker; the listener gets the chosen items (after lastImageList). */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        PickerActivity.start(activity, this, listener);
    }
}
