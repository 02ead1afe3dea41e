// Stand-in for the short-drama SDK, which is not served: the page container of its players.
package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VerticalViewPager extends FrameLayout {
    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
