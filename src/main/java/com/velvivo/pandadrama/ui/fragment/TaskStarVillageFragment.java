/*
 * Drives a task-center screen: it binds the layout into a TaskViews holder, loads the daily task
 * list and a special task from TaskApi once the activity is created, and reloads them on
 * pull-to-refresh and on bus events. Bubble clicks request a gold or red video reward, which may
 * start a cooldown that disables that pair of bubbles. The special-task button and the daily-task
 * rows lead to one of three things: a withdraw screen, an instant claim, or a chain of popup
 * dialog, rewarded video, reward request and final claim. The specialTask field and the three
 * CountDownTimer fields are shared by these callbacks, and onDestroy cancels all three timers.
 */
package com.velvivo.pandadrama.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.airbnb.lottie.LottieAnimationView;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.enums.RewardKey;
import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.UserUIEvent;
import com.velvivo.pandadrama.data.event.WithdrawSuccessfullyEvent;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.RewardItemVo;
import com.velvivo.pandadrama.mission.adapter.DailyTaskAdapter;
import com.velvivo.pandadrama.mission.event.TaskRefreshEvent;
import com.velvivo.pandadrama.mission.model.TaskInfoDto;
import com.velvivo.pandadrama.mission.model.TaskSpecialDto;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;
import com.velvivo.pandadrama.ui.fragment.base.BaseEventFragment;
import com.velvivo.pandadrama.ui.widget.UserBalanceView;
import com.velvivo.pandadrama.videoqa.model.ValnoToVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.context.AppContext;
import ad.dialog.LoadingDialog;
import lib.app.core.util.format.MoneyFormatter;
import lib.util.time.ServerClock;
import lib.app.core.util.common.StatusBarUtils;
import app.context.ToastUtils;
import lib.base.common.utils.view.ActivityUtils;

import m.t.listener.AdListenerAdapter;
import m.t.listener.BaseResponseListener;
import m.t.listener.TaskResponseListener;
import app.ads.ApiRequest;
import app.task.api.TaskApi;
import app.task.reward.TaskRewardHelper;
import app.task.state.TaskConditions;
import app.task.state.TaskManager;
import ad.dialog.BaseDialog;
import app.core.AdSdkHelper;
import app.core.AppDataCache;
import app.core.BusinessUtil;
import app.core.RewardUtils;
import app.dialog.ValnoToDialog;
import module.drama.app.ui.span.SpanFormatter;

import main.frame.base.adapter.listener.OnItemChildClickListener;
import app.util.CollectionUtils;
import app.context.DisplayUtils;

import org.velvivo.pandadrama.telrorio.ui.activity.CollectingStarVillageCardActivity;

/**
 * 任务中心
 */
