/*
 * Manages a grid of case photos and videos, with an add footer that opens a multi-select picker.
 * Picked items replace the adapter's local items, while remote ones are kept. In MODE_OVERFLOW
 * only the first six items are rows and the rest sit in overflowImages. Row 5 then shows a +count
 * badge that opens a dialog over the full list, and the dialog's result comes back through
 * setNewData. addImages and removeImageAt maintain that split, and the optional
 * OnImageChangedListener is told after picker additions and row deletions.
 */
package com.evvalia.user.pages.cases.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ImageBeanItemUtils;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterUploadCaseImageVideoBinding;
import com.evvalia.user.utils.AvatarSelectPresenter;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.UploadCaseImageVideoDialog;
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

/**
 * Images are kept in getData() (shown rows) followed by overflowImages, which is used only in
 * MODE_OVERFLOW and holds everything past the sixth item. getAllImages joins the two in that
 * order.
 */
public class UploadCaseImageVideoAdapter
        extends BaseBindingListAdapter<AdapterUploadCaseImageVideoBinding, ImageBean> {

    /**
     * Called after a picker result is applied and after a row's delete button is used; setNewData
     * does not call it.
     */
    @Nullable
    private OnImageChangedListener imageChangedListener;

    public interface OnImageChangedListener {
        void onChanged();
    }

    private final Activity activity;

    /**
     * Upper limit on the total number of items; openPicker turns it into the picker's selection
     * limit.
     */
    private int maxCount = 99;

    /**
     * Items past the sixth, in order; only the MODE_OVERFLOW branches fill it, so it stays empty
     * in the other modes.
     */
    private final ArrayList<ImageBean> overflowImages = new ArrayList<>();

    /**
     * Passed unchanged to the picker's setFilterTime each time the picker opens.
     */
    private long filterTime = 0;

    /**
     * When true, rows whose imageType is 1 show the ivNowPicture view.
     */
    private boolean showVideoTag = true;

    /**
     * Passed to the picker as the maximum video duration, next to a fixed minimum of 1000.
     */
    private long maxVideoDuration = 40000;

    public static final int MODE_NORMAL = 0;

    public static final int MODE_OVERFLOW = 1;

    public static final int MODE_SIMPLE = 2;
    /**
     * mode：
     * <p>
     * {@link #MODE_NORMAL},添加图片后全部显示在列表中
     * <p>
     * {@link #MODE_OVERFLOW},添加图片后6个图片之外的收进弹窗，详见UploadCaseImageVideoDialog
     * 传入图片经过数量处理，少于六个显示所有图片，多于6个显示5个图片，并在第6个图片的位置显示数量
     * <p>
     * {@link #MODE_SIMPLE},只能选择图片
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface Mode {

    }

    /**
     * Fixed at construction; it decides both how addImages places items and which of the delete
     * and count views onBindItem shows.
     */
    private final int mode;

    public UploadCaseImageVideoAdapter(Activity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        // The footer acts as the add button: in MODE_SIMPLE it limits the picker to images,
        // otherwise it allows images and videos.
        View footerView = LayoutInflater
                .from(activity).inflate(R.layout.adapter_portrait_upload_image_footer, null,
                false);
        footerView.setOnClickListener(v -> {
            Set<MimeType> types = mode == MODE_SIMPLE ? MimeType.ofImage() : MimeType
                    .ofImageAndVideo();
            openPicker(types);
        });
        addFooterView(footerView);
        setFooterViewAsFlow(true);
        // Preview receives every item, overflow included, and starts at the clicked position; rows
        // come first in getAllImages, so a row position points to the same item there.
        setOnItemClickListener((adapter, view, position) -> Navigation.getInstance().getRouter()
                .openPhotosPreview(view.getContext(), new ArrayList<>(getAllImages()), position));
    }

    /**
     * 获取所有本地照片
     */
    private List<ImageBean> getLocalImages() {
        // Local means the cover string contains no http anywhere. These items are handed back to
        // the picker as its preselection.
        ArrayList<ImageBean> images = new ArrayList<>();
        for (ImageBean imageBean : getAllImages()) {
            if (!imageBean.cover.contains("http")) {
                images.add(imageBean);
            }
        }
        return images;
    }

    private void showUploadDialog() {
        // The dialog gets the full list and passes its edited list to setNewData, which rebuilds
        // rows and overflow from scratch.
        new UploadCaseImageVideoDialog(activity, getAllImages(), this::setNewData)
                .show();
    }

    private void openPicker(Set<MimeType> types) {
        //选择视频，添加图片
        List<ImageBean> images = getLocalImages();
        // Local items come back preselected, so they are counted back into the limit. Example:
        // maxCount 9 with 7 items, 3 of them local, gives 9 - 7 + 3 = 5. The video limit is 1 in
        // MODE_SIMPLE and 3 otherwise.
        ArrayList<ImageItem> localImages = ImageBeanItemUtils
                .toImageItems(images);

        //添加图片
        ImagePicker.withMulti(new AvatarSelectPresenter()).setMaxCount(maxCount - getAllImages().size() +
                localImages.size()).mimeTypes(types).setPreviewVideo(false).setMaxVideoCount(mode == MODE_SIMPLE ? 1 : 3)
                .setPreview(false).setMaxVideoDuration(maxVideoDuration)
                .setMinVideoDuration(1000L)
                .setFilterTime(filterTime)
                //选中的图片
                .setLastImageList(localImages).pick(activity, new OnImagePickCompleteListener2() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> list) {
                // A null or empty result returns early, so the existing local items are not
                // removed.
                if (ArrayUtils.isEmpty(list)) {
                    return;
                }
                // The listener fires inside the conversion callback, after addImages has applied
                // the converted items.
                ImageBeanItemUtils.toImageBeans(list, true, finalImages -> {
                    addImages(finalImages);
                    if (imageChangedListener != null) {
                        imageChangedListener.onChanged();
                    }
                });
            }

            @Override
            public void onPickFailed(PickerError error) {
                LogUtils.error(error.getMessage());
            }
        });
    }

    /**
     * Treats images as the complete wanted set of local items. Local items missing from it are
     * removed, remote items stay, and only entries not already present are appended. The caller's
     * list is trimmed in place. Matching uses List.contains, so it relies on ImageBean's equals.
     */
    private void addImages(List<ImageBean> images) {
        if (ArrayUtils.isEmpty(images)) {
            return;
        }
        //overflowImages中是否有不属于刚选中的图片的照片，有则删除（先于显示行，免得它移进已查过的行）
        for (int i = overflowImages.size() - 1; i >= 0; i--) {
            ImageBean item = overflowImages.get(i);
            if (!item.cover.startsWith("http") && !images.contains(item)) {
                removeOverflowAt(i);
            }
        }
        //遍历当前list中是否有本地照片不属于刚选中的图片的照片，有则删除
        for (int i = getData().size() - 1; i >= 0; i--) {
            ImageBean item = getData().get(i);
            if (!item.cover.startsWith("http") && !images.contains(item)) {
                removeImageAt(i);
            }
        }
        //排除选中的里已经显示的图片
        List<ImageBean> allImages = getAllImages();
        for (int i = images.size() - 1; i >= 0; i--) {
            if (allImages.contains(images.get(i))) {
                images.remove(i);
            }
        }
        if (ArrayUtils.isEmpty(images)) {
            return;
        }
        // Old row count, used as the start position for the insert notifications.
        int position = getData().size();
        switch (mode) {
            case MODE_NORMAL:
            case MODE_SIMPLE: {
                getData().addAll(images);
                notifyItemRangeInserted(position, images.size());
                break;
            }
            case MODE_OVERFLOW: {
                List<ImageBean> temImages = getAllImages();
                // Example: 2 items plus 3 new ones make 5, so all are appended as rows and
                // overflow stays empty.
                if (temImages.size() + images.size() <= 6) {
                    getData().addAll(images);
                    notifyItemRangeInserted(position, images.size());
                    return;
                }
                // Past six, the joined list is split again, with the first six as rows and the
                // rest as overflow. Example: 4 rows plus 5 new make 9, so rows 4 and 5 are
                // inserted and 3 items go to overflow. With 6 rows already shown, only row 5 is
                // rebound so its badge count updates.
                temImages.addAll(images);
                getData().clear();
                overflowImages.clear();
                for (int i = 0; i < temImages.size(); i++) {
                    if (i < 6) {
                        getData().add(temImages.get(i));
                    } else {
                        overflowImages.add(temImages.get(i));
                    }
                }
                if (position < 6) {
                    notifyItemRangeInserted(position, 6 - position);
                } else {

                    notifyItemChanged(5);
                }
                break;
            }
        }
    }

    /**
     * An index outside the shown rows is ignored.
     */
    private void removeImageAt(int index) {
        if (index < 0 || index >= getData().size()) {
            return;
        }
        getData().remove(index);
        notifyItemRemoved(index);
        //重排主列表图片，用于处理overflow模式
        if (mode == MODE_OVERFLOW) {
            List<ImageBean> temImages = getAllImages();
            getData().clear();
            overflowImages.clear();
            for (int i = 0; i < temImages.size(); i++) {
                if (i < 6) {
                    getData().add(temImages.get(i));
                } else {
                    overflowImages.add(temImages.get(i));
                }
            }
            // Example: with 8 items, deleting row 2 leaves 7. The old badge row shifts to index 4
            // and is rebound to drop its +count, and the pulled-up item is announced as a new row
            // 5.
            if (temImages.size() >= 6) {
                notifyItemRangeChanged(4, 1);
                notifyItemInserted(5);
            }
        }
    }

    private void removeOverflowAt(int index) {
        // Only the upper bound is checked; addImages, the only caller, passes indexes from a
        // downward loop over the list.
        if (index >= overflowImages.size()) {
            return;
        }
        overflowImages.remove(index);
        // Row 5 carries the +count badge, so it is rebound to show the new overflow size.
        notifyItemChanged(5);
    }

    /**
     * Builds a fresh list on each call, rows first and then overflow, so callers can change it
     * without affecting the adapter.
     */
    public List<ImageBean> getAllImages() {
        List<ImageBean> allImages = new ArrayList<>(getData());
        allImages.addAll(overflowImages);
        return allImages;
    }

    @Deprecated
    @NonNull
    @Override
    public List<ImageBean> getData() {
        // Holds only the shown rows, which in MODE_OVERFLOW is at most six; getAllImages gives the
        // full set.
        return super.getData();
    }

    public void setShowVideoTag(boolean showVideoTag) {
        this.showVideoTag = showVideoTag;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnImageChangedListener(@Nullable OnImageChangedListener listener) {
        this.imageChangedListener = listener;
    }

    @Override
    protected void onBindItem(
            BaseBindingViewHolder<AdapterUploadCaseImageVideoBinding> viewHolder, int position,
            ImageBean item) {
        BaseImageUtil.loadRoundImage(activity, viewHolder.getBinding().ivImg, item.cover, 5f);
        switch (mode) {
            case MODE_NORMAL: {
                viewHolder.getBinding().ivDelete.setVisibility(View.VISIBLE);
                viewHolder.getBinding().tvMore.setVisibility(View.GONE);
                break;
            }
            case MODE_OVERFLOW: {
                // The badge appears only when overflow is non-empty; on that row the delete button
                // is hidden and the count opens the dialog instead.
                if (position == 5 && !overflowImages.isEmpty()) {
                    viewHolder.getBinding().ivDelete.setVisibility(View.GONE);
                    viewHolder.getBinding().tvMore.setVisibility(View.VISIBLE);
                    viewHolder.getBinding().tvMore.setText("+" + overflowImages.size());
                } else {
                    viewHolder.getBinding().ivDelete.setVisibility(View.VISIBLE);
                    viewHolder.getBinding().tvMore.setVisibility(View.GONE);
                }
                break;
            }
            case MODE_SIMPLE: {
                viewHolder.getBinding().ivDelete.setVisibility(View.VISIBLE);
                viewHolder.getBinding().tvMore.setVisibility(View.GONE);
                break;

            }
        }

        // Format 2 hides the play icon; any other value shows it.
        if (item.format == 2) {
            viewHolder.getBinding().ivPlay.setVisibility(View.GONE);
        } else {
            viewHolder.getBinding().ivPlay.setVisibility(View.VISIBLE);
        }
        viewHolder.getBinding().ivNowPicture.setVisibility(showVideoTag && item.imageType
                == 1 ? View.VISIBLE : View.GONE);

        // Click listeners are reset on every bind because views are recycled. Delete uses the
        // holder's current adapter position, so it stays correct after earlier rows are removed. A
        // holder no longer in the list reports -1, which removeImageAt ignores.
        viewHolder.getBinding().tvMore.setOnClickListener(v -> showUploadDialog());
        viewHolder.getBinding().ivDelete.setOnClickListener(v -> {
            removeImageAt(viewHolder.getAdapterPosition());
            if (imageChangedListener != null) {
                imageChangedListener.onChanged();
            }
        });
    }

    @Override
    public void setNewData(@Nullable List<ImageBean> imageBeans) {
        getData().clear();
        overflowImages.clear();
        notifyDataSetChanged();
        addImages(imageBeans);
    }

    public void setFilterTime(long filterTime) {
        this.filterTime = filterTime;
    }

    public void setMaxVideoDuration(long max) {
        this.maxVideoDuration = max;
    }

    /**
     * Opens the picker like a footer tap, but the caller chooses the mime types.
     */
    public void pickImages(Set<MimeType> types) {
        openPicker(types);
    }
}
