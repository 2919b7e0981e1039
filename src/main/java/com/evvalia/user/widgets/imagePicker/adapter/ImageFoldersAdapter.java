/*
 * Lists image folders so the user can pick one. Each row shows the folder cover loaded by Glide,
 * its name and its file count, and a check mark on the current folder. currentIndex holds the
 * marked row and starts at the position passed in. A tap moves it, redraws every row so the old
 * mark goes away, and then tells the listener the new index.
 */
package com.evvalia.user.widgets.imagePicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvalia.user.R;
import com.evvalia.user.widgets.imagePicker.data.MediaFolder;

import java.util.List;

/**
 * Rows of the folder popup: cover, name and file count; the selected row is marked.
 */
public class ImageFoldersAdapter extends RecyclerView.Adapter<ImageFoldersAdapter.ViewHolder> {

    private final Context context;
    private final List<MediaFolder> folders;
    /**
     * Index into folders of the marked row. A start value outside 0 to size-1 marks no row until
     * the first tap.
     */
    private int currentIndex;
    private OnImageFolderChangeListener listener;

    public ImageFoldersAdapter(Context context, List<MediaFolder> folders, int position) {
        this.context = context;
        this.folders = folders;
        this.currentIndex = position;
    }

    public void setOnImageFolderChangeListener(OnImageFolderChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaFolder folder = folders.get(position);
        holder.name.setText(folder.folderName);
        // The count is the size of the files list, so a folder of 12 files shows "12张".
        holder.count.setText(folder.files.size() + "张");
        holder.check.setVisibility(position == currentIndex ? View.VISIBLE : View.GONE);
        Glide.with(context).load(folder.coverPath).into(holder.cover);
        holder.itemView.setOnClickListener(v -> {
            // The index is read when the tap happens, not taken from position, because the holder
            // may have been rebound since. NO_POSITION means the row has no current place, so the
            // tap is dropped.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            currentIndex = index;
            // Every row is refreshed because the previously marked row must lose its mark, and its
            // index is not kept.
            notifyDataSetChanged();
            // The listener hears of the change only after the adapter's own state is updated.
            if (listener != null) listener.onImageFolderChange(v, index);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so rows are never bound against it.
        return folders == null ? 0 : folders.size();
    }

    public interface OnImageFolderChangeListener {
        void onImageFolderChange(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView count;
        final View check;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_item_folder_cover);
            name = itemView.findViewById(R.id.tv_item_folder_name);
            count = itemView.findViewById(R.id.tv_item_folder_count);
            check = itemView.findViewById(R.id.iv_item_folder_check);
        }
    }
}
