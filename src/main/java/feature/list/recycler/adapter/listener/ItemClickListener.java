/*
 * Click callback carrying the clicked view, its typed item and the item's position.
 */
package feature.list.recycler.adapter.listener;

import android.view.View;

/**
 * 列表项点击
 */
public interface ItemClickListener<T> {

    void onItemClick(View view, T item, int position);
}
