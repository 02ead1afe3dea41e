/*
 * Callback for a click on a child view inside a list item, with its item and position.
 */
package main.frame.base.adapter.listener;

import android.view.View;

/**
 * 列表项子控件点击
 */
public interface OnItemChildClickListener<T> {

    void onItemChildClick(View view, T item, int position);
}
