/*
 * Drives the super red packet task on the withdraw page and fills in the withdraw condition views.
 * showSuperRedDialog stores the chosen withdraw option and the dialog in fields that the task,
 * report and timing methods read, so it must run before them. Confirm dispatches on the dialog's
 * step: step 0 plays an ad whose app install is reported once per option, step 1 needs 60 valid
 * seconds gathered by startTiming and stopTiming, and step 2 claims the reward. Each successful
 * report advances the dialog to its next step.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.SuperRedVo;
import com.velvivo.pandadrama.data.model.WithdrawTapVo;
import com.velvivo.pandadrama.ui.fragment.MineStarVillageFragment;

import java.util.HashMap;
import java.util.Map;

import ad.dialog.BaseDialog;
import ad.dialog.WithdrawRedTaskDialog;

import app.core.AdSdkHelper;
import app.core.AppDataCache;
import app.core.BusinessUtil;
import app.core.RewardUtils;

import m.t.listener.DownloadListenerAdapter;
import m.t.listener.ResponseAdapter;

import app.context.AppContext;
import app.util.LogUtils;
import lib.app.core.util.format.MoneyFormatter;
import lib.util.time.ServerClock;
import lib.base.common.utils.view.ActivityUtils;

/**
 * 提现页面超级红包任务
 */
public class WithdrawTaskManager {

    public static WithdrawTaskManager instance;

