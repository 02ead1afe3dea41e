// Stand-in for the com.zhang.library views, which are not served: the list the marquee items slide in.
package com.zhang.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class XMSlideMarqueeView extends RecyclerView {

    public XMSlideMarqueeView(Context context) {
        super(context);
    }

    public XMSlideMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XMSlideMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
