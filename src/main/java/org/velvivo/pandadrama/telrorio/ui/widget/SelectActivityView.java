/*
 * Shows activities in a three-column grid through an inline RecyclerView adapter that reads
 * activityList and selectPosition straight from this view. Tapping an item moves selectPosition
 * and rebinds every item, so only the selected one is highlighted. setActivityList replaces the
 * list and selects the first entry. The operation button passes the selected activity to the
 * Callback.
 */
package org.velvivo.pandadrama.telrorio.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivo.pandadrama.databinding.ItemCollectActivityBinding;
import com.velvivo.pandadrama.databinding.ViewSelectActivityBinding;

import org.velvivo.pandadrama.telrorio.model.DebrisCollectionDto;

import java.util.ArrayList;
import java.util.List;

import app.core.ImageLoader;

/**
 * 集卡活动列表：点击选中一个活动（默认第一个），点击按钮进入
 */
public class SelectActivityView extends FrameLayout implements View.OnClickListener {

    public ViewSelectActivityBinding binding;
    public List<DebrisCollectionDto> activityList = new ArrayList<>();
    /**
     * Starts at 0, even before any list is set; onClick's size check covers that case.
     */
    public int selectPosition;
    public Callback callback;

    public SelectActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSelectActivityBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvContent.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvContent.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder(ItemCollectActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                DebrisCollectionDto dto = activityList.get(position);
                holder.item.tvName.setText(dto.getTitle());
                // getContext() resolves to the enclosing view's context, since
                // RecyclerView.Adapter has no getContext of its own.
                ImageLoader.loadImage(getContext(), dto.getSmallImgUrl(), holder.item.ivImage);
                holder.itemView.setBackgroundColor(position == selectPosition ? Color.parseColor("#FFC107") : Color.TRANSPARENT);
                holder.itemView.setOnClickListener(v -> {
                    // Reads the holder's current position at click time; a position captured at
                    // bind time could be stale after later rebinds.
                    selectPosition = holder.getAdapterPosition();
                    // A full refresh rebinds every item, which clears the old highlight and draws
                    // the new one.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return activityList.size();
            }
        });
        binding.tvOperation.setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setActivityList(List<DebrisCollectionDto> activityList) {
        // The list is kept by reference, so later changes the caller makes to it appear on the
        // next rebind.
        this.activityList = activityList;
        selectPosition = 0;
        binding.rvContent.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The bound check skips the callback when the list is empty, where selectPosition is still
        // 0.
        if (callback != null && selectPosition < activityList.size()) {
            callback.onSelect(activityList.get(selectPosition));
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemCollectActivityBinding item;

        public ItemHolder(ItemCollectActivityBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    public interface Callback {
        void onSelect(DebrisCollectionDto debrisCollectionDto);
    }
}