    public static WithdrawTaskManager getInstance() {
        if (instance == null) {
            synchronized (WithdrawTaskManager.class) {
                if (instance == null) {
                    instance = new WithdrawTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Server-clock milliseconds when timing started. 0 means no timing is running, and stopTiming
     * ignores calls while it is 0.
     */
    public long startTime;
    /**
     * Whole seconds gathered across startTiming/stopTiming pairs; reset only when the task dialog
     * is cancelled.
     */
    public int accumulatedSeconds;

    /**
     * 获取剩余时间（秒）
     *
     * @return 剩余时间
     */
    public int getRemainingSeconds() {
        //退出App时间配置
        int quitSeconds = AppDataCache.getInstance().getSuperRedQuitAppDuration();
        //计时转换为有效计时结果
        int validSeconds = Math.max(accumulatedSeconds - quitSeconds, 0);
        // The configured quit-app seconds are subtracted first, so fewer counted seconds than that
        // give 0 valid seconds, never a negative.
        LogUtils.info("提现->超级红包任务->已计时：" + accumulatedSeconds + "  配置额外计时：" + quitSeconds + "  有效计时：" + validSeconds);
        // Returns the seconds left of a 60-second target: 50 counted minus 10 quit
        // seconds leaves 40 valid, so 20 remain; never below 0.
        return Math.max(1 * 60 - validSeconds, 0);
    }

    /**
     * 显示（红包/金币）
     */
    public void updateConditionViews(WithdrawTapVo windrawTap, MineStarVillageFragment.HeaderViewHolder headerViewHolder) {

        // Visibility uses isRedType and isGoldType, but the target views are picked by isRedType
        // alone, so any tap that is not red type writes into the gold views.
        ActivityUtils.setVisible(headerViewHolder.redCondition, windrawTap.isRedType());
        ActivityUtils.setVisible(headerViewHolder.goldCondition, windrawTap.isGoldType());

        TextView tvConditionContent = windrawTap.isRedType() ? headerViewHolder.redConditionContent : headerViewHolder.goldConditionContent;
        TextView tvConditionNow = windrawTap.isRedType() ? headerViewHolder.redConditionNow : headerViewHolder.goldConditionNow;
        TextView tvConditionRequire = windrawTap.isRedType() ? headerViewHolder.redConditionRequire : headerViewHolder.goldConditionRequire;
        ProgressBar pbCondition = windrawTap.isRedType() ? headerViewHolder.redConditionProgress : headerViewHolder.goldConditionProgress;
        TextView tvLevelExperience = windrawTap.isRedType() ? headerViewHolder.redLevelExperience : headerViewHolder.goldLevelExperience;

        int requireBalanceNum;
        int balanceNum;

        // Type 2 reads money and formats it with MoneyFormatter; any other type reads gold as a plain
        // number.
        if (windrawTap.getType() == 2) {
            //红包-余额
            requireBalanceNum = windrawTap.getRequireNum();
            balanceNum = AppDataCache.getInstance().getMoney();
            // Money amounts go through MoneyFormatter for the sentence and the labels, while the
            // progress bar uses the raw integers.
            String requireText = MoneyFormatter.format(requireBalanceNum), nowText = MoneyFormatter.format(balanceNum);
            tvConditionContent.setText(formatHtml(AppContext.getString(R.string.withdraw_condition_require_red_balance,
                    requireText, nowText)));
            tvConditionNow.setText(nowText);
            tvConditionRequire.setText(AppContext.getString(R.string.withdraw_condition_require_num, requireText));
            pbCondition.setMax(requireBalanceNum);
            pbCondition.setProgress(balanceNum);
        } else {
            //金币-余额
            requireBalanceNum = windrawTap.getRequireNum();
            balanceNum = AppDataCache.getInstance().getGold();
            tvConditionContent.setText(formatHtml(AppContext.getString(R.string.withdraw_condition_require_gold_balance,
                    requireBalanceNum, balanceNum)));
            tvConditionNow.setText(String.valueOf(balanceNum));
            tvConditionRequire.setText(AppContext.getString(R.string.withdraw_condition_require_num, requireBalanceNum));
            pbCondition.setMax(requireBalanceNum);
            pbCondition.setProgress(balanceNum);
        }

        // The views show one stage at a time: balance, then super red task, then user level. A
        // later block overwrites the texts and bar only when every earlier condition is met. For
        // example, with 80 of a required 100, the balance stage stays visible even if task and
        // level conditions exist.
        boolean isBalanceEnough = balanceNum >= requireBalanceNum;

        //红包任务要求
        if (windrawTap.hasRedTaskCondition() && isBalanceEnough) {
            int requireRedTaskNum = windrawTap.getRequireSuperRedNum();
            int nowRedTaskNum = AppDataCache.getInstance().getSuperRedNum();
            tvConditionContent.setText(formatHtml(AppContext.getString(R.string.withdraw_condition_require_red_task,
                    requireRedTaskNum, nowRedTaskNum)));
            tvConditionNow.setText(String.valueOf(nowRedTaskNum));
            tvConditionRequire.setText(AppContext.getString(R.string.withdraw_condition_require_num, requireRedTaskNum));
            pbCondition.setMax(requireRedTaskNum);
            pbCondition.setProgress(nowRedTaskNum);
        }
        // Counts as met when the tap has no task condition, so the level stage then depends on the
        // balance alone.
        boolean isRedTaskEnough = true;
        if (windrawTap.hasRedTaskCondition()) {
            int requireRedTaskNum = windrawTap.getRequireSuperRedNum();
            int nowRedTaskNum = AppDataCache.getInstance().getSuperRedNum();
            isRedTaskEnough = nowRedTaskNum >= requireRedTaskNum;
        }

        // Hidden first, so the experience line appears only while the level stage is shown.
        tvLevelExperience.setVisibility(View.GONE);
        //达到升级条件
        if (windrawTap.hasLevelCondition() && isBalanceEnough && isRedTaskEnough) {
            int requireUpgradeNum = windrawTap.getRequireUserLevel();
            int nowUpgradeNum = AppDataCache.getInstance().getUserLevel();
            tvConditionContent.setText(formatHtml(AppContext.getString(R.string.withdraw_condition_require_user_level,
                    requireUpgradeNum, nowUpgradeNum)));
            tvConditionNow.setText(String.valueOf(nowUpgradeNum));
            tvConditionRequire.setText(AppContext.getString(R.string.withdraw_condition_require_num, requireUpgradeNum));


            // In the level stage the bar tracks the video count toward the next level, not the
            // level number.
            int experienceNum = AppDataCache.getInstance().getVideoNum();
            int nextLevelNum = AppDataCache.getInstance().getNextLevelNum();
            // nextLevelNum of -1 marks the top level. The bar max then equals the current count,
            // so it shows full (240 of 240), and the max-level text replaces the experience ratio.
            pbCondition.setMax(nextLevelNum == -1 ? experienceNum : nextLevelNum);
            pbCondition.setProgress(experienceNum);
            if (nextLevelNum == -1) {
                tvLevelExperience.setText(R.string.withdraw_condition_require_level_max);
            } else {
                tvLevelExperience.setText(AppContext.getString(R.string.withdraw_condition_require_level_experience, experienceNum, nextLevelNum));
            }
            tvLevelExperience.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 已经成功安装的APP存储集合>>>key:app名称  value:记录提现选项ID==最新提现选项ID算有效,否则重新计数
     */
    public final Map<String, Integer> installedApps = new HashMap<>();

    /**
     * Reports an install once per withdraw option. If the app name is already stored with the
     * current withdrawTap id it returns; otherwise it stores that id and reports click type 1. An
     * app recorded under option 7 is skipped while 7 is current, but reported again after a switch
     * to option 9.
     */
    public final void reportAppInstalled(Context context, String appName) {
        if (installedApps.containsKey(appName)) {
            //存在
            Integer id = installedApps.get(appName);
            //记录信息与最新的提现ID相同，则不重复记录。否则中途切换了提现选项，则默认之前记录的不算数
            if (id != null && withdrawTap.getId() == id) {
                BusinessUtil.printLog("上报存储集合中已记录信息>>>appName = " + appName + "  提现选项ID：" + withdrawTap.getId() + "  记录的提现ID：" + installedApps.get(appName));
                return;
            }
        }
        installedApps.put(appName, withdrawTap.getId());
        reportTapClick(context, 1);
        BusinessUtil.printLog("上报广告App安装完成>>>appName = " + appName + "  提现选项ID:" + withdrawTap.getId());
    }

    /**
     * The current task dialog, replaced by every showSuperRedDialog call. Callbacks read this
     * field when they fire, so a late response acts on whichever dialog is current then.
     */
    public WithdrawRedTaskDialog dialog;
    public WithdrawTapVo withdrawTap;

    public void showSuperRedDialog(final Activity activity, WithdrawTapVo withdrawTap, SuperRedVo superRedVo) {
        // An open earlier dialog is dismissed first. A dismiss failure is only printed, so the new
        // dialog still opens.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.withdrawTap = withdrawTap;
        this.dialog = new WithdrawRedTaskDialog(activity);
        dialog.setData(superRedVo);
        dialog.setCallback(new BaseDialog.Callback2() {
            @Override
            public void onConfirm() {
                handleTaskType(activity);
            }

            @Override
            public void onCancel() {
                // Cancelling drops all timing, so the 60-second wait starts over on the next
                // attempt.
                LogUtils.info("提现->超级红包任务->关闭任务弹窗，计时清零");
                accumulatedSeconds = 0;
                startTime = 0;
            }
        });
        dialog.show();
    }

    public final void moveToBackOrReport(final Activity activity) {
        // While time remains, the whole task is moved to the background and the activity is not
        // finished. Once nothing remains, confirm reports click type 2 instead.
        if (getRemainingSeconds() > 0) {
            activity.moveTaskToBack(false);
        } else {
            reportTapClick(activity, 2);
        }
    }


    public final void handleInstallTask(final Activity activity) {
        // Placement sp009. The install listener's second argument is used as the app name, and a
        // successful play also claims the common video reward.
        AdSdkHelper.playVideoAdWithCallback(activity, "sp009", new DownloadListenerAdapter() {
            @Override
            public void onInstalled(String s, String s1) {
                super.onInstalled(s, s1);
                reportAppInstalled(activity, s1);
            }
        }, new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                ApiRequest.watchVideoReward(activity, VideoModuleKeyEnum.COMMON_VIDEO, null);
            }
        });
    }

    public final void claimRedTaskReward(final Activity activity) {
        ApiRequest.receiveSuperRed(activity, withdrawTap.getId(), new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                // A null response is ignored. Otherwise it is cast to AppResponseDto with
                // CommonRewardVo data, and the reward is applied to the cache and shown before the
                // dialog closes.
                if (response == null) return;
                CommonRewardVo commonRewardVo = (CommonRewardVo) ((AppResponseDto) response).data;
                AppDataCache.getInstance().applyReward(commonRewardVo);
                RewardUtils.showRewards(activity, commonRewardVo.getRewardItemVos());
                if (dialog != null) dialog.dismiss();
            }
        });
    }

    public final void handleTaskType(Activity activity) {
        // Steps other than 0, 1 or 2 do nothing.
        switch (dialog.getSchedule()) {
            case 0:
                //领取任务
                handleInstallTask(activity);
                break;
            case 1:
                //等待提现
                moveToBackOrReport(activity);
                break;
            case 2:
                //领取奖励
                claimRedTaskReward(activity);
                break;
        }
    }

    /**
     * 超级红包任务上报
     *
     * @param context
     * @param clickType 1 广告App安装完成
     *                  2 体验计时完成
     */
    public final void reportTapClick(Context context, int clickType) {
        //超级红包点击上报
        ApiRequest.reportSuperRed(context, withdrawTap.getId(), clickType, new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                // Only a successful report advances the dialog; a failed one leaves it on the same
                // step.
                if (dialog != null) {
                    //上报成功，进入下一步
                    dialog.advanceStep();
                }
            }
        });
    }

