/*
 * An otherwise empty view that takes the touches it receives and replays each one on every seek
 * bar registered for the current page. The page hands over its seek bars through
 * setCurrentPageSeekBar, which replaces the stored list.
 */
package com.velvivo.pandadrama.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

/**
 * 将触摸事件转发给当前页面设置的seekBar
 */
public class DisallowInterceptView extends View {

    // 保存当前页面的进度条
    public final List<SeekBar> seekBars = new ArrayList<>();

    public DisallowInterceptView(Context context) {
        super(context);
    }

    /**
     * The same MotionEvent goes to each seek bar in list order. The result is true if at least one
     * of them handled it, and false when none are registered.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (seekBars.size() > 0) {
            for (SeekBar seekBar : seekBars) {
                result |= seekBar.onTouchEvent(event);
            }
        }
        return result;
    }

    /**
     * The given bars are copied into the final list instead of keeping the caller's list. When
     * CollectionUtils.isEmpty reports the input empty, the method returns at once and the
     * previously stored seek bars stay in use.
     */
    public void setCurrentPageSeekBar(List<SeekBar> seekBars) {
        if (CollectionUtils.isEmpty(seekBars)) {
            return;
        }
        this.seekBars.clear();
        this.seekBars.addAll(seekBars);
    }

    public DisallowInterceptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DisallowInterceptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
