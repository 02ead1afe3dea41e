// Stand-in for the com.zhang.library adapter library, which is not served: the row an adapter shows while its list is empty.
package com.zhang.library.adapter.viewholder;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class EmptyViewHolder<T> extends BaseRecyclerViewHolder<T> {

    public EmptyViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }
}
