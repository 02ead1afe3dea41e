// Stand-in for the com.zhang.library views, which are not served: a spacer as tall as the status bar.
package com.zhang.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class XMAutoFitStatusHeightView extends View {

    public XMAutoFitStatusHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
