/*
 * A SeekBar whose measured height is fixed at 10dp, while its width follows the parent's size
 * spec. Each measure pass also resets the bar's maximum and minimum heights. Both height setters
 * ignore their argument and always apply 4dp and 10dp.
 */
package com.velvivo.pandadrama.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.context.AppContext;
import app.util.LogUtils;
import lib.base.common.utils.view.ActivityUtils;

/**
 * 设置进度条宽高
 */
public class PlaySeekBar extends SeekBar {

    public PlaySeekBar(Context context) {
        super(context);
    }

    /**
     * The width is taken from the spec size whatever the mode, so a wrap_content width takes the
     * full space offered. The height is set to 10dp after super has measured, which overrides the
     * height super chose.
     */
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int viewWidth = width;
        int viewHeight = ActivityUtils.dp2px(AppContext.getAppContext(), 10.0F);
        setMeasuredDimension(viewWidth, viewHeight);
        // The argument 10 has no effect, because the overrides below replace it with fixed dp
        // values.
        setMaxHeight(10);
        setMinHeight(10);
    }

    /**
     * Whatever value is passed, the maximum height becomes 4dp, so every caller, including the
     * SeekBar setup code, ends up with that value.
     */
    @Override
    public void setMaxHeight(int maxHeight) {
        super.setMaxHeight(ActivityUtils.dp2px(AppContext.getAppContext(), 4.0F));
        LogUtils.debug("设置最大高度");
    }

    /**
     * Whatever value is passed, the minimum height becomes 10dp, the same as the measured height.
     */
    @Override
    public void setMinHeight(int minHeight) {
        super.setMinHeight(ActivityUtils.dp2px(AppContext.getAppContext(), 10.0F));
        LogUtils.debug("设置最小高度");
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        super.setProgressDrawable(d);
    }

    public PlaySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
