/*
 * Shows a list of image URLs in a RecyclerView. Each URL is loaded with Glide into a holder's
 * ImageView, and the view's height is reset so it matches the loaded image's aspect ratio. Tapping
 * an image opens a multi-image preview at that index, but only when the stored context is an
 * Activity. The constructor stores the context and list references, and every bind and every
 * preview reads from them.
 */
package com.evvalia.user.pages.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evvalia.user.R;
import com.evvalia.user.utils.Navigation;

import java.util.List;

public class ProjectDetailImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> images;
    private Context context;

    public ProjectDetailImageAdapter(Context context, List<String> images){
        this.images = images;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ImageView imageView = ((MyHolder)holder).image;
        // Caches both original and transformed data on disk, so a recycled row can reuse an
        // earlier download of the same URL.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(images.get(position))
                .placeholder(R.drawable.default_img)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // The ImageView is captured as a final local, so this check only guards
                        // the callback; a holder always supplies the view it found at creation.
                        if(imageView == null){
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds. The height computed
                        // below keeps the aspect ratio, so the stretch does not distort the image.
                        if(imageView.getScaleType() != ImageView.ScaleType.FIT_XY){
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Height follows the image ratio at the view's content width. For example,
                        // a 1080-wide view with 20 padding on each side gives vw 1040; a 500x250
                        // image then gives scale 2.08 and vh 520, so the height becomes 520 plus
                        // the top and bottom padding.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();

                        imageView.setLayoutParams(params);
                        // Returning false lets Glide go on and set the drawable into the ImageView
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Returning false leaves failure handling entirely to Glide; no extra step
                        // is taken here.
                        return false;
                    }
                })
                .into(imageView);
        // The listener captures the position and list at bind time; a recycled holder gets a new
        // listener on its next bind.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(context instanceof Activity){
                    Navigation.getInstance().getRouter().openMultiPreview(context, images, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with no parent drops the root's layout size attributes, so the
        // RecyclerView's layout manager supplies the row's layout params.
        return new MyHolder(View.inflate(context, R.layout.item_project_detail_image_list, null));
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ImageView image;

        public MyHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_fans_project_detail_image);

        }


    }
}
