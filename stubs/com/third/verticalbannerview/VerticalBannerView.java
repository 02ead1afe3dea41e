// Stand-in for the VerticalBannerView library, which is not served: it shows its adapter's items one at a time, sliding up to the next.
package com.third.verticalbannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.widget.banner.VerticalBannerAdapter;

public class VerticalBannerView extends FrameLayout {

    private static final long INTERVAL = 3000L;

    private VerticalBannerAdapter<?> adapter;
    private View current, next;
    private int position;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            position = (position + 1) % adapter.getCount();
            adapter.bindView(next, position);
            int height = getHeight();
            next.setVisibility(VISIBLE);
            next.setTranslationY(height);
            next.animate().translationY(0f);
            current.animate().translationY(-height);
            View shown = next;
            next = current;
            current = shown;
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(VerticalBannerAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        next = adapter.createItemView(this);
        current = adapter.createItemView(this);
        addView(next);
        addView(current);
        l();
    }

    /**
     * Starts again from the first item; flips every few seconds while there is more than one.
     */
    public void l() {
        removeCallbacks(flip);
        if (adapter == null) {
            return;
        }
        position = 0;
        current.animate().cancel();
        next.animate().cancel();
        next.setVisibility(INVISIBLE);
        current.setTranslationY(0f);
        current.setVisibility(adapter.getCount() > 0 ? VISIBLE : INVISIBLE);
        if (adapter.getCount() > 0) {
            adapter.bindView(current, 0);
        }
        if (adapter.getCount() > 1) {
            postDelayed(flip, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flip);
    }
}
