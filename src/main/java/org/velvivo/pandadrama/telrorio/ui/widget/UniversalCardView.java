/*
 * Shows the universal card's charge on a 0-100 progress bar with five milestone labels and one
 * action button. setData stores whether exchange is allowed and marks the button selected to
 * match. A click then calls onExchange in that state and onCharge otherwise.
 */
package org.velvivo.pandadrama.telrorio.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvivo.pandadrama.databinding.ViewUniversalCardBinding;

/**
 * 万能卡：显示充电进度，电量未满时充电，充满后可兑换一张卡片
 */
public class UniversalCardView extends FrameLayout implements View.OnClickListener {

    public ViewUniversalCardBinding binding;
    public Callback callback;
    public boolean exchangeable;

    public UniversalCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewUniversalCardBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewRating.setMax(100);
        binding.viewOperation.setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * rate 为电量（0-100），exchangeStatus 为 1 时可兑换。五个刻度为 20%-100%，已达到的刻度高亮
     */
    public void setData(int rate, int exchangeStatus) {
        binding.viewRating.setProgress(rate);
        TextView[] marks = {binding.tvUniversal1, binding.tvUniversal2, binding.tvUniversal3,
                binding.tvUniversal4, binding.tvUniversal5};
        for (int i = 0; i < marks.length; i++) {
            marks[i].setText((i + 1) * 20 + "%");
            // A mark is enabled once rate reaches it; rate 45 enables 20% and 40% only.
            marks[i].setEnabled(rate >= (i + 1) * 20);
        }
        // Exchange depends only on the status, not on rate, so rate 100 with status 0 still leads
        // to onCharge.
        exchangeable = exchangeStatus == 1;
        binding.viewOperation.setSelected(exchangeable);
    }

    @Override
    public void onClick(View v) {
        if (callback == null) {
            return;
        }
        if (exchangeable) {
            callback.onExchange();
        } else {
            callback.onCharge();
        }
    }

    public interface Callback {
        void onExchange();

        void onCharge();
    }
}
