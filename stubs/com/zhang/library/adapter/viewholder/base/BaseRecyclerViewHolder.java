// Stand-in for the com.zhang.library adapter library, which is not served: a holder that finds its views once and binds an item.
package com.zhang.library.adapter.viewholder.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhang.library.adapter.BaseRecyclerAdapter;

public class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * f runs here, before a subclass constructor has set its own fields.
     */
    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        f();
    }

    public BaseRecyclerViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public void f() {
        onFindViews();
    }

    public void onFindViews() {
    }

    public void e(T data, int position) {
        onBindView(data, position);
    }

    public void onBindView(T data, int position) {
    }

    public <V extends View> V c(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public <V extends View> V findView(@IdRes int id) {
        return c(id);
    }

    /**
     * The adapter that bound this holder.
     */
    @SuppressWarnings("unchecked")
    public BaseRecyclerAdapter<T> d() {
        return (BaseRecyclerAdapter<T>) getBindingAdapter();
    }

    public BaseRecyclerAdapter<T> getRecyclerAdapter() {
        return d();
    }
}
