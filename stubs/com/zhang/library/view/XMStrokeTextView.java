// Stand-in for the com.zhang.library views, which are not served: text drawn with an outline in the stroke color.
package com.zhang.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class XMStrokeTextView extends AppCompatTextView {

    private final float strokeWidth;
    private int strokeColor;

    public XMStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    /**
     * The outline goes under the text: the same layout drawn with a stroke paint first.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (strokeColor != 0 && layout != null) {
            int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int space = Math.max(0, box - layout.getHeight());
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int offset = gravity == Gravity.BOTTOM ? space : gravity == Gravity.CENTER_VERTICAL ? space / 2 : 0;
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
