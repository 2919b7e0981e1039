/*
 * Manages a grid of picked images or videos for upload, with a footer tile that opens the media
 * picker. Picked paths enter through applyPickedItems, which drops deselected local items, skips
 * duplicates and appends the rest. In mixed mode only nine items are shown and the rest wait in
 * overflowImages, with the ninth tile showing a +N count that opens a dialog of all items.
 * getAllItems joins both lists and is what the picker, the dialog and submission see.
 * getSubmitUrls uploads every item and hands back beans built from the returned strings.
 */
package com.evvalia.user.pages.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.BitmapUtils;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.video.VideoPlayerActivity;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterPortraitUploadImageBinding;
import com.evvalia.user.utils.AvatarSelectPresenter;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.UploadImageAllDialog;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UploadImageVideoAdapter extends BaseBindingListAdapter<AdapterPortraitUploadImageBinding, SimpleImageBean> {

    /**
     * Mode selects the picker's mime types, how picked paths become beans, whether the nine-tile
     * cap applies and which upload routine runs.
     */
    public static final int MODE_IMAGE = 0;
    public static final int MODE_VIDEO = 2;
    public static final int MODE_MIXED = 1;
    @IntDef({MODE_IMAGE, MODE_MIXED, MODE_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Mode {

    }

    public interface OnImageChangedListener {
        void onImageChanged();
    }

    public interface OnUploadUrlSuccessListener {
        void onSuccess(List<SimpleImageBean> urls);
    }

    private final View footerView;
    private final int mode;
    private final int maxCount;
    /**
     * Holds the items beyond the first nine in mixed mode; getData() followed by this list is the
     * full selection.
     */
    private final ArrayList<SimpleImageBean> overflowImages = new ArrayList<>(); //图片超过9张时的处理

    private final Activity activity;
    @Nullable
    private OnImageChangedListener imageChangedListener;

    public UploadImageVideoAdapter(Activity activity, @Mode int mode, int maxCount) {
        this.mode = mode;
        this.maxCount = maxCount;
        this.activity = activity;

        // The footer is inflated once and is re-added or removed as the count changes, so the same
        // view and its click listener are reused.
        footerView = LayoutInflater.from(activity).inflate(R.layout.adapter_portrait_upload_image_footer, null, false);
        footerView.setOnClickListener(view -> pickMedia());
        addFooterView(footerView);
        setFooterViewAsFlow(true);

        setOnItemClickListener((adapter, view, position) -> {
            SimpleImageBean item = getData().get(position);
            // Items with format 2 open a single-image preview of the cover; every other format
            // goes to the video player with src.
            if (item.format == 2) {
                Navigation.getInstance().getRouter().openSinglePreview(this.activity, item.cover);
            } else {
                VideoPlayerActivity.start(this.activity, item.src);
            }
        });
    }

    /**
     * Collects the items whose cover contains no http, from both the visible list and the overflow
     * list.
     */
    private List<SimpleImageBean> getLocalItems() {
        List<SimpleImageBean> localImages = new ArrayList<>();
        for (SimpleImageBean image : getAllItems()) {
            if (!image.cover.contains("http")) { //本地图片
                localImages.add(image);
            }
        }

        return localImages;
    }

    private void pickMedia() {
        // The early return counts only visible rows, while the picker limit below subtracts only
        // remote items, because local items are handed back to the picker as its pre-selected list
        // and come back in its result. Example: maxCount 9 with 3 remote and 2 local items gives a
        // limit of 6.
        int remainCount = maxCount - getData().size();
        if (remainCount < 1) return;

        Set<MimeType> mimeTypes = MimeType.ofImageAndVideo();
        // The set starts as images and video, and each known mode narrows it; mixed mode also
        // picks images only.
        switch (mode) {
            case MODE_IMAGE:
                mimeTypes = MimeType.ofImage();
                break;

            case MODE_MIXED:
                mimeTypes = MimeType.ofImage();
                break;

            case MODE_VIDEO:
                mimeTypes = MimeType.ofVideo();
                break;
        }
        ImagePicker.withMulti(new AvatarSelectPresenter())
                .setMaxCount(maxCount - (getAllItems().size() - getLocalItems().size()))
                .mimeTypes(mimeTypes)
                .setPreviewVideo(false)
                .showCamera(true)
                .setVideoSinglePick(true)
                .setSinglePickWithAutoComplete(true)
                .setMaxVideoDuration(10 * 60 * 1000L)
                .setMinVideoDuration(1000L)
                .setLastImageListWithString(SimpleImageBean.toVideoStringList(getLocalItems()))
                .pick(activity, new OnImagePickCompleteListener2() {

                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        if (ArrayUtils.isEmpty(items)) return;

                        List<SimpleImageBean> newItems = new ArrayList<>();
                        // Video beans take BitmapUtils.getVideoThumbnail of the path as cover and
                        // the path itself as src.
                        for (ImageItem item : items) {
                            switch (mode) {
                                case MODE_IMAGE:
                                case MODE_MIXED:
                                    newItems.add(SimpleImageBean.createImageBean(item.path));
                                    break;

                                case MODE_VIDEO:
                                    newItems.add(SimpleImageBean.createVideoBean(BitmapUtils.getVideoThumbnail(item.path), item.path));
                                    break;
                            }
                        }

                        applyPickedItems(newItems);

                        if (imageChangedListener != null) {
                            imageChangedListener.onImageChanged();
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        LogUtils.error(error.getMessage());
                    }
                });
    }

    private void showUploadDialog() {
        new UploadImageAllDialog(activity, maxCount, getAllItems(), this::setNewData).show();
    }

    /**
     * The picker returns the whole local selection, so this method reconciles it: local items
     * absent from newItems are removed, items already held are dropped from newItems, and only the
     * rest are appended.
     */
    private void applyPickedItems(List<SimpleImageBean> newItems) {
        if (ArrayUtils.isEmpty(newItems)) return;

        // Overflow items are pruned first, so none that should go moves into a row already checked.
        for (int i = overflowImages.size() - 1; i >= 0; i--) {
            SimpleImageBean item = overflowImages.get(i);
            if (!item.cover.startsWith("http") && !newItems.contains(item)) { //图片是本地，并且不在已选中的列表中
                removeOverflowItem(i);
            }
        }

        //移除已不在选中列表中的本地图片
        for (int i = getData().size() - 1; i >= 0; i--) {
            // Iterating from the end keeps the indexes of unvisited rows valid while
            // removeMainItem shifts the list.
            SimpleImageBean item = getData().get(i);
            if (!item.cover.startsWith("http") && !newItems.contains(item)) { //图片是本地，并且不在已选中的列表中
                removeMainItem(i);
            }
        }

        //去除重复数据
        List<SimpleImageBean> currentItems = getAllItems();
        // Duplicates are checked against both lists; newItems is edited in place, so the caller's
        // list loses them too.
        for (int i = newItems.size() - 1; i >= 0; i--) {
            if (currentItems.contains(newItems.get(i))) {
                newItems.remove(i);
            }
        }

        if (ArrayUtils.isEmpty(newItems)) return;

        int pos = getData().size();
        switch (mode) {
            case MODE_IMAGE:
            case MODE_VIDEO:
                getData().addAll(newItems);
                notifyItemRangeInserted(pos, newItems.size());

                // Once the visible count reaches maxCount the footer is dropped, so no further
                // picking is offered.
                if (maxCount <= getData().size() && getFooterLayoutCount() > 0) {
                    removeAllFooterView();
                }
                break;

            case MODE_MIXED:
                List<SimpleImageBean> allItems = getAllItems();
                // Nine is the visible cap in mixed mode, independent of maxCount.
                if (allItems.size() + newItems.size() <= 9) { //不会超过9张
                    getData().addAll(newItems);
                    notifyItemRangeInserted(pos, newItems.size());

                    if (getFooterLayoutCount() == 0) {
                        addFooterView(footerView);
                    }
                } else { //超过9张
                    // Example: 7 held plus 4 new makes 11, so rows 0 to 8 take the first nine and
                    // overflowImages takes two. Rows 7 and 8 are announced as inserted, and row 8
                    // then shows +2.
                    allItems.addAll(newItems);
                    getData().clear();
                    overflowImages.clear();
                    for (int i = 0; i < allItems.size(); i++) {
                        if (i < 9) {
                            getData().add(allItems.get(i));
                        } else {
                            overflowImages.add(allItems.get(i));
                        }
                    }

                    if (pos < 9) {
                        notifyItemRangeInserted(pos, 9 - pos);
                    } else {
                        // When nine rows were already shown nothing is inserted; only row 8
                        // changes, to refresh its count.
                        notifyItemChanged(8);
                    }

                    if (getFooterLayoutCount() > 0) {
                        removeAllFooterView();
                    }
                }
                break;
        }
    }

    private void getImgUrls(OnUploadUrlSuccessListener listener) {
        UploadFileUtil.uploadFiles(SimpleImageBean.toImageStringList(getAllItems()), new UploadFileUtil.OnCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                if (listener != null) {
                    List<SimpleImageBean> items = new ArrayList<>();
                    for (String string : strings) {
                        items.add(SimpleImageBean.createImageBean(string));
                    }

                    listener.onSuccess(items);
                }
            }


        });
    }

    /**
     * Each video contributes two paths, cover then src, and the result is read back in pairs in
     * the same order. Example: two videos upload four paths and yield two beans, from indexes 0–1
     * and 2–3.
     */
    private void getVideoUrls(OnUploadUrlSuccessListener listener) {
        List<String> allStringPaths = new ArrayList<>();
        for (SimpleImageBean simpleImageBean : getAllItems()) {
            allStringPaths.add(simpleImageBean.cover);
            allStringPaths.add(simpleImageBean.src);
        }

        UploadFileUtil.uploadFiles(allStringPaths, new UploadFileUtil.OnCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                if (listener != null) {
                    List<SimpleImageBean> items = new ArrayList<>();
                    for (int i = 0; i < strings.size(); i = i + 2) {
                        items.add(SimpleImageBean.createVideoBean(strings.get(i), strings.get(i+1)));
                    }

                    listener.onSuccess(items);
                }
            }

        });
    }

    /**
     * Ignores out-of-range positions, including RecyclerView.NO_POSITION (-1) from a click on a
     * row that is being removed.
     */
    private void removeMainItem(int pos) {
        if (pos < 0 || pos >= getData().size()) return;

        getData().remove(pos);
        notifyItemRemoved(pos);

        //移除后列表中数据重新排列，移除的当前项随后一项填充当前位置
        switch (mode) {
            case MODE_IMAGE:
            case MODE_VIDEO:
                if (getFooterLayoutCount() == 0) {
                    addFooterView(footerView);
                }
                break;

            case MODE_MIXED:
                // The item is already gone, so this regroup pulls the first overflow item up into
                // row 8.
                List<SimpleImageBean> allItems = getAllItems();
                getData().clear();
                overflowImages.clear();
                for (int i = 0; i < allItems.size(); i++) {
                    if (i < 9) {
                        getData().add(allItems.get(i));
                    } else {
                        overflowImages.add(allItems.get(i));
                    }
                }

                if (allItems.size() >= 9) { //有9张或以上
                    // Row 7 takes the "+N" item and the refill moves the first overflow item into row 8.
                    notifyItemChanged(7);
                    notifyItemInserted(8);
                    // At exactly nine items overflowImages is empty, so the footer comes back;
                    // above nine it stays hidden behind the +N tile.
                    if (allItems.size() == 9 && getFooterLayoutCount() == 0) { //正好9张，显示footer
                        addFooterView(footerView);
                    }
                } else if (getFooterLayoutCount() == 0) { //没有9张则显示footer
                    addFooterView(footerView);
                }
                break;
        }
    }

    private void removeOverflowItem(int pos) {
        if (pos >= overflowImages.size()) return;

        overflowImages.remove(pos);
        // Row 8 carries the +N count, so it is redrawn after each removal.
        notifyItemChanged(8);

        // With no overflow left the footer returns, which lets the user pick again.
        if (overflowImages.isEmpty() && getFooterLayoutCount() == 0) {
            addFooterView(footerView);
        }
    }

    public List<SimpleImageBean> getAllItems() {
        // Returns a new list on each call, so edits to it leave the adapter untouched.
        List<SimpleImageBean> allItems = new ArrayList<>(getData());
        allItems.addAll(overflowImages);
        return allItems;
    }

    /**
     * @param listener onSuccess中回调的可用于提交的list中传入
     */
    public void getSubmitUrls(OnUploadUrlSuccessListener listener) {
        // With nothing held, the listener gets an empty list at once and no upload starts;
        // listener must be non-null here because it is called directly.
        if (getAllItems().isEmpty()) {
            listener.onSuccess(new ArrayList<>());
            return;
        }

        switch (mode) {
            case MODE_IMAGE:
            case MODE_MIXED:
                getImgUrls(listener);
                break;

            case MODE_VIDEO:
                getVideoUrls(listener);
                break;
        }
    }

    @Override
    @NonNull
    public List<SimpleImageBean> getData() {
        return super.getData();
    }

    public void setOnImageChangedListener(@Nullable OnImageChangedListener listener) {
        imageChangedListener = listener;
    }

    @Override
    public void setNewData(@Nullable List<SimpleImageBean> data) {
        // Replaces everything: both lists are emptied and the footer is restored before data is
        // fed through applyPickedItems, which appends it under the mode's rules. Null or empty
        // data leaves the grid empty.
        getData().clear();
        overflowImages.clear();
        notifyDataSetChanged();
        if (getFooterLayoutCount() == 0) {
            addFooterView(footerView);
        }
        applyPickedItems(data);
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterPortraitUploadImageBinding> holder, int position, SimpleImageBean item) {
        BaseImageUtil.loadRoundImage(activity, holder.getBinding().image, item.cover, 5.0F);

        switch (mode) {
            case MODE_IMAGE:
                holder.getBinding().deleteImage.setVisibility(View.VISIBLE);
                holder.getBinding().moreText.setVisibility(View.GONE);
                holder.getBinding().playIcon.setVisibility(View.GONE);
                break;

            case MODE_MIXED:
                // Row 8 becomes the +N tile only while overflow exists; it hides its delete
                // button, so the overflow can only be changed through the dialog.
                if (position == 8 && !overflowImages.isEmpty()) {
                    holder.getBinding().deleteImage.setVisibility(View.GONE);
                    holder.getBinding().moreText.setVisibility(View.VISIBLE);
                    holder.getBinding().moreText.setText("+" + overflowImages.size());
                } else {
                    holder.getBinding().deleteImage.setVisibility(View.VISIBLE);
                    holder.getBinding().moreText.setVisibility(View.GONE);
                }
                holder.getBinding().playIcon.setVisibility(View.GONE);
                break;

            case MODE_VIDEO:
                holder.getBinding().deleteImage.setVisibility(View.VISIBLE);
                holder.getBinding().moreText.setVisibility(View.GONE);
                holder.getBinding().playIcon.setVisibility(View.VISIBLE);
                break;
        }

        // Listeners are set on every bind; the delete handler reads the adapter position at click
        // time, so it removes the row's current item.
        holder.getBinding().moreText.setOnClickListener(view -> showUploadDialog());
        holder.getBinding().deleteImage.setOnClickListener(view -> {
            removeMainItem(holder.getAdapterPosition());
            if (imageChangedListener != null) {
                imageChangedListener.onImageChanged();
            }
        });
    }
}
