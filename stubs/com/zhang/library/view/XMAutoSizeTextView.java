// Stand-in for the com.zhang.library views, which are not served: text that shrinks to fit its box.
package com.zhang.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

public class XMAutoSizeTextView extends AppCompatTextView {

    public XMAutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
