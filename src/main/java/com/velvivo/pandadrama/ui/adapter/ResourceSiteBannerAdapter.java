/*
 * Banner adapter for ResourceSiteListVo items. Each page inflates item_banner_image, and
 * onBindView passes the item and position to the holder's e, which loads the item's pic URL into
 * the page's root view without a placeholder.
 */
package com.velvivo.pandadrama.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.ImageLoader;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.model.ResourceSiteListVo;
import com.youth.banner.adapter.BannerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class ResourceSiteBannerAdapter extends BannerAdapter<ResourceSiteListVo, ResourceSiteBannerAdapter.ViewHolder> {

    public ResourceSiteBannerAdapter() {
        // No data list is given at construction; null is passed to BannerAdapter.
        super(null);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_banner_image);
    }

    @Override
    public void onBindView(ViewHolder holder, ResourceSiteListVo data, int position, int size) {
        holder.e(data, position);
    }

    public static class ViewHolder extends BaseRecyclerViewHolder<ResourceSiteListVo> {
        /**
         * The context is taken from the parent at construction and reused for every image load.
         */
        public Context context;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            context = parent.getContext();
        }

        @Override
        public void f() {

        }

        @Override
        public void e(ResourceSiteListVo data, int position) {
            // The root view itself is cast to ImageView, so item_banner_image must have an
            // ImageView as its root or this throws ClassCastException.
            ImageLoader.loadImageNoPlaceholder(context, data.getPic(), (ImageView) itemView);
        }
    }
}