@SuppressLint("NonConstantResourceId")
public class TaskStarVillageFragment extends BaseEventFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 第一组气泡 倒计时定时器
     */
    private CountDownTimer firstBubbleTimer;

    /**
     * 第二组气泡 倒计时定时器
     */
    private CountDownTimer secondBubbleTimer;

    /**
     * 特殊任务的按钮 倒计时定时器
     */
    private CountDownTimer specialCountDownTimer;
    /**
     * Created lazily by getDailyAdapter, which also installs the row click handler, so read it
     * through that method to get the listener attached.
     */
    private DailyTaskAdapter dailyTaskAdapter;
    /**
     * Assigned in onViewCreated; every method that touches a widget dereferences it, so none of
     * them may run before the view exists.
     */
    private TaskViews views;

    /**
     * the data of special task
     */
    private TaskSpecialDto specialTask;

    /**
     * Looks up each widget once from the inflated root, so the rest of the fragment reads plain
     * fields instead of calling findViewById again.
     */
    private static final class TaskViews {

        ImageView taskBoardImage;
        LottieAnimationView batteryAnim;
        /**
         * Container of all four bubbles; initViews hides it as a whole when
         * TaskConditions.isNotMaintenance is false.
         */
        ConstraintLayout bubbleTaskLayout;

        ImageView bubbleTask1Image;
        TextView bubbleTask1Text;
        ImageView bubbleTask2Image;
        TextView bubbleTask2Text;
        ImageView bubbleTask3Image;
        TextView bubbleTask3Text;
        ImageView bubbleTask4Image;
        TextView bubbleTask4Text;
        /**
         * Header view; initViews fits it to the status bar and measures its height for the
         * special-task margin.
         */
        UserBalanceView userBalanceView;

        ConstraintLayout specialTaskLayout;
        TextView specialDescText;
        /**
         * Its label and enabled state are driven by refreshSpecialTaskView and the special
         * countdown; while a countdown runs it shows the remaining time instead of an action
         * label.
         */
        TextView specialOperationButton;

        ProgressBar specialProgressBar;
        TextView specialProgressText;
        /**
         * Hidden while the special cooldown runs and shown again when it finishes.
         */
        LottieAnimationView fingerAnim;

        TextView withdrawValueText;

        RecyclerView taskList;
        SwipeRefreshLayout swipeRefresh;

        TaskViews(View root) {
            taskBoardImage = root.findViewById(R.id.iv_bubble_task_board);
            batteryAnim = root.findViewById(R.id.iv_battery_anim);
            bubbleTask1Image = root.findViewById(R.id.iv_bubble_task_1);
            bubbleTask1Text = root.findViewById(R.id.tv_bubble_task_1);
            bubbleTask2Image = root.findViewById(R.id.iv_bubble_task_2);
            bubbleTask2Text = root.findViewById(R.id.tv_bubble_task_2);
            bubbleTask3Image = root.findViewById(R.id.iv_bubble_task_3);
            bubbleTask3Text = root.findViewById(R.id.tv_bubble_task_3);
            bubbleTask4Image = root.findViewById(R.id.iv_bubble_task_4);
            bubbleTask4Text = root.findViewById(R.id.tv_bubble_task_4);
            userBalanceView = root.findViewById(R.id.view_user_balance);
            bubbleTaskLayout = root.findViewById(R.id.layout_bubble_task);
            Space bubbleTargetSpace = root.findViewById(R.id.space_bubble_target);

            specialProgressBar = root.findViewById(R.id.pb_special_progress);
            specialProgressText = root.findViewById(R.id.tv_special_progress);
            fingerAnim = root.findViewById(R.id.iv_finger_anim);
            android.widget.Space withdrawSpace = root.findViewById(R.id.space_withdraw_value);
            ImageView withdrawIcon = root.findViewById(R.id.iv_withdraw_value);
            withdrawValueText = root.findViewById(R.id.tv_withdraw_value);

            TextView specialTitleText = root.findViewById(R.id.tv_special_title);
            specialDescText = root.findViewById(R.id.tv_special_desc);
            specialOperationButton = root.findViewById(R.id.tv_special_operation);

            specialTaskLayout = root.findViewById(R.id.layout_special_task);
            taskList = root.findViewById(R.id.rv_task);
            swipeRefresh = root.findViewById(R.id.swipe_refresh);
        }
    }

    /**
     * Views are bound before initViews because initViews dereferences TaskViews fields; the data
     * loads start later, in onActivityCreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        views = new TaskViews(view);
        initViews();
    }

    private void initViews() {
        // Applied before the margin computation below, which measures this same view.
        StatusBarUtils.fitStatusBar(views.userBalanceView);

        // The four bubbles and the special button all use this fragment's onClick, which maps view
        // ids to actions.
        views.bubbleTask1Image.setOnClickListener(this);
        views.bubbleTask2Image.setOnClickListener(this);
        views.bubbleTask3Image.setOnClickListener(this);
        views.bubbleTask4Image.setOnClickListener(this);

        views.specialOperationButton.setOnClickListener(this);

        // When isNotMaintenance is false, the bubble panel is hidden, and the special-task card is
        // pushed down by the header height plus 20 dp plus the status bar. For example, a 150 px
        // header, 60 px for 20 dp at density 3 and a 72 px status bar give 282 px.
        if (!TaskConditions.isNotMaintenance()) {
            // adjust top margin
            int marginTopOfHeader = ActivityUtils.getViewHeight(views.userBalanceView) + DisplayUtils.dp2px(20.0F) + DisplayUtils.getStatusBarHeight();
            ActivityUtils.setMargin(views.specialTaskLayout, marginTopOfHeader, 2);
        }

        // battery
        ActivityUtils.setVisible(views.bubbleTaskLayout, TaskConditions.isNotMaintenance());
        // VIP state drives both the board's selected drawable state and the battery animation's
        // visibility, so both read the same flag.
        views.taskBoardImage.setSelected(TaskConditions.isVipState());
        ActivityUtils.setVisible(views.batteryAnim, TaskConditions.isVipState());

        // Rows stay empty until loadDailyTasks delivers data into this adapter.
        views.taskList.setAdapter(getDailyAdapter());
        views.swipeRefresh.setOnRefreshListener(this);
    }

    // bubble tasks  region

    private void requestGoldTaskReward() {
        // request reward
        TaskRewardHelper.taskGoldVideoReward(activity, new BaseResponseListener<CommonRewardVo>() {
            // Shows the rewards first, then starts the cooldown for bubbles 1 and 2 only when the
            // response carries a remark; the returned timer replaces firstBubbleTimer so a later
            // claim or onDestroy can cancel it.
            @Override
            public void onData(CommonRewardVo rewardVo) {
                RewardUtils.showRewards(activity, rewardVo.getRewardItemVos());
                if (rewardVo.getRemark() == null) {
                    return;
                }

                // start cold time count
                firstBubbleTimer = startBubbleCountdown(
                        firstBubbleTimer,
                        new View[]{views.bubbleTask1Image, views.bubbleTask2Image},
                        new TextView[]{views.bubbleTask1Text, views.bubbleTask2Text},
                        remainingMillis(rewardVo.getRemarkForLong())
                );
            }
        });
    }

    /**
     * Mirrors the gold request for bubbles 3 and 4, using the red reward endpoint and
     * secondBubbleTimer.
     */
    private void requestRedTaskReward() {
        // request reward
        TaskRewardHelper.taskRedVideoReward(activity, new BaseResponseListener<CommonRewardVo>() {
            @Override
            public void onData(CommonRewardVo rewardVo) {
                RewardUtils.showRewards(activity, rewardVo.getRewardItemVos());

                if (rewardVo.getRemark() == null) {
                    return;
                }

                // start cold time count
                secondBubbleTimer = startBubbleCountdown(
                        secondBubbleTimer,
                        new View[]{views.bubbleTask3Image, views.bubbleTask4Image},
                        new TextView[]{views.bubbleTask3Text, views.bubbleTask4Text},
                        remainingMillis(rewardVo.getRemarkForLong())
                );
            }
        });
    }

    /**
     * Cancels the timer passed in, disables the two bubbles and returns a started timer that
     * writes the remaining time into both labels each second. Callers must store the return value
     * in their field, because this method can't reset the caller's reference. A zero or negative
     * duration returns null, so the field is cleared once the old timer is cancelled.
     */
    private CountDownTimer startBubbleCountdown(
            CountDownTimer countDownTimer,
            @Size(2) View[] bubbleImages,
            @Size(2) TextView[] bubbleTexts,
            long countDown
    ) {
        // cancel timer
        cancelTimer(countDownTimer);

        // cold time is not exits so don`t start timer
        if (countDown <= 0) {
            return null;
        }

        // disable bubble
        for (View item : bubbleImages) {
            // A disabled view does not perform clicks, so onClick can't send a second request for
            // this pair until onFinish enables it again.
            item.setEnabled(false);
        }
        // create new countdown
        return new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long minute;
                long hour;
                long sec;
                // Splits the remaining time into hours, minutes and seconds for an "mm:ss" label,
                // with the hours in front when there are any. For example, 3,725,000 ms gives
                // 3725 s, then 62 min and 5 s, then 1 h and 2 min, so the text reads "01:02:05".
                sec = millisUntilFinished / 1000;
                minute = sec / 60;
                sec = sec % 60;
                hour = minute / 60;
                minute = minute % 60;
                String time = hour > 0
                        ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, sec)
                        : String.format(Locale.getDefault(), "%02d:%02d", minute, sec);

                // Both labels of the pair show the same text.
                for (TextView item : bubbleTexts) {
                    item.setText(time);
                }
            }

            @Override
            public void onFinish() {
                // cold time completed, restore the bubbles
                for (int i = 0; i < bubbleImages.length; i++) {
                    bubbleImages[i].setEnabled(true);
                    // Each label gets back its pair's task name when the countdown ends: name 1
                    // for the gold pair (bubbles 1-2), name 2 for the red pair (3-4).
                    bubbleTexts[i].setText(AppContext.getString(bubbleTexts[0] == views.bubbleTask1Text ?
                            R.string.bubble_task_name_1 :
                            R.string.bubble_task_name_2
                    ));
                }
            }
        }.start();
    }

    /**
     * Same cooldown pattern for the special button, but it stores the timer in
     * specialCountDownTimer itself rather than returning it; the finger hint stays hidden for the
     * whole cooldown.
     */
    private void startSpecialCountdown(long countDown) {
        // cancel timer
        cancelSpecialTimer();

        // cold time is not exits so don`t start timer
        if (countDown <= 0) {
            return;
        }

        views.specialOperationButton.setEnabled(false);
        views.fingerAnim.setVisibility(View.GONE);

        // create new countdown
        specialCountDownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long minute;
                long hour;
                long sec;
                // Same split as the bubble countdown. For example, 90,000 ms shows "01:30"
                // followed by the suffix.
                sec = millisUntilFinished / 1000;
                minute = sec / 60;
                sec = sec % 60;
                hour = minute / 60;
                minute = minute % 60;
                String time = hour > 0
                        ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, sec)
                        : String.format(Locale.getDefault(), "%02d:%02d", minute, sec);
                time += "后继续";
                views.specialOperationButton.setText(time);
            }

            @Override
            public void onFinish() {
                // cold time completed, restore the button
                views.specialOperationButton.setEnabled(true);
                // The label is chosen from specialTask as it stands when the timer ends, so a task
                // reloaded as withdrawable during the cooldown gets the withdraw label.
                views.specialOperationButton.setText(AppContext.getString(
                        specialTask == null || !specialTask.canWithdraw()
                        ? R.string.special_task_operation_todo : R.string.special_task_operation_special_withdraw
                ));
                views.fingerAnim.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Only stops the timer; it can't null the caller's field, which is why startBubbleCountdown
     * hands back the replacement.
     */
    private void cancelTimer(CountDownTimer countDownTimer) {
        // cancel timer
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Also clears the field, so a repeated call such as the one from onDestroy does nothing
     * further.
     */
    private void cancelSpecialTimer() {
        // cancel timer
        if (specialCountDownTimer != null) {
            specialCountDownTimer.cancel();
            specialCountDownTimer = null;
        }
    }

    private long remainingMillis(long colddown) {
        // The remark holds an absolute end time, compared here against the server clock. For
        // example, an end of 1,000,060,000 at a current time of 1,000,000,000 leaves 60,000 ms. A
        // past end time is clamped to 0, so no countdown starts.
        return Math.max(colddown - ServerClock.getInstance().currentTimeMillis(), 0);
    }

    /**
     * Gold bubbles 1 and 2 share one request and red bubbles 3 and 4 share another; any other id
     * falls through to default and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bubble_task_1:
            case R.id.iv_bubble_task_2:
                requestGoldTaskReward();
                break;
            case R.id.iv_bubble_task_3:
            case R.id.iv_bubble_task_4:
                requestRedTaskReward();
                break;
            case R.id.tv_special_operation:
                onSpecialOperationClick();
                break;
            default:
                break;
        }
    }

    /**
     * Three outcomes. Before the first special-task response arrives, a click only reloads it. A
     * withdrawable task opens the main activity at position 2. Otherwise a reward popup built from
     * the task's gold text is shown, and confirming it plays a rewarded video.
     */
    private void onSpecialOperationClick() {
        if (specialTask == null) {
            loadSpecialTask();
            return;
        }

        if (specialTask.canWithdraw()) {
            MainStarVillageActivity.launchWithPosition(activity, 2);
            return;
        }

        ValnoToVO vo = new ValnoToVO();
        // getGoldRewardText must hold a plain integer string, or Integer.parseInt throws
        // NumberFormatException before any dialog appears.
        vo.setGoldReward(Integer.parseInt(specialTask.getGoldRewardText()));

        //get luck bag dialog
        ValnoToDialog.show2(activity, "", true, new BaseDialog.Callback2() {
            @Override
            public void onResult(Object... data) {
                // The callback's first argument is the dialog itself, kept so the reward handler
                // can dismiss it later.
                Dialog dialog = (Dialog) data[0];
                // reward AD
                requestSpecialReward(dialog);
            }
        }).setRewards(buildRewardItems(vo));
    }

    /**
     * Plays a rewarded video and, on success, reports it under TASK_SPECIAL. The response is
     * applied to the cached balance, the popup is dismissed if still showing, the rewards are
     * displayed and the special task is reloaded so its progress and cooldown update. An ad error
     * does nothing and leaves the popup open.
     */
    private void requestSpecialReward(Dialog rewardDialog) {
        AdSdkHelper.showRewardVideoDefault(activity, "sp007", new AdListenerAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                // ready send request get reward
                ApiRequest.watchVideoReward(activity, VideoModuleKeyEnum.TASK_SPECIAL, new TaskResponseListener<CommonRewardVo>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onData(CommonRewardVo rewardVo) {
                        // Applying the reward to the cache first means refreshSpecialTaskView,
                        // reached again through loadSpecialTask, reads the new gold total.
                        AppDataCache.getInstance().applyReward(rewardVo);
                        if (rewardDialog != null && rewardDialog.isShowing()) {
                            rewardDialog.dismiss();
                        }
                        // reward
                        RewardUtils.showRewards(activity, rewardVo.getRewardItemVos());
                        // refresh
                        loadSpecialTask();
                    }
                });
            }

            @Override
            public void onErrorResponse(ResponseBean bean) {
            }
        });
    }

    /**
     * Builds up to two popup rows, gold first and then money, each only when the bag reports that
     * reward; the gold row always carries the max flag. The list is empty when neither reward is
     * present.
     */
    private List<RewardItemVo> buildRewardItems(ValnoToVO bag) {
        //get reward
        RewardItemVo gold = new RewardItemVo();
        gold.setRewardKey(RewardKey.GOLD.getKey());
        gold.setRewardNum(bag.getGoldReward());
        gold.setMaxFlag(true);

        RewardItemVo red = new RewardItemVo();
        red.setRewardKey(RewardKey.MONEY.getKey());
        red.setRewardNum(bag.getRedPacketReward());

        List<RewardItemVo> result = new ArrayList<>();
        if (bag.hasGoldReward()) {
            result.add(gold);
        }
        if (bag.hasRedReward()) {
            result.add(red);
        }
        return result;
    }

    /**
     * 0 reloads the whole list, 2 and 4 count one more completion of that task
     *
     * @param taskInfoEvent task type
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshTaskItem(int taskInfoEvent) {
        // Values 1, 3 and anything below 0 reach the switch's default and change nothing; values
        // above 4 return before it.
        if (taskInfoEvent == 0) {
            loadDailyTasks(false);
            return;
        }

        // we dont care other task
        if (taskInfoEvent > 4) {
            return;
        }

        // find target info
        switch (taskInfoEvent) {
            case 2:
            case 4: {
                // The count is raised in place on the object TaskManager returns and the whole
                // list is redrawn, without a server round trip.
                TaskInfoDto info = TaskManager.getInstance().findTaskByType(taskInfoEvent);
                if (info == null) {
                    return;
                }
                info.setTaskCompleteNum(info.getTaskCompleteNum() + 1);
                getDailyAdapter().notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Redraws only the row of task type 3, found by indexOf in the adapter's list; it returns
     * early if TaskManager has no such task or the adapter list is empty.
     */
    private void refreshAfterUserUpdate() {
        // find info
        TaskInfoDto info = TaskManager.getInstance().findTaskByType(3);
        if (info == null) {
            return;
        }

        List<TaskInfoDto> taskInfos = getDailyAdapter().getDataHelper().getData();
        if (CollectionUtils.isEmpty(taskInfos)) {
            return;
        }

        // find position
        int position = taskInfos.indexOf(info);
        getDailyAdapter().notifyItemChanged(position);
    }

    /**
     * claims the reward of a completed task
     *
     * @param taskInfo for claim
     */
    private void claimTaskRewardNow(TaskInfoDto taskInfo) {
        // The reward is applied to the cached balance and the list is reloaded before the activity
        // check, so both happen even if the screen is gone; only showing the rewards needs a live
        // activity.
        TaskApi.receiveTask(activity, taskInfo.getId(), new BaseResponseListener<CommonRewardVo>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onData(CommonRewardVo rewardVo) {
                AppDataCache.getInstance().applyReward(rewardVo);
                // refresh task info
                loadDailyTasks(false);

                if (!TaskConditions.isActivityAlive(activity)) {
                    return;
                }
                List<RewardItemVo> rewards = rewardVo.getRewardItemVos();

                // reward ui update
                RewardUtils.showRewards(activity, rewards);
            }
        });
    }

    // task list region

    /**
     * @param taskInfo clicked item
     */
    private void handleTaskItemClick(TaskInfoDto taskInfo) {
        // A task still on cooldown only logs a debug message; any other task starts the reward
        // popup flow.
        if (taskInfo.isOnCD()) {
            // 在倒计时 按钮却能点击 有bug 测试环境专有提示
            BusinessUtil.logDebug("在倒计时 按钮却能点击 有bug 测试环境专有提示");
            return;
        }

        openValnoToTask(taskInfo);
    }

    /**
     * @return DailyTaskAdapter
     */
    private DailyTaskAdapter getDailyAdapter() {
        // The row handler reacts only to the row's tv_operation view and checks the cases in
        // order, so a task that is both jump-withdraw and available opens the withdraw screen
        // instead of claiming.
        if (dailyTaskAdapter == null) {
            dailyTaskAdapter = new DailyTaskAdapter();
            dailyTaskAdapter.getClickHelper().setOnItemChildClickListener(new OnItemChildClickListener<TaskInfoDto>() {
                @Override
                public void onItemChildClick(View view, TaskInfoDto item, int position) {
                    if (view.getId() != R.id.tv_operation) {
                        return;
                    }

                    if (item.isJumpWithdrawType()) {
                        MainStarVillageActivity.launchWithPosition(activity, 2);
                        return;
                    }

                    // processing logic by TaskType
                    // 1. Completed task
                    if (item.isAvailable()) {
                        claimTaskRewardNow(item);
                        return;
                    }

                    // 2. Single video ad type
                    if (item.isSingleVideoAdType()) {
                        handleTaskItemClick(item);
                        return;
                    }

                    // 3. Collect card type
                    if (item.isCollectCardType()) {
                        CollectingStarVillageCardActivity.start3(activity);
                        return;
                    }

                    // 4. Many task type
                    if (item.isManyVideoAdType()) {
                        // Tapping a many-video task only shows a toast with the task's getNum
                        // formatted into the tip text.
                        ToastUtils.show(AppContext.getString(R.string.daily_task_many_video_tips, item.getNum()));
                    }

                }
            });
        }
        return dailyTaskAdapter;
    }

    /**
     * Third step of the row chain: plays the rewarded video and hands the dialog and task to
     * AdVideoCallback, which keeps them for the reward step.
     */
    private void requestAdVideo(Dialog dialog, TaskInfoDto taskInfo) {
        // request backend record watching
        AdSdkHelper.showRewardVideoDefault(activity, "sp008", new AdVideoCallback(this, taskInfo, dialog));
    }

    /**
     * First step of the row chain: shows a loading dialog and asks for the task's reward popup;
     * ValnoToCallback receives the bag and opens the dialog.
     */
    private void openValnoToTask(TaskInfoDto item) {
        LoadingDialog.showLoading(activity, true);
        // request rewards popup
        TaskApi.getRewardPopup(activity, item.getId(), new ValnoToCallback(this, item));
    }

    // data region

    private void loadSpecialTask() {
        // The response is stored in specialTask before the alive check, so a later click sees the
        // new state even if the view was not refreshed.
        TaskApi.getSpecialTaskInfo(activity, new BaseResponseListener<TaskSpecialDto>() {
            @Override
            public void onData(TaskSpecialDto taskSpecialDto) {
                TaskStarVillageFragment.this.specialTask = taskSpecialDto;

                if (!TaskConditions.isActivityAlive(activity)) {
                    return;
                }
                refreshSpecialTaskView();
            }
        });
    }

    /**
     * Does nothing until a special task has loaded; it is also called on UserUIEvent because the
     * progress bar reads the cached gold total.
     */
    private void refreshSpecialTaskView() {
        if (specialTask == null) {
            return;
        }

        // Set before any countdown starts; a running countdown overwrites this text on each tick
        // and restores an action label itself when done.
        views.specialOperationButton.setText(AppContext.getString(
                specialTask.canWithdraw() ? R.string.special_task_operation_special_withdraw : R.string.special_task_operation_todo
        ));

        // on cooldown
        if (specialTask.isOnCD()) {
            // start cold time count
            startSpecialCountdown(specialTask.getCDMillis());
        }

        long diff = specialTask.getDiff();
        // requireGold * 100L / 100000L is done in long integer math and truncates. For example,
        // 300000 gold gives 30,000,000 / 100000 = 300 before MoneyFormatter.format, and 150 gold gives
        // 15,000 / 100000 = 0.
        String withdrawValue = MoneyFormatter.format(specialTask.getRequireGold() * 100L / 100000L);
        String withdrawValueText = withdrawValue + "元";
        views.withdrawValueText.setText(withdrawValueText);

        // A positive diff highlights the remaining amount together with the withdraw value; zero
        // or less shows only the value text.
        if (diff > 0) {
            // partial highlight
            SpannableString descString = SpanFormatter.buildDiffText(withdrawValueText, String.valueOf(diff));
            views.specialDescText.setText(descString);
        } else {
            // partial highlight
            views.specialDescText.setText(SpanFormatter.buildValueText(withdrawValue, true));
        }

        // withdraw gold
        int gotGold = AppDataCache.getInstance().getGold();
        int requireGold = specialTask.getRequireGold();
        views.specialProgressText.setText(AppContext.getString(R.string.task_progress, gotGold, requireGold));

        // progress ui update
        views.specialProgressBar.setMax(requireGold);
        views.specialProgressBar.setProgress(gotGold);
    }

    /**
     * showIndicator is true only when called from onRefresh, and only then does finishRefreshing
     * stop the spinner. It runs from onBeforeData and from onRealErrorResponse, so the spinner
     * stops on success and on failure.
     */
    private void loadDailyTasks(boolean showIndicator) {

        TaskApi.getTaskList(activity, new TaskResponseListener<List<TaskInfoDto>>() {
            @Override
            public void onBeforeData(Object data) {
                super.onBeforeData(data);
                finishRefreshing();
            }

            @Override
            public void onRealErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean errorRes) {
                super.onRealErrorResponse(errorRes);
                finishRefreshing();
            }

            @Override
            public void onData(List<TaskInfoDto> taskInfos) {
                // The same list goes to the adapter and to TaskManager, whose findTaskByType
                // lookups serve refreshTaskItem and refreshAfterUserUpdate.
                getDailyAdapter().getDataHelper().setData(taskInfos);
                TaskManager.getInstance().setTaskList(taskInfos);
            }

            private void finishRefreshing() {
                if (!showIndicator || !TaskConditions.isActivityAlive(activity)) {
                    return;
                }

                // close refresh
                views.swipeRefresh.setRefreshing(false);
            }
        });
    }

    // common

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_task, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Both loads start here, after onViewCreated has bound the views, so their callbacks can
        // update widgets.
        super.onActivityCreated(savedInstanceState);
        loadDailyTasks(false);
        loadSpecialTask();
    }

    @Override
    public void onDestroy() {
        // All three timers are cancelled so no tick writes into views after the fragment is
        // destroyed.
        super.onDestroy();
        cancelTimer(firstBubbleTimer);
        cancelTimer(secondBubbleTimer);
        cancelSpecialTimer();
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        // TaskRefreshEvent data must be an Integer; a null would fail when unboxed for
        // refreshTaskItem.
        if (event instanceof TaskRefreshEvent) {
            refreshTaskItem((Integer) event.getData());
            return;
        }

        // A user update can change the gold total, so both the type-3 row and the special progress
        // are redrawn.
        if (event instanceof UserUIEvent) {
            refreshAfterUserUpdate();
            refreshSpecialTaskView();
            return;
        }

        // After a withdraw the special task is fetched again, since its requirement and withdraw
        // state come from TaskApi.
        if (event instanceof WithdrawSuccessfullyEvent) {
            loadSpecialTask();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the daily list, and the spinner stops when the response
        // arrives.
        loadDailyTasks(true);
    }

    /**
     * Holds the fragment, task and popup dialog across the video step. On success it reports the
     * watch with the task id and passes itself on, so the next step can reach all three; ad errors
     * are ignored.
     */
    private static class AdVideoCallback extends AdListenerAdapter {

        private final TaskStarVillageFragment fragment;
        private final TaskInfoDto dto;
        private final Dialog dialog;

        private AdVideoCallback(TaskStarVillageFragment fragment, TaskInfoDto dto, Dialog dialog) {
            this.fragment = fragment;
            this.dto = dto;
            this.dialog = dialog;
        }

        @Override
        public void onSuccessResponse(Object data) {
            // watch video
            ApiRequest.watchVideoRewardWithRemark(
                    fragment.activity,
                    VideoModuleKeyEnum.TASK_AD_VIDEO_KEY,
                    dto.getId(),
                    new AdRewardCallback(this)
            );
        }

        @Override
        public void onErrorResponse(ResponseBean bean) {
        }
    }

    /**
     * Reads the fragment, task and dialog through the AdVideoCallback it wraps instead of copying
     * them.
     */
    private static class AdRewardCallback extends TaskResponseListener<CommonRewardVo> {

        private final AdVideoCallback videoCallback;

        private AdRewardCallback(AdVideoCallback videoCallback) {
            this.videoCallback = videoCallback;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onData(CommonRewardVo rewardVo) {

            // After the video reward comes back, the task's own reward is claimed as a second
            // request. This ends the chain ValnoToCallback → ValnoToDialogCallback →
            // requestAdVideo → AdVideoCallback.
            videoCallback.fragment.claimTaskRewardNow(videoCallback.dto);

            if (videoCallback.dialog != null && videoCallback.dialog.isShowing()) {
                videoCallback.dialog.dismiss();
            }

            // The claim and the dismiss run first; only the list redraw needs a live activity.
            if (!TaskConditions.isActivityAlive(videoCallback.fragment.activity)) {
                return;
            }
            videoCallback.fragment.getDailyAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Second step of the row chain: turns the reward bag into rows through buildRewardItems and
     * opens the popup, whose confirm leads to ValnoToDialogCallback.
     */
    private static class ValnoToCallback extends TaskResponseListener<ValnoToVO> {

        private final TaskStarVillageFragment fragment;
        private final TaskInfoDto dto;

        private ValnoToCallback(TaskStarVillageFragment fragment, TaskInfoDto dto) {
            this.fragment = fragment;
            this.dto = dto;
        }

        @Override
        public void onData(ValnoToVO bag) {
            List<RewardItemVo> rewardItems = fragment.buildRewardItems(bag);

            //get luck bag dialog
            ValnoToDialog.show2(fragment.activity, "", true, new ValnoToDialogCallback(this))
                    .setRewards(rewardItems);
        }
    }

    /**
     * Reaches the fragment and task through the ValnoToCallback it wraps, and passes the dialog
     * from the first result argument to requestAdVideo.
     */
    private static class ValnoToDialogCallback extends BaseDialog.Callback2 {

        private final ValnoToCallback valnoToCallback;

        private ValnoToDialogCallback(ValnoToCallback valnoToCallback) {
            this.valnoToCallback = valnoToCallback;
        }

        @Override
        public void onResult(Object... data) {
            Dialog dialog = (Dialog) data[0];
            // watch ad video
            valnoToCallback.fragment.requestAdVideo(dialog, valnoToCallback.dto);
        }
    }

}
