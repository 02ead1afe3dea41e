// Stand-in for the com.zhang.library views, which are not served: an image whose height follows its picture's aspect ratio.
package com.zhang.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class XMAutoHeightImageView extends AppCompatImageView {

    public XMAutoHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
