/*
 * Gives this outer scroll view priority on upward nested scrolls until its header is pushed off
 * except for the height of the tab bar, then lets the inner scrolling child take the rest. The
 * layout must be one child ViewGroup that holds the header at index 0 and the content at index 1,
 * with a TabLayout of id tab_layout inside it. onFinishInflate finds these views, and both
 * onMeasure and onNestedPreScroll depend on them.
 */
package com.velvivo.pandadrama.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.pandadrama.R;

/**
 * 向上滑动时先滚动自身，直到头部视图只剩下TabLayout的高度，再交给嵌套的子视图滚动
 */
public class PriorityScrollNestedScrollView extends NestedScrollView {


    public View headerView;
    public ViewGroup contentView;
    public TabLayout tabLayout;

    public PriorityScrollNestedScrollView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        headerView = ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        tabLayout = (TabLayout) this.getChildAt(0).findViewById(R.id.tab_layout);
        contentView = (ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Content fills the view height minus the tab bar. This makes the scroll range of this
        // view equal to header height minus tab height, so the tabs stay visible above the content
        // when fully scrolled.
        layoutParams.height = this.getMeasuredHeight() - tabLayout.getMeasuredHeight();
        contentView.setLayoutParams(layoutParams);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        boolean hideTop = dy > 0
                && getScrollY() < headerView.getMeasuredHeight() - tabLayout.getMeasuredHeight();
        if (hideTop) {
            final int oldY = getScrollY();
            // NestedScrollView clamps scrolling to its range, so only part of dy may be used. With
            // header 600, tab 100, scrollY 450 and dy 80, this view moves 50 and the nested child
            // receives the remaining 30.
            scrollBy(0, dy);
            final int myConsumed = getScrollY() - oldY;
            consumed[1] += myConsumed;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return super.onStartNestedScroll(child, target, axes, type);
    }

    public PriorityScrollNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PriorityScrollNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
