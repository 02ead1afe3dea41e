// Stand-in for the com.zhang.library adapter library, which is not served: which of an adapter's items are selected.
package com.zhang.library.adapter.callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at most one item selected. Rows are not redrawn here: the callback does that.
 */
public class SelectManager<T> {

    private final List<T> items;
    private final List<T> selected = new ArrayList<>();
    private SelectMode mode = SelectMode.SINGLE;
    private OnSelectChangeListener<T> callback;

    public SelectManager(List<T> items) {
        this.items = items;
    }

    public void setSelectMode(SelectMode mode) {
        this.mode = mode;
    }

    public void l(SelectMode mode) {
        setSelectMode(mode);
    }

    public void setCallback(OnSelectChangeListener<T> callback) {
        this.callback = callback;
    }

    public void i(OnSelectChangeListener<T> callback) {
        setCallback(callback);
    }

    public boolean isSelected(T item) {
        return selected.contains(item);
    }

    public boolean a(T item) {
        return isSelected(item);
    }

    public boolean e(int position) {
        return position >= 0 && position < items.size() && isSelected(items.get(position));
    }

    public T getSelected() {
        return selected.isEmpty() ? null : selected.get(0);
    }

    public T h() {
        return getSelected();
    }

    /**
     * Selecting drops the previous choice first. In SINGLE_MUST_ONE the last choice cannot be dropped.
     */
    public void select(T item, boolean select) {
        if (select == isSelected(item)) {
            return;
        }
        if (select) {
            clear();
        } else if (mode == SelectMode.SINGLE_MUST_ONE) {
            return;
        }
        change(item, select);
    }

    public void k(T item, boolean select) {
        select(item, select);
    }

    public void selectPosition(int position, boolean select) {
        if (position >= 0 && position < items.size()) {
            select(items.get(position), select);
        }
    }

    public void j(int position, boolean select) {
        selectPosition(position, select);
    }

    public void setSelected(int position, boolean select) {
        selectPosition(position, select);
    }

    public void clear() {
        for (T item : new ArrayList<>(selected)) {
            change(item, false);
        }
    }

    private void change(T item, boolean select) {
        if (select) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
        if (callback != null) {
            callback.onSelectChanged(item, select);
        }
    }

    public enum SelectMode {
        SINGLE,
        SINGLE_MUST_ONE
    }

    public interface OnSelectChangeListener<T> {
        void onSelectChanged(T item, boolean isSelected);
    }
}
