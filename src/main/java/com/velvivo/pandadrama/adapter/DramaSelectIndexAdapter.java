/*
 * Binds a list of DramaIndexItem entries to episode-number cells inflated from item_select_index.
 * Each holder shows the item's index, marks the cell selected when that index is the drama's
 * current episode, and shows a red flag when that episode has not been received yet.
 */
package com.velvivo.pandadrama.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.model.DramaIndexItem;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import lib.base.common.utils.view.ActivityUtils;

public class DramaSelectIndexAdapter extends BaseRecyclerAdapter<DramaIndexItem> {
    public static class IndexViewHolder extends BaseRecyclerViewHolder<DramaIndexItem> {

        public TextView indexText;
        public ImageView redFlag;

        public IndexViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void f() {
            indexText = (TextView) c(R.id.tv_index);
            redFlag = (ImageView) c(R.id.iv_red_flag);
        }

        @Override
        public void e(DramaIndexItem data, int position) {
            indexText.setText(String.valueOf(data.index));
            // Example: if getPlayletEpisodeNum() returns 5, only the cell with index 5 is
            // selected.
            boolean isCurrent = data.dramaData.getPlayletEpisodeNum() == data.index;
            indexText.setSelected(isCurrent);
            Log.d("jsmith", "当前绑定的item集 " + data.index + "  是否已经领取 " + data.dramaData.hasReceived(data.index));
            // The flag is hidden once hasReceived reports true for this index.
            ActivityUtils.setVisible(redFlag, !data.dramaData.hasReceived(data.index));
        }
    }

    /**
     * Left empty because all binding happens in the holder's e method.
     */
    @Override
    public void x(BaseRecyclerViewHolder<DramaIndexItem> holder, DramaIndexItem data, int position) {
    }

    @Override
    public BaseRecyclerViewHolder<DramaIndexItem> z(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_index, parent, false);
        return new IndexViewHolder(view);
    }
}
