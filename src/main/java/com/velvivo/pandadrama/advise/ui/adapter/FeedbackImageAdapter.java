/*
 * Shows feedback image paths as tiles. An empty path shows only the add button, while a non-empty
 * path decodes that file into the image view and shows a close button. Close taps are passed to
 * the adapter's item listener with the path and the holder's current position, and the visible
 * count is capped at three.
 */
package com.velvivo.pandadrama.advise.ui.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvivo.pandadrama.R;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import lib.android.common.utils.image.BitmapUtils;
import lib.base.common.utils.view.ActivityUtils;

public class FeedbackImageAdapter extends BaseRecyclerAdapter<String> {


    public static class ImageViewHolder extends BaseRecyclerViewHolder<String> {

        public ImageView imageView;
        public ImageView closeButton;
        public ImageView addButton;


        public ImageViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void f() {
            imageView = (ImageView) c(R.id.iv_image);
            addButton = (ImageView) c(R.id.iv_add);
            closeButton = (ImageView) c(R.id.iv_close);
        }

        @Override
        public void e(String data, int position) {
            final String path = data;
            boolean hasImage = !TextUtils.isEmpty(path);
            ActivityUtils.setVisible(closeButton, hasImage);
            ActivityUtils.setVisible(imageView, hasImage);
            ActivityUtils.setVisible(addButton, !hasImage);


            if (hasImage) {
                // The file is decoded on every bind. If decoding returns null, the image view is
                // not updated.
                Bitmap bitmap = BitmapUtils.decodeFile(path);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }

            // Close clicks are forwarded with this path and the holder's current adapter position.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = getAdapterPosition();
                    // A negative position means the holder is no longer bound to an item, so the
                    // tap is dropped.
                    if (current < 0) {
                        return;
                    }
                    d().i().b(v, path, current);
                }
            });


        }
    }


    @Override
    public int getItemCount() {
        int size;
        // Example: with ["a", "b", "c", ""] the count is 3, so the add placeholder is not
        // displayed once three images are chosen.
        if ((size = super.getItemCount()) >= 3) {
            return 3;
        }
        return size;
    }

    /**
     * Left empty because the holder's e method does all the binding.
     */
    @Override
    public void x(BaseRecyclerViewHolder<String> vh, String s, int position) {

    }

    @Override
    public BaseRecyclerViewHolder<String> z(ViewGroup parent, int viewType) {
        return new ImageViewHolder(parent, R.layout.item_feedback_image_mall_feedback);
    }
}
