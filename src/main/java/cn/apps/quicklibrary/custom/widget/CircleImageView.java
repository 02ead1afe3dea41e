/*
 * Thin subclass of the library's circular image view that adds only the two-argument constructor
 * used when inflating from XML.
 */
package cn.apps.quicklibrary.custom.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zhang.library.view.XMCircleImageView;

/**
 * Image clipped to a circle.
 */
public class CircleImageView extends XMCircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
