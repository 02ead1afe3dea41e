/*
 * Callback for a list item click, given the clicked view, its item and its position.
 */
package app.common.base.adapter.listener;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener<T> {

    void onItemClick(View view, T item, int position);
}
