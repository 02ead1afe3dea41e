/*
 * Drives the lucky bag button. bind stores the page, views and answer snapshot, observes the
 * owner's lifecycle, and either counts down to the end time each second or shows the ready label.
 * A click fetches the offer and opens a dialog; its confirm plays a rewarded ad only after the
 * countdown has elapsed. ClaimCallback and RewardResultCallback then fetch the reward and pass the
 * new snapshot back through setAnswerVo, which restarts the countdown. Binding another page or
 * destroying the owner resets every field.
 */
package com.velvivo.pandadrama.videoqa.util.lucky_bag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.enums.RewardKey;
import com.velvivo.pandadrama.data.model.RewardItemVo;
import com.velvivo.pandadrama.videoqa.model.AnswerVo;
import com.velvivo.pandadrama.videoqa.model.ValnoToVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.context.AppContext;
import lib.util.time.ServerClock;
import app.context.ToastUtils;
import m.t.listener.TaskResponseListener;
import app.core.AdSdkHelper;
import app.core.AppDataCache;
import lib.drama.app.video.question.QuestionApi;
import app.dialog.ValnoToDialog;
import ad.dialog.BaseDialog.Callback2;

/**
 * Process-wide helper for the lucky bag button. One page is bound at a time. It counts down to
 * valnoToEndTime, then claims through a rewarded ad.
 */
public class QuestionValnoToHelper implements DefaultLifecycleObserver {

    /**
     * Null while unbound; the click listener and both callbacks check it before showing anything.
     */
    private Activity activity;
    /**
     * 生命周期所有者,绑定和解绑
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * 当前答题信息
     */
    private AnswerVo answerVo;
    /**
     * 按钮TextView
     */
    private TextView buttonText;
    /**
     * 按钮
     */
    private View button;
    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;
    /**
     * 是否未绑定（已重置或已销毁）
     */
    private boolean isIdle = true;

    /**
     * Lazy holder idiom: the instance is built on the first obtain(). The lint suppression is
     * there because this static singleton keeps Activity and View fields, which reset() clears.
     */
    @SuppressLint("StaticFieldLeak")
    private static class Holder {
        private static final QuestionValnoToHelper INSTANCE = new QuestionValnoToHelper();

