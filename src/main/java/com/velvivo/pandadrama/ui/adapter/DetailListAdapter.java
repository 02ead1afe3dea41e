/*
 * Lists RecordVo records, with a type fixed at construction choosing the row icon. Each row is a
 * DetailViewHolder from item_detail_list showing flow type, create time and change number. When
 * the adapter is attached to a RecyclerView, it builds an EmptyViewHolder with the
 * detail_list_empty_label text once and passes it to D. On detach it calls B and drops that
 * holder, so the next attach builds a new one with the new parent.
 */
package com.velvivo.pandadrama.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.model.RecordVo;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.EmptyViewHolder;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class DetailListAdapter extends BaseRecyclerAdapter<RecordVo> {
    // 1=金豆 2=提现券
    public final int type;
    public EmptyViewHolder<RecordVo> emptyHolder;

    public DetailListAdapter(int type) {
        this.type = type;
    }

    /**
     * Every view type gets the same holder; viewType is ignored.
     */
    @Override
    public BaseRecyclerViewHolder<RecordVo> z(ViewGroup parent, int viewType) {
        return new DetailViewHolder(parent);
    }

    @Override
    public void x(BaseRecyclerViewHolder<RecordVo> holder, RecordVo data, int position) {
    }

    /**
     * The holder is built at most once per attach and cached; the RecyclerView passed in is the
     * parent for view_empty_content.
     */
    public final EmptyViewHolder<RecordVo> getEmptyHolder(@NonNull RecyclerView parent) {
        if (null == emptyHolder) {
            emptyHolder = new EmptyViewHolder<RecordVo>(parent, R.layout.view_empty_content) {
                @Override
                public void f() {
                    TextView tvEmpty = c(R.id.tv_empty);
                    tvEmpty.setText(R.string.detail_list_empty_label);
                }
            };
        }
        return emptyHolder;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        D(getEmptyHolder(recyclerView));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The null check skips B when no empty holder was built.
        if (null != emptyHolder) {
            B();
            emptyHolder = null;
        }
    }

    public final int getType() {
        return type;
    }

    public static final class DetailViewHolder extends BaseRecyclerViewHolder<RecordVo> {
        public TextView titleView;
        public TextView timeView;
        public TextView numView;
        public ImageView iconView;

        public DetailViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_detail_list);
        }

        @Override
        public void f() {
            titleView = c(R.id.tv_title);
            timeView = c(R.id.tv_time);
            numView = c(R.id.tv_num);
            iconView = c(R.id.iv_icon);
        }

        @Override
        public void e(RecordVo data, int position) {
            titleView.setText(data.getFlowType());
            timeView.setText(data.getCreateTime());
            numView.setText(data.getChangeNum());
            // The owning adapter's type picks the icon, and the result of d() is cast to
            // DetailListAdapter, so this holder works only inside that adapter. A type other than
            // 1 or 2 leaves iconView unchanged.
            switch (getTypeOf((DetailListAdapter) d())) {
                case 1:
                    iconView.setImageResource(R.mipmap.zz_icon_jindou);
                    break;
                case 2:
                    iconView.setImageResource(R.mipmap.zz_icon_tixianquan_xiao);
                    break;
            }
        }
    }

    public static int getTypeOf(DetailListAdapter adapter) {
        return adapter.getType();
    }
}
