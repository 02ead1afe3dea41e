/*
 * Item decoration that reserves space under each list item and draws the divider drawable there.
 * The line spans the list width minus padding, is indented on the left by dividerPadding, and can
 * skip the item at adapter position 0.
 */
package com.velvivo.pandadrama.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDivider extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public int dividerPadding;
    public boolean skipFirstItem;

    /**
     * divider must be set before the list lays out, because both methods read its intrinsic
     * height.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The space below each item uses the drawable's intrinsic height, matching the drawing.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        int lineLeft = parent.getPaddingLeft();
        final int lineRight = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Skips the child at adapter position 0.
            if (skipFirstItem && parent.getChildAdapterPosition(parent.getChildAt(i)) == 0) continue;
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int lineTop = child.getBottom() + param.bottomMargin;
            final int lineBottom = lineTop + divider.getIntrinsicHeight();
            // Example: with no list padding, dividerPadding 16, width 1080, child bottom 200,
            // bottomMargin 8 and a 2 px drawable, the bounds are (16, 208, 1080, 210).
            divider.setBounds(lineLeft + dividerPadding, lineTop, lineRight, lineBottom);
            divider.draw(c);
        }
    }
}
