/*
 * RecyclerView holder whose entire item view is an ImageView, exposed as image.
 */
package com.evvalia.user.pages.home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        // Throws ClassCastException if the item view is not an ImageView.
        image = ((ImageView) itemView);
    }
}
