/*
 * Outlined text view that animates numeric text changes over one second. It keeps a single
 * animator and cancels any running one on a new value and on detach.
 */
package com.velvivo.pandadrama.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.zhang.library.view.XMStrokeTextView;

import java.util.Locale;

/**
 * Outlined number that counts up or down to each new value, followed by a postfix such as "元".
 */
public class NumberAnimStrokeTextView extends XMStrokeTextView {

    private String postfix = "";
    private ValueAnimator animator;

    public NumberAnimStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    /**
     * Counts from the number shown now, keeping the new number's decimals: "1.20" to "3.5" ends on "3.5".
     */
    public void setNumber(String number) {
        if (animator != null) {
            animator.cancel();
        }
        String shown = getText().toString();
        // The postfix is stripped so the shown text parses back to a number; an empty postfix
        // removes nothing.
        if (shown.endsWith(postfix)) {
            shown = shown.substring(0, shown.length() - postfix.length());
        }
        final double from, to;
        try {
            to = Double.parseDouble(number);
            from = Double.parseDouble(shown);
        } catch (NumberFormatException e) {
            setText(number + postfix);
            return;
        }
        int dot = number.indexOf('.');
        // Decimal places are counted after the dot: "3.5" gives "%.1f" and "12" gives "%.0f".
        final String format = "%." + (dot < 0 ? 0 : number.length() - dot - 1) + "f";
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000L);
        animator.addUpdateListener(a -> setText(String.format(Locale.US, format, from + (to - from) * a.getAnimatedFraction()) + postfix));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