        public static QuestionValnoToHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 是否倒计时结束
     *
     * @param answerVo
     * @return
     */
    private static boolean isValnoToExpired(AnswerVo answerVo) {
        // A null snapshot never counts as expired, because remainingMillis returns Long.MAX_VALUE
        // for it.
        return remainingMillis(answerVo) <= 0;
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static QuestionValnoToHelper obtain() {
        return Holder.getInstance();
    }

    /**
     * 计算从当前时间到答题幸运礼包结束时间的剩余毫秒数
     *
     * @param answerVo
     * @return
     */
    private static long remainingMillis(AnswerVo answerVo) {
        // Missing data is treated as still counting down, so a claim cannot go ahead without a
        // snapshot.
        if (answerVo == null) return Long.MAX_VALUE;

        long now = ServerClock.getInstance().currentTimeMillis(); // 毫秒
        // Clamped at zero: end 10,000 and now 12,500 give 0, not -2,500.
        return Math.max(answerVo.getValnoToEndTime() - now, 0);
    }

    /**
     * 绑定页面所有信息,按钮
     *
     * @param activity
     * @param lifecycleOwner 生命周期所有者,可以是Activity或fragment
     * @param answerVo
     * @param buttonText
     * @param button         点击事件和状态
     */
    public void bind(Activity activity, LifecycleOwner lifecycleOwner, AnswerVo answerVo, TextView buttonText, View button) {
        //重置
        reset();
        // On any null argument this returns with every field already cleared by reset(); the
        // earlier binding's timer and observer are gone too.
        if (activity == null ||
                lifecycleOwner == null ||
                answerVo == null ||
                buttonText == null ||
                button == null) {
            return;
        }
        // Marked busy before the fields are set; onClaimClicked and claimReward refuse to run
        // while idle.
        this.isIdle = false;

        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        // Registered so that the owner's onDestroy resets the singleton and drops the page's
        // references.
        this.lifecycleOwner.getLifecycle().addObserver(this);
        this.answerVo = answerVo;
        this.buttonText = buttonText;
        this.button = button;
        // A click fetches the offer and opens the dialog; the ad itself waits for the dialog's
        // confirm.
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                fetchValnoTo();
            }
        });
        // Chooses between the ready label and the countdown from the snapshot just stored.
        refreshCountdown(this.answerVo);
        // When both cache flags are on, the dialog opens right after binding through a simulated
        // click.
        if (AppDataCache.getInstance().isSettingEnabled() &&
                AppDataCache.getInstance().isNewUserPopupEnabled()) {
            button.performClick();
        }
    }

    /**
     * These lifecycle overrides only pass through; onDestroy is the one that does any work.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // reset() also removes this observer, so the destroyed owner sends no further events.
        reset();
        isIdle = true;
    }

    /**
     * 当前绑定的Activity
     */
    Activity getActivity() {
        return activity;
    }

    /**
     * 是否未绑定
     */
    boolean isIdle() {
        return isIdle;
    }

    /**
     * 重置所有资源
     */
    private void reset() {
        // The timer is cancelled first because its ticks write to button and buttonText, which the
        // next lines set to null.
        cancelCountdown();
        if (this.lifecycleOwner != null) this.lifecycleOwner.getLifecycle().removeObserver(this);
        this.activity = null;
        this.lifecycleOwner = null;
        this.button = null;
        this.buttonText = null;
        this.answerVo = null;
    }

    /**
     * 根据数据判断倒计时或就绪状态
     *
     * @param answerVo
     */
    private void refreshCountdown(AnswerVo answerVo) {
        // Expired means at most zero milliseconds left, which shows the ready label; otherwise the
        // button is disabled until the timer finishes.
        if (isValnoToExpired(answerVo)) {
            showReadyState(); // 就绪
        } else {
            startCountdown(remainingMillis(answerVo)); // 倒计时
        }
    }

    /**
     * 显示就绪状态,启用按钮
     */
    private void showReadyState() {
        // Both views are null after a reset, and then the call does nothing.
        if (buttonText == null) return;
        if (button == null) return;
        button.setEnabled(true);
        buttonText.setText(AppContext.getString(R.string.question_lucky_bag_home_btn_text));
    }

    /**
     * 点击幸运礼包事件,倒计时结束
     */
    private void onClaimClicked(Dialog dialog) {
        // Refuses when unbound. During the countdown it shows a toast instead of starting the ad.
        if (answerVo == null) return;
        if (isIdle) return;
        if (isValnoToExpired(answerVo)) {
            claimReward(dialog);
        } else {
            ToastUtils.show(AppContext.getString(R.string.question_lucky_bag_countdown_cd_tips));
        }
    }

    /**
     * 设置倒计时和禁用按钮
     *
     * @param millis
     */
    private void startCountdown(long millis) {
        runCountdown(millis);
    }


    /**
     * 领取
     *
     * @param dialog
     */
    private void claimReward(Dialog dialog) {
        // Skips the ad when the page is destroyed or gone; the dialog then stays open.
        if (activity == null || activity.isDestroyed()) return;
        if (isIdle) return;
        AdSdkHelper.showRewardVideoDefault(activity, "sp001", new ClaimCallback(QuestionValnoToHelper.this, dialog));
    }

    private void fetchValnoTo() {
        // The result goes to onData only; the dialog's callback passes the dialog as its first
        // argument, which the claim step later dismisses.
        QuestionApi.getValnoTo(activity, new TaskResponseListener<ValnoToVO>() {
            @Override
            public void onData(ValnoToVO valnoToVO) {
                List<RewardItemVo> rewardItemVos = buildRewardItems(valnoToVO);
                ValnoToDialog
                        .show2(getActivity(), "tp001", true, new Callback2() {
                            @Override
                            public void onResult(Object... objects) {
                                // Assumes the dialog always passes itself first; a different first
                                // argument would fail this cast.
                                Dialog dialog = (Dialog) objects[0];
                                onClaimClicked(dialog);
                            }
                        })
                        .setRewards(rewardItemVos);
            }
        });
    }

    /**
     * Always returns two rows, money first and then gold, even if an amount is zero; only the gold
     * row has the max flag set.
     */
    private List<RewardItemVo> buildRewardItems(ValnoToVO valnoToVO) {
        RewardItemVo goldItem = new RewardItemVo();
        goldItem.setRewardKey(RewardKey.GOLD.getKey());
        goldItem.setRewardNum(valnoToVO.getGoldReward());
        goldItem.setMaxFlag(true);

        RewardItemVo moneyItem = new RewardItemVo();
        moneyItem.setRewardKey(RewardKey.MONEY.getKey());
        moneyItem.setRewardNum(valnoToVO.getRedPacketReward());
        List<RewardItemVo> rewardItemVos = new ArrayList<>();
        rewardItemVos.add(moneyItem);
        rewardItemVos.add(goldItem);
        return rewardItemVos;
    }

    /**
     * 倒计时
     *
     * @param millis
     */
    private void runCountdown(long millis) {
        // Cancelling first keeps a single timer running. A zero or negative duration leaves the
        // button state as it was.
        cancelCountdown();
        if (millis <= 0) return;
        button.setEnabled(false);
        // Ticks every 1,000 ms; each tick rewrites the label with the time left.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 3,725,000 ms gives hours 1, minutes 2 and seconds 5, shown as
                // "01:02:05"; 125,000 ms has no hours and shows "02:05".
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                long hours = millisUntilFinished / (1000 * 60 * 60);
                String format = hours > 0
                        ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                        : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                buttonText.setText(format);
            }

            @Override
            public void onFinish() {
                //倒计时完成,恢复按钮
                button.setEnabled(true);
                // Same enabled state and label as showReadyState.
                buttonText.setText(AppContext.getString(R.string.question_lucky_bag_home_btn_text));
            }
        };
        countDownTimer.start();
    }


    /**
     * Safe to call repeatedly; the field is nulled so the next call does nothing.
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Accepts null and dialogs already closed.
     */
    void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Called with the snapshot from the reward reply. It restarts the countdown from that snapshot
     * without checking whether a page is bound.
     */
    void setAnswerVo(AnswerVo answerVo) {
        this.answerVo = answerVo;
        refreshCountdown(answerVo);
    }
}
