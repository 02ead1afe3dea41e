/*
 * Binds daily-task rows in a RecyclerView: each row shows a title, a progress bar with
 * "done/total" text, gold and red reward labels, and an operation button. Binding picks the
 * progress figures by task type and completion, then picks the button state. The checks run in
 * this order: withdraw type first, then complete, available, single-video cooldown, and finally
 * in-progress. Single-video tasks on cooldown run a CountDownTimer that writes into the button.
 * The holder's bind method, its attach listener and the adapter's detach hook all cancel that
 * timer, so it never keeps writing to a view that is recycled or gone.
 */
package com.velvivo.pandadrama.mission.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppDataCache;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.mission.model.TaskInfoDto;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import java.util.Locale;

import app.context.AppContext;
import lib.app.core.util.format.MoneyFormatter;
import lib.base.common.utils.view.ActivityUtils;

/**
 * 日常任务适配器
 */
public class DailyTaskAdapter extends BaseRecyclerAdapter<TaskInfoDto> {

    @Override
    public BaseRecyclerViewHolder<TaskInfoDto> z(ViewGroup parent, int viewType) {
        return new DailyTaskViewHolder(parent);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The adapter may already have been cleared from the view by the time this detach callback
        // runs, so there is nothing to walk.
        if (recyclerView.getAdapter() == null) return;
        int count = recyclerView.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            // Only positions that currently have a laid-out holder return non-null here. Their
            // timers are cancelled; the attach listener and cancelCountDown handle the rest.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder instanceof DailyTaskViewHolder) {
                DailyTaskViewHolder dailyViewHolder = (DailyTaskViewHolder) viewHolder;
                if (dailyViewHolder.countDownTimer != null) {
                    dailyViewHolder.countDownTimer.cancel();
                }
            }
        }
    }

    @Override
    public void x(BaseRecyclerViewHolder<TaskInfoDto> viewHolder, TaskInfoDto data, int position) {

    }

    public static final class DailyTaskViewHolder extends BaseRecyclerViewHolder<TaskInfoDto> {

        public TextView titleView;
        public ProgressBar progressBar;
        public TextView progressText;
        public TextView goldRewardView;
        public TextView redRewardView;
        public TextView operationView;

        /**
         * Null when no countdown is running for the current binding. The attach listener treats a
         * non-null value as "this row was counting down".
         */
        public CountDownTimer countDownTimer;

        /**
         * The task that last started a countdown. When the row is reattached, it is passed back
         * into renderCountdownOrReceive, which re-reads the remaining time from the server clock.
         */
        private TaskInfoDto countDownData;

        public DailyTaskViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_daily_task);
        }

        @Override
        public void f() {
            titleView = (TextView) c(R.id.tv_title);
            progressBar = (ProgressBar) c(R.id.pb_progress);
            progressText = (TextView) c(R.id.tv_progress);
            goldRewardView = (TextView) c(R.id.tv_desc_gold_num);
            redRewardView = (TextView) c(R.id.tv_desc_red_num);
            operationView = (TextView) c(R.id.tv_operation);
            // Cancels the countdown when the row leaves the window, so it stops updating the
            // detached view. Reattaching restarts the timer for the bound task.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (countDownTimer != null && countDownData != null) {
                        renderCountdownOrReceive(countDownData);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            });
        }

        @Override
        public void e(final TaskInfoDto data, final int position) {
            // Holders are recycled, so a timer left over from the previous task would otherwise
            // keep overwriting this row's button text.
            cancelCountDown();
            titleView.setText(data.getName());
            // Single-video tasks measure progress as received over receivable, e.g. 2 of 5 gives
            // bar 2/5 and text "2/5".
            if (data.isSingleVideoAdType()) {
                // 单次看完，有时间间隔限制
                progressBar.setMax(data.getCanReceiveNum());
                progressBar.setProgress(data.getReceiveNum());
                progressText.setText(AppContext.getString(R.string.task_progress, data.getReceiveNum(), data.getCanReceiveNum()));
            } else if (data.isComplete()) {
                // 已完成状态
                progressBar.setMax(data.getCanReceiveNum());
                progressBar.setProgress(data.getCanReceiveNum());
                // A complete task fills the bar and shows num/num, whatever the counters say.
                progressText.setText(AppContext.getString(R.string.task_progress, data.getNum(), data.getNum()));
            } else {
                progressBar.setMax(data.getNum());
                progressBar.setProgress(data.getTaskCompleteNum());
                // Math.min keeps the text from exceeding the goal, e.g. 7 completed of 5 shows
                // "5/5".
                progressText.setText(AppContext.getString(R.string.task_progress, Math.min(data.getTaskCompleteNum(), data.getNum()), data.getNum()));
            }
            // The withdraw branch also overwrites the progress bar and text set above, using the
            // cached money balance instead of task counters.
            if (data.isJumpWithdrawType()) {
                // 跳转提现单独处理
                renderJumpWithdraw(data);
            } else if (data.isComplete()) {
                // 任务已完成
                operationView.setEnabled(false);
                operationView.setSelected(false);
                operationView.setText(R.string.daily_task_operation_complete);
            } else if (data.isAvailable()) {
                // 可领取
                operationView.setEnabled(true);
                operationView.setSelected(true);
                operationView.setText(R.string.special_task_operation_available);
            } else if (data.isSingleVideoAdType()) {
                // 单次看完类型任务特殊处理
                renderCountdownOrReceive(data);
            } else {
                // 任务进行中
                operationView.setSelected(false);
                operationView.setEnabled(true);
                operationView.setText(R.string.daily_task_operation_todo);
            }
            goldRewardView.setText(AppContext.getString(R.string.daily_task_desc, data.getGoldRewardText()));
            ActivityUtils.setViewVisible(goldRewardView, data.hasGoldRewardContent());
            redRewardView.setText(AppContext.getString(R.string.daily_task_desc, data.getTicketRewardText()));
            ActivityUtils.setViewVisible(redRewardView, data.hasRedRewardContent());
            // The listener is rebuilt on each bind, so it captures the current data and position,
            // not those of a recycled row.
            operationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d().i().b(operationView, data, position);
                }
            });
        }

        public final void renderJumpWithdraw(TaskInfoDto data) {
            // The balance is formatted and then parsed back to a double before being compared with
            // num.
            double currentMoney = Double.parseDouble(MoneyFormatter.format(AppDataCache.getInstance().getMoney()));
            double requireMoney = data.getNum();
            operationView.setEnabled(true);
            // Highlighted only when the balance is strictly above the goal. For example, 5.0
            // against num 5 stays unselected, while 5.01 is selected.
            operationView.setSelected(currentMoney > requireMoney);
            operationView.setText(R.string.daily_task_operation_todo);
            progressBar.setMax(data.getNum());
            // Truncation feeds the bar and the text, e.g. 12.75 shows as 12.
            int progress = (int) currentMoney;
            progressBar.setProgress(progress);
            progressText.setText(AppContext.getString(R.string.task_progress, progress, data.getNum()));
        }

        /**
         * Shows a countdown while the task is on cooldown, or the receive button once it is off
         * cooldown. On reattach, the remaining time is computed again here; if the cooldown ran
         * out while the row was detached, the else branch shows the receive state directly.
         */
        public final void renderCountdownOrReceive(TaskInfoDto data) {
            if (data.isOnCD()) {
                // Cancelling first keeps two timers from writing to the same button when this is
                // called again on reattach.
                cancelCountDown();
                countDownData = data;
                operationView.setSelected(false);
                // The button stays disabled for the whole countdown, and onFinish re-enables it.
                operationView.setEnabled(false);
                // Ticks every 1000 ms and shows mm:ss, with the hours in front when there are any.
                // For example, 3,725,000 ms (1 h 2 min 5 s) displays 01:02:05.
                countDownTimer = new CountDownTimer(data.getCDRemainderMillis(), 1000) {
                    @Override
                    public void onTick(long l) {
                        long secondInMillis = 1000L;
                        long minuteInMillis = 60 * secondInMillis;
                        long hourInMillis = minuteInMillis * 60;
                        long second = l / secondInMillis % 60;
                        long minutes = (l / minuteInMillis) % 60;
                        // Hours are not wrapped, so 100 hours remaining shows "100:00:00".
                        long hours = (l / hourInMillis);
                        String timeStr = hours > 0
                                ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, second)
                                : String.format(Locale.getDefault(), "%02d:%02d", minutes, second);
                        operationView.setText(timeStr);
                    }

                    @Override
                    public void onFinish() {
                        operationView.setSelected(true);
                        operationView.setEnabled(true);
                        operationView.setText(AppContext.getString(R.string.daily_task_operation_receive));
                    }
                };
                countDownTimer.start();
            } else {
                operationView.setSelected(true);
                operationView.setEnabled(true);
                operationView.setText(R.string.daily_task_operation_receive);
            }
        }

        public final void cancelCountDown() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Clearing the reference as well as cancelling stops the attach listener from
            // restarting a countdown for a row that no longer needs one.
            countDownTimer = null;
        }
    }
}
