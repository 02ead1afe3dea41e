/*
 * Lists rewards from item_watch_ad_reward as rows of icon, "X" plus count, and name. The icon
 * comes from the rewardIcon URL when one is present. Otherwise the RewardKey resolved from
 * rewardKey picks a bundled image for GOLD, TICKET or MONEY.
 */
package com.velvivo.pandadrama.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.context.ImageLoader;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.enums.RewardKey;
import com.velvivo.pandadrama.data.model.RewardItemVo;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class RewardAdapter extends BaseRecyclerAdapter<RewardItemVo> {
    @Override
    public BaseRecyclerViewHolder<RewardItemVo> z(ViewGroup parent, int viewType) {
        return new RewardViewHolder(parent, R.layout.item_watch_ad_reward);
    }

    @Override
    public void x(BaseRecyclerViewHolder<RewardItemVo> holder, RewardItemVo data, int position) {

    }

    public static class RewardViewHolder extends BaseRecyclerViewHolder<RewardItemVo> {
        public ImageView iconView;
        public TextView numView;
        public TextView nameView;

        public RewardViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void f() {
            iconView = c(R.id.iv_reward_icon);
            numView = c(R.id.tv_reward_num);
            nameView = c(R.id.tv_reward_name);
        }

        @Override
        public void e(RewardItemVo data, int position) {
            // A null item leaves the row's views as they were.
            if (null == data) {
                return;
            }
            nameView.setText(data.getRewardName());
            // For example, a rewardNum of 5 shows "X5"; %s also formats a null count, as "Xnull".
            numView.setText(String.format("X%s", data.getRewardNum()));
            String url = data.getRewardIcon();
            // The URL takes priority over the key, and TextUtils.isEmpty treats null and the empty
            // string alike.
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.loadImage(url).into(iconView);
            } else {
                // Keys other than the three handled here leave iconView unchanged.
                RewardKey key = RewardKey.getRewardKeyByKey(data.getRewardKey());
                if (key == RewardKey.GOLD) {
                    iconView.setImageResource(R.mipmap.gxhd_icon_jindou);
                } else if (key == RewardKey.TICKET) {
                    iconView.setImageResource(R.mipmap.gxhd_pic_tixianquan);
                } else if (key == RewardKey.MONEY) {
                    iconView.setImageResource(R.mipmap.qd_icon_hongbao1);
                }
            }
        }
    }
}
