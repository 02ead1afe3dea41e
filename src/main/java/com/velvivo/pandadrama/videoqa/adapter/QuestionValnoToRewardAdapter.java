/*
 * Shows reward items as rows with an icon and an amount, optionally marking the maximum reward.
 * The adapter stores the max-tips flag once, and z passes it into each ValnoToRewardViewHolder it
 * creates. At bind time the holder maps the item's reward key to an icon and to a text, then shows
 * the max marker only when the flag and the item's max flag are both set.
 */
package com.velvivo.pandadrama.videoqa.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.enums.RewardKey;
import com.velvivo.pandadrama.data.model.RewardItemVo;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import lib.app.core.util.format.MoneyFormatter;
import lib.base.common.utils.view.ActivityUtils;

public class QuestionValnoToRewardAdapter extends BaseRecyclerAdapter<RewardItemVo> {

    /**
     * Final and handed to each holder at creation, so switching max-tips on or off needs a new
     * adapter.
     */
    public final boolean maxTipsEnabled;

    public QuestionValnoToRewardAdapter(boolean useMaxTips) {
        maxTipsEnabled = useMaxTips;
    }

    @Override
    public void onBindData(BaseRecyclerViewHolder<RewardItemVo> holder, RewardItemVo rewardItemVo, int position) {

    }

    @Override
    public BaseRecyclerViewHolder<RewardItemVo> z(ViewGroup parent, int viewType) {
        return new ValnoToRewardViewHolder(parent, maxTipsEnabled);
    }

    public static class ValnoToRewardViewHolder extends BaseRecyclerViewHolder<RewardItemVo> {

        /**
         * Copied from the adapter; holders never read it back from there.
         */
        public final boolean showMaxTips;
        public ImageView iconView, maxTipsView;
        public TextView maxView, rewardNumView;

        public ValnoToRewardViewHolder(ViewGroup parent, boolean showMaxTips) {
            super(parent, R.layout.item_question_lucky_bag_reward);
            this.showMaxTips = showMaxTips;
        }

        @Override
        public void onFindViews() {
            iconView = findView(R.id.iv_reward_icon);
            maxTipsView = findView(R.id.iv_max_tips);
            maxView = findView(R.id.tv_max);
            rewardNumView = findView(R.id.tv_reward_num);
        }

        /**
         * The key is compared by calling equals on the constant, so a null reward key does not
         * throw and falls through to the gold icon.
         */
        public final int getRewardIcon(RewardItemVo data) {
            if (RewardKey.GOLD.getKey().equals(data.getRewardKey())) {
                return R.mipmap.tc_jinbi;
            } else if (RewardKey.MONEY.getKey().equals(data.getRewardKey())) {
                return R.mipmap.tc_hbao;
            }
            // Keys other than gold or money also get the gold icon, unlike the text, which is
            // empty for them.
            return R.mipmap.tc_jinbi;
        }

        /**
         * Gold shows the raw count, so 50 becomes "+50". Money goes through MoneyFormatter and
         * gets the yuan suffix, and any other key yields an empty string.
         */
        public final String getRewardText(RewardItemVo data) {
            if (RewardKey.GOLD.getKey().equals(data.getRewardKey())) {
                return "+" + data.getRewardNum();
            } else if (RewardKey.MONEY.getKey().equals(data.getRewardKey())) {
                return "+" + MoneyFormatter.format(data.getRewardNum()) + "元";
            }
            return "";
        }

        @Override
        public void onBindView(RewardItemVo rewardItemVo, int layoutPosition) {
            iconView.setImageResource(getRewardIcon(rewardItemVo));

            // The tip icon and the max label share one condition, so they always appear or
            // disappear together.
            ActivityUtils.setVisible(maxTipsView, showMaxTips && rewardItemVo.isMaxFlag());
            ActivityUtils.setVisible(maxView, showMaxTips && rewardItemVo.isMaxFlag());

            String text = getRewardText(rewardItemVo);
            rewardNumView.setText(text);
        }

    }
}
