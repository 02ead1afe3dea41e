/*
 * A slide marquee that inherits all its scrolling behaviour from XMSlideMarqueeView but takes no
 * part in touch handling.
 */
package com.velvivo.pandadrama.videoqa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhang.library.view.XMSlideMarqueeView;

public class XMBoostSlideMarqueeView extends XMSlideMarqueeView {
    public XMBoostSlideMarqueeView(@NonNull Context context) {
        super(context);
    }

    public XMBoostSlideMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XMBoostSlideMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false means the marquee never consumes a gesture, so touches pass on to the views
     * behind it or to its parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
