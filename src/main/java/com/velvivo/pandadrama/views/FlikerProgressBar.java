/*
 * Progress bar fixed to the platform's horizontal style through the default style attribute passed
 * in its XML constructor.
 */
package com.velvivo.pandadrama.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar.
 */
public class FlikerProgressBar extends ProgressBar {

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
