// Stand-in for the com.zhang.library adapter library, which is not served: an adapter that holds its list, makes and binds holders, and dispatches clicks and selection.
package com.zhang.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhang.library.adapter.callback.SelectManager;
import com.zhang.library.adapter.viewholder.EmptyViewHolder;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.common.base.adapter.listener.OnItemClickListener;
import feature.list.recycler.adapter.listener.ItemClickListener;
import main.frame.base.adapter.listener.OnItemChildClickListener;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder<T>> {

    private static final int TYPE_EMPTY = -1;

    private final List<T> list = new ArrayList<>();
    private final DataHolder dataHolder = new DataHolder();
    private final SelectManager<T> selectManager = new SelectManager<>(list);
    private final ClickHelper clickHelper = new ClickHelper();
    private EmptyViewHolder<T> emptyHolder;
    private Context context;

    public abstract BaseRecyclerViewHolder<T> z(ViewGroup parent, int viewType);

    public void x(BaseRecyclerViewHolder<T> holder, T data, int position) {
        onBindData(holder, data, position);
    }

    public void onBindData(BaseRecyclerViewHolder<T> holder, T data, int position) {
    }

    public Context getContext() {
        return context;
    }

    public DataHolder g() {
        return dataHolder;
    }

    public DataHolder getDataHolder() {
        return dataHolder;
    }

    public DataHolder getDataHelper() {
        return dataHolder;
    }

    public DataHolder dataProvider() {
        return dataHolder;
    }

    public DataHolder getData() {
        return dataHolder;
    }

    public List<T> getDataList() {
        return list;
    }

    public SelectManager<T> h() {
        return selectManager;
    }

    public SelectManager<T> getSelectManager() {
        return selectManager;
    }

    public SelectManager<T> getSelectHelper() {
        return selectManager;
    }

    public ClickHelper i() {
        return clickHelper;
    }

    public ClickHelper getClickHelper() {
        return clickHelper;
    }

    public ClickHelper getItemClickHelper() {
        return clickHelper;
    }

    public ClickHelper getItemEvents() {
        return clickHelper;
    }

    public ClickHelper getAdapterHelper() {
        return clickHelper;
    }

    public ClickHelper itemListeners() {
        return clickHelper;
    }

    /**
     * Shows the holder as the only row while the list is empty.
     */
    public void D(@NonNull EmptyViewHolder<T> holder) {
        holder.setIsRecyclable(false);
        emptyHolder = holder;
        notifyDataSetChanged();
    }

    public void B() {
        emptyHolder = null;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return list.isEmpty() && emptyHolder != null ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.isEmpty() && emptyHolder != null ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return emptyHolder;
        }
        final BaseRecyclerViewHolder<T> holder = z(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                clickHelper.b(v, getItem(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<T> holder, int position) {
        if (holder == emptyHolder) {
            return;
        }
        T data = getItem(position);
        x(holder, data, position);
        holder.e(data, position);
    }

    /**
     * Null past the end of the list, e.g. when a subclass counts more rows than it holds.
     */
    private T getItem(int position) {
        return position < list.size() ? list.get(position) : null;
    }

    /**
     * The adapter's list: setting or adding copies the given items and redraws.
     */
    public class DataHolder {

        public List<T> a() {
            return list;
        }

        public List<T> getData() {
            return list;
        }

        public List<T> getList() {
            return list;
        }

        public List<T> getDataList() {
            return list;
        }

        public void b(List<T> data) {
            list.clear();
            e(data);
        }

        public void setList(List<T> data) {
            b(data);
        }

        public void setData(List<T> data) {
            b(data);
        }

        public void setDataList(List<T> data) {
            b(data);
        }

        public void e(List<T> data) {
            if (data != null) {
                list.addAll(data);
            }
            notifyDataSetChanged();
        }

        public void addList(List<T> data) {
            e(data);
        }

        public int indexOf(T item) {
            return list.indexOf(item);
        }
    }

    /**
     * Every listener hears each click: row clicks, and the child clicks that holders pass to b.
     */
    public class ClickHelper {

        private final List<ItemClickListener<T>> listeners = new ArrayList<>();

        public void a(ItemClickListener<T> listener) {
            listeners.add(listener);
        }

        public void add(ItemClickListener<T> listener) {
            a(listener);
        }

        public void setItemClickListener(ItemClickListener<T> listener) {
            a(listener);
        }

        public void setOnItemClickListener(OnItemClickListener<T> listener) {
            a(listener::onItemClick);
        }

        public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
            a(listener::onItemChildClick);
        }

        public void b(View view, T data, int position) {
            for (ItemClickListener<T> listener : listeners) {
                listener.onItemClick(view, data, position);
            }
        }
    }
}
