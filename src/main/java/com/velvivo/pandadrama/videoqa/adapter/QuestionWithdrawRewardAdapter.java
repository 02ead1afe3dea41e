/*
 * Shows withdraw reward categories as a segmented row in which exactly one entry is meant to be
 * selected, and z creates one WithdrawRewardViewHolder per row. Each holder picks a start, center
 * or end border drawable from its position in the adapter's list. It then reflects the adapter's
 * select manager state onto both its border and its name.
 */
package com.velvivo.pandadrama.videoqa.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.videoqa.model.WinInfoVo;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.callback.SelectManager;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;
import com.zhang.library.view.XMStrokeTextView;

public class QuestionWithdrawRewardAdapter extends BaseRecyclerAdapter<WinInfoVo> {

    public QuestionWithdrawRewardAdapter() {
        // The selection mode is set in the constructor so it applies before any row is bound or
        // selected.
        getSelectManager().setSelectMode(SelectManager.SelectMode.SINGLE_MUST_ONE);
    }

    @Override
    public void onBindData(BaseRecyclerViewHolder<WinInfoVo> holder, WinInfoVo winInfoVo, int position) {

    }

    @Override
    public BaseRecyclerViewHolder<WinInfoVo> z(ViewGroup parent, int viewType) {
        return new WithdrawRewardViewHolder(parent);
    }

    public static final class WithdrawRewardViewHolder extends BaseRecyclerViewHolder<WinInfoVo> {

        public ImageView borderView;
        public XMStrokeTextView nameView;

        public WithdrawRewardViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_question_withdraw_reward_category);
        }

        @Override
        public void onFindViews() {
            borderView = findView(R.id.iv_border);
            nameView = findView(R.id.tv_name);
        }

        @Override
        public void onBindView(WinInfoVo winInfoVo, int layoutPosition) {
            // Position 0 is checked first, so a single-item list gets the start border; with two
            // items, the rows get start and end and no center border.
            if (layoutPosition == 0) {
                borderView.setImageResource(R.drawable.selector_question_withdraw_reward_start);
            } else if (layoutPosition == getRecyclerAdapter().getDataList().size() - 1) {
                borderView.setImageResource(R.drawable.selector_question_withdraw_reward_end);
            } else {
                borderView.setImageResource(R.drawable.selector_question_withdraw_reward_center);
            }
            nameView.setText(winInfoVo.getBonus());
            // Selection is read only at bind time, so a change in selection shows only after the
            // affected rows are rebound.
            boolean finish = getRecyclerAdapter().getSelectManager().isSelected(winInfoVo);
            borderView.setSelected(finish);
            nameView.setSelected(finish);
        }

    }
}
