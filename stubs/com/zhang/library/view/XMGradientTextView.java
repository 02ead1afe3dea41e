// Stand-in for the com.zhang.library views, which are not served: the app sets no gradient on it, so it is plain text.
package com.zhang.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class XMGradientTextView extends AppCompatTextView {

    public XMGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
