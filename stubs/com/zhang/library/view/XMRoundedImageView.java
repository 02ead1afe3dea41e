// Stand-in for the com.zhang.library views, which are not served: an image clipped to its background's rounded shape.
package com.zhang.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class XMRoundedImageView extends AppCompatImageView {

    public XMRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
