/*
 * Adapter for withdrawal option tiles. The constructor passes SelectMode.SINGLE through h().l.
 * Each WithdrawConfigViewHolder shows the option name and a tag, which is either dialogLeftTime
 * or, when that is empty, the withdraw_left_opportunity string filled with leftExchangeCount. On
 * every bind, the enabled state follows hasExchangeOpportunity and the selected state comes from
 * d().h().e(position), applied to the root and each child view.
 */
package com.velvivo.pandadrama.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.model.WithdrawTapVo;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.callback.SelectManager;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.context.AppContext;
import lib.base.common.utils.view.ActivityUtils;

public class WithdrawConfigAdapter extends BaseRecyclerAdapter<WithdrawTapVo> {

    public WithdrawConfigAdapter() {
        h().l(SelectManager.SelectMode.SINGLE);
    }

    @Override
    public BaseRecyclerViewHolder<WithdrawTapVo> z(ViewGroup parent, int viewType) {
        return new WithdrawConfigViewHolder(parent);
    }

    @Override
    public void x(BaseRecyclerViewHolder<WithdrawTapVo> holder, WithdrawTapVo data, int position) {
    }

    public static class WithdrawConfigViewHolder extends BaseRecyclerViewHolder<WithdrawTapVo> {
        public TextView tagView;
        public TextView valueView;
        public TextView symbolView;

        public WithdrawConfigViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_withdraw_config);
        }

        @Override
        public void f() {
            tagView = c(R.id.tv_tag);
            valueView = c(R.id.tv_value);
            symbolView = c(R.id.tv_symbol);
            // The symbol is hidden once, at creation, but it still receives the enabled and
            // selected state on every bind.
            symbolView.setVisibility(View.GONE);
        }

        @Override
        public void e(WithdrawTapVo data, int position) {
            // A null or empty dialogLeftTime, for example, with leftExchangeCount 3 shows the
            // withdraw_left_opportunity text formatted with 3; any non-empty dialogLeftTime is
            // shown as is.
            if (TextUtils.isEmpty(data.getDialogLeftTime())) {
                tagView.setText(AppContext.getString(R.string.withdraw_left_opportunity, data.getLeftExchangeCount()));
            } else {
                tagView.setText(data.getDialogLeftTime());
            }
            ActivityUtils.setGoldStyle(tagView, data.isGoldType());
            valueView.setText(data.getName());
            // The same flag is set on the root and on each child, because setEnabled on a parent
            // view does not pass down to its children.
            itemView.setEnabled(data.hasExchangeOpportunity());
            tagView.setEnabled(data.hasExchangeOpportunity());
            valueView.setEnabled(data.hasExchangeOpportunity());
            symbolView.setEnabled(data.hasExchangeOpportunity());
            // Selection is read by position on each bind, so a tile shows a new selection only
            // after it is bound again.
            boolean selected = d().h().e(position);
            itemView.setSelected(selected);
            tagView.setSelected(selected);
            valueView.setSelected(selected);
            symbolView.setSelected(selected);
        }
    }
}
