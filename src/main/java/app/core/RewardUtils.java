/*
 * Applies rewards and shows them. applyRewards sums the gold and ticket amounts in a reward list
 * and adds the gold to AppDataCache. showRewardDialog applies the rewards, then opens the reward
 * dialog. showGuessReward updates an inline view and hides it after a delay. showRewardAnimDialog
 * wraps the caller's callback: each event is passed on when a callback was given, and a daily
 * video ad is requested whenever the dialog is dismissed.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.annotation.Size;

import app.ads.AutoInterstitialAdManager;
import app.dialog.ValnoToDialog;
import ad.dialog.BaseDialog;

import com.velvivo.pandadrama.data.enums.RewardKey;
import com.velvivo.pandadrama.data.event.LottieRewardAnimEvent;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.RewardItemVo;
import com.velvivo.pandadrama.videoqa.view.GuessRewardView;

import java.util.List;

import app.util.LogUtils;
import app.util.CollectionUtils;

public class RewardUtils {

    /**
     * 增加用户金币，门票
     */
    public static void applyRewards(CommonRewardVo rewardVo) {
        if (rewardVo == null) {
            return;
        }
        List<RewardItemVo> itemVos = rewardVo.getRewardItemVos();
        if (CollectionUtils.isEmpty(itemVos)) {
            return;
        }
        if (CollectionUtils.isEmpty(itemVos)) {
            return;
        }
        //金币数量
        int goldNum = 0;
        //门票数量
        int ticketNum = 0;
        // Items whose key matches neither GOLD nor TICKET are skipped. Amounts under the same key
        // add up, so gold 10 plus gold 5 gives 15.
        for (RewardItemVo rewardItemVo : itemVos) {
            if (RewardKey.GOLD.getKey().equals(rewardItemVo.getRewardKey())) {
                goldNum = goldNum + rewardItemVo.getRewardNum();
            } else if (RewardKey.TICKET.getKey().equals(rewardItemVo.getRewardKey())) {
                ticketNum = ticketNum + rewardItemVo.getRewardNum();
            }
        }
        // Only a positive gold total changes the cache. The ticket total appears only in the two
        // log lines.
        if (goldNum > 0) {
            AppDataCache.getInstance().addGold(goldNum);
        }

        BusinessUtil.logDebug("券增加了: " + ticketNum + ",金币增加了" + goldNum);
        LogUtils.info("券增加了: " + ticketNum + ",金币增加了" + goldNum);
    }

    /**
     * 奖励信息界面
     */
    public static void showRewardDialog(final Activity activity, final String type, CommonRewardVo commonRewardVo, BaseDialog.Callback2 callback2) {
        if (commonRewardVo == null) {
            return;
        }
        // Rewards are credited before the dialog is built, so the balance is updated even if
        // showing the dialog fails.
        applyRewards(commonRewardVo);
        List<RewardItemVo> rewards = commonRewardVo.getRewardItemVos();
        if (CollectionUtils.isEmpty(rewards)) {
            return;
        }
        showRewardAnimDialog(activity, type, rewards, false, callback2);
    }

    /**
     * 问答游戏成功之后，弹出获取的奖励信息的UI上层的方法
     */
    public static void showGuessReward(GuessRewardView guessRewardView, @Size(max = 1) List<RewardItemVo> commonRewardVos, Handler uiHandler, Runnable runnable){
        if (CollectionUtils.isEmpty(commonRewardVos)) {
            return;
        }
        // Only the amount of the first item is shown, which matches the @Size(max = 1) contract on
        // the list.
        guessRewardView.setRewardNum(commonRewardVos.get(0).getRewardNum());
        //3秒后消失
        uiHandler.removeCallbacks(runnable);
        uiHandler.postDelayed(runnable, 3000L);
        Activity activity = guessRewardView.getActivity();
        // The hide timer is already scheduled at this point, so a view with no activity still
        // hides; only the animation event is skipped.
        if (activity == null) {
            return;
        }
        LottieRewardAnimEvent.notifyPlayAnim(commonRewardVos, activity.getClass().getName());
    }
    /**
     * 显示奖励信息
     * @param activity 所在界面
     * @param type 类型
     * @param rewards 奖励内容
     */
    public static void showRewardAnimDialog(final Activity activity, final String type, final List<RewardItemVo> rewards, boolean hasDelay, BaseDialog.Callback2 callback2) {
        // Each callback is forwarded only when callback2 is non-null. setRewards is applied to the
        // dialog that showDialog returns.
        ValnoToDialog.showDialog(activity, type, false,hasDelay, new BaseDialog.Callback2() {
            @Override
            public void onCancel() {
                if (callback2 != null) {
                    callback2.onCancel();
                }
            }

            @Override
            public void onEvent(Object... objects) {
                if (callback2 != null) {
                    callback2.onEvent(objects);
                }
            }

            @Override
            public void onConfirm() {
                if (callback2 != null) {
                    callback2.onConfirm();
                }
            }

            @Override
            public void onResult(Object... objects) {
                if (callback2 != null) {
                    callback2.onResult(objects);
                }
            }

            @Override
            public void onDismissed(DialogInterface dialog) {
                if (callback2 != null) {
                    callback2.onDismissed(dialog);
                }
                // Runs after the caller's onDismissed, and also runs when no callback was given.
                AutoInterstitialAdManager.getInstance().showDailyVideoAd(activity);
            }

            @Override
            public void onShown(DialogInterface dialog) {
                if (callback2 != null) {
                    callback2.onShown(dialog);
                }
            }
        }).setRewards(rewards);
    }

    /**
     * Both shortcuts use type "tp001" and pass no callback; they differ only in hasDelay.
     */
    public static void showRewards(Activity activity, List<RewardItemVo> rewards) {
        showRewardAnimDialog(activity, "tp001", rewards, false, null);
    }


    public static void showRewardsWithFlag(Activity activity, List<RewardItemVo> rewards, boolean hasDelay) {
        showRewardAnimDialog(activity, "tp001", rewards, hasDelay, null);
    }

}
