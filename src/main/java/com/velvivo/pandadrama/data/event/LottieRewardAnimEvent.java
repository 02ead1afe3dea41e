/*
 * Posts EventBus events whose data is an int array of reward animation states, either passed in
 * directly or built from a reward list. In the built array, a money reward becomes 2, gold becomes
 * 1 and anything else 0.
 */
package com.velvivo.pandadrama.data.event;

import androidx.annotation.Size;

import com.velvivo.pandadrama.data.enums.RewardKey;
import com.velvivo.pandadrama.data.model.RewardItemVo;

import java.util.List;

import app.util.CollectionUtils;

import org.greenrobot.eventbus.EventBus;

public class LottieRewardAnimEvent extends BaseEvent {

    public static void notifyPlayAnim(@Size(max = 2) int[] rewardAnimStates) {
        BaseEvent event = new LottieRewardAnimEvent();
        event.setData(rewardAnimStates);
        EventBus.getDefault().post(event);
    }

    public static void notifyPlayAnim(List<RewardItemVo> rewardItemVoList, String tag) {
        if (CollectionUtils.isEmpty(rewardItemVoList)) {
            return;
        }

        // There is one slot per list position, so only the first two items are used. For
        // example, [gold, ticket] gives {1, 0}.
        int[] rewardAnimStates = new int[2];

        // i advances for every item, so an item matching neither key still uses a slot and leaves
        // it at 0. A single-item list leaves slot 1 at 0.
        int i = 0;

        for (RewardItemVo item : rewardItemVoList) {
            if (i == rewardAnimStates.length) {
                break;
            }
            if (RewardKey.MONEY.getKey().equals(item.getRewardKey())) {
                rewardAnimStates[i] = 2;
            } else if (RewardKey.GOLD.getKey().equals(item.getRewardKey())) {
                rewardAnimStates[i] = 1;
            }

            i++;
        }

        BaseEvent event = new LottieRewardAnimEvent();
        event.setData(rewardAnimStates);
        event.setTag(tag);
        EventBus.getDefault().post(event);
    }
}