    /**
     * 开始体验计时
     */
    public void startTiming() {
        // A start while timing is already running replaces startTime, so the earlier open span is
        // not counted.
        if (dialog == null || !dialog.isShowing()) return;
        //仅等待提现任务计时
        if (dialog.getSchedule() != 1) return;
        startTime = ServerClock.getInstance().currentTimeMillis();
        LogUtils.info("提现->超级红包任务->体验计时开始");
    }

    /**
     * 停止计时
     */
    public void stopTiming() {
        // Ignored when no start is recorded or the dialog is gone; in the second case startTime
        // stays set.
        if (startTime <= 0) return;
        if (dialog == null || !dialog.isShowing()) return;

        long endTime = ServerClock.getInstance().currentTimeMillis();
        // Adds whole seconds and truncates the rest: a span of 2,900 ms adds 2.
        accumulatedSeconds = accumulatedSeconds + (int) ((endTime - startTime) / 1000);
        // Reset so a second stopTiming without a new start adds nothing.
        startTime = 0;
        LogUtils.info("提现->超级红包任务->体验计时结束->已计时：" + accumulatedSeconds);
        // Reports click type 2 from the application context as soon as the target is reached, so
        // the step can advance without pressing confirm.
        if (getRemainingSeconds() <= 0) reportTapClick(AppContext.getAppContext(), 2);
    }

    /**
     * Turns every placeholder marker in resource strings into font tags before HTML parsing:
     * 'a[font_start]5[font_end]' becomes 'a<font color='#FE0101'>5</font>'.
     */
    public CharSequence formatHtml(String html) {

        final String RED_FONT_TAG = "<font color='#FE0101'>";
        final String CLOSE_FONT_TAG = "</font>";
        final String RED_FONT_TAG_SIGN = "[font_start]";
        final String CLOSE_FONT_TAG_SIGN = "[font_end]";

        html = html.replace(RED_FONT_TAG_SIGN, RED_FONT_TAG);
        html = html.replace(CLOSE_FONT_TAG_SIGN, CLOSE_FONT_TAG);
        return Html.fromHtml(html);
    }

}
