/*
 * Backs a RecyclerView grid of picked photo paths followed by one trailing "add" slot. The list
 * given to the constructor is kept by reference and changed in place by addPhotos, setPhotos and
 * the delete button's click, and each of them then calls notifyDataSetChanged so the grid redraws.
 * onBindViewHolder picks out the trailing slot by position: that slot hides its delete button and
 * shows a toast once MAX_COUNT paths are held. Every other slot loads its path as a rounded image
 * and shows its delete button.
 */
package com.evvalia.user.widgets;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    /**
     * Caps how many photos may be held before a tap on the add slot shows the toast, and also
     * serves as the default span count.
     */
    private static final int MAX_COUNT = 3;
    private ArrayList<String> photos;
    private int spanCount = MAX_COUNT;
    private int itemWidth;
    private Context context;
    private LayoutInflater inflater;

    int paddingPx;

    public PhotoAdapter(Context context, ArrayList<String> photos) {
        this.photos = photos;
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Converted once here and applied as equal padding on all four sides of every bound image.
        paddingPx = dpToPx(8);

        // Calculate item size
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels divided by the span count and then by 3, using integer division;
        // for example, a 1080 px wide screen with a span of 3 gives 1080 / 3 / 3 = 120 px.
        itemWidth = dm.widthPixels / spanCount / 3;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating; for
     * example, 8 dp at density 1.33 gives 10.64 + 0.5, which is 11 rather than 10.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5F);
    }

    /**
     * The extra item is the add slot, so an empty list still shows one item; with 2 photos there
     * are 3 items, positions 0 and 1 are photos and position 2 is the add slot.
     */
    @Override
    public int getItemCount() {
        // one extra item for the "add" button
        return photos.size() + 1;
    }

    /**
     * A null or empty argument is ignored and triggers no refresh; otherwise the paths are
     * appended after the existing ones.
     */
    public void addPhotos(ArrayList<String> photos) {
        if (photos != null && photos.size() > 0) {
            this.photos.addAll(photos);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the held list, which is the same object the constructor received, so a null or empty
     * argument leaves only the add slot; the refresh runs in every case.
     */
    public void setPhotos(ArrayList<String> photos) {
        this.photos.clear();
        if (photos != null && photos.size()>0) {
            this.photos.addAll(photos);
        }
        notifyDataSetChanged();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the XML root are not
        // applied.
        ViewGroup itemView = (ViewGroup) View.inflate(context, R.layout.item_photo_picker, null);
        // The anonymous subclass supplies an empty init, which is called once right after
        // construction.
        PhotoViewHolder holder = new PhotoViewHolder(itemView) {
            @Override
            public void init() {
            }
        };
        holder.init();
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        holder.imageView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        // The last position is always the add slot, because getItemCount adds one to the photo
        // count.
        if (position == getItemCount()-1) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photos != null) {
                        // Once MAX_COUNT photos are held, the tap only shows a toast and returns;
                        // below that count this listener does nothing.
                        if (photos.size() == MAX_COUNT) {
                            Toast.makeText(context, "已选了" + MAX_COUNT + "张图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            });
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            // Here position is below photos.size(), because the only extra position was handled by
            // the branch above.
            String item = photos.get(position);
            Log.e("file", item);

            BaseImageUtil.loadRoundImage(context, holder.imageView, item, 10.0F);
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Removes by the position this holder was bound with, then rebinds all visible holders
            // through notifyDataSetChanged, so each one gets listeners for its new position.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete this item
                    photos.remove(position);
                    notifyDataSetChanged();
                }
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public View frameView;
        public ImageView imageView;
        public View cornerView;
        public View deleteButton;

        public PhotoViewHolder(ViewGroup itemView) {
            super(itemView);
        }

        public void init() {
        }
    }

}
