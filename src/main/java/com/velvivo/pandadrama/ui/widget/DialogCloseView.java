/*
 * Close button for dialogs that stays locked behind a five-second countdown. Construction starts
 * the timer, which shows the remaining seconds and keeps the view disabled. On finish it swaps the
 * number for the close icon, enables the view and notifies the optional TimeOutListener.
 * startCountDown() restarts the countdown, and detaching from the window cancels it.
 */
package com.velvivo.pandadrama.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvivo.pandadrama.R;

import lib.base.common.util.view.ViewUtils;

public class DialogCloseView extends BaseAppView {
    public ImageView ivClose;
    public TextView tvTimer;
    @Nullable
    public CountDownTimer countDownTimer;
    @Nullable
    public TimeOutListener timeOutListener;

    public DialogCloseView(@NonNull Context context) {
        super(context);
    }

    public interface TimeOutListener {
        /**
         * 倒计时时间到回调
         */
        void onTimeOut();
    }

    public DialogCloseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogCloseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_dialog_close;
    }

    @Override
    public void bindViews() {
        ivClose = findViewById(R.id.iv_close);
        tvTimer = findViewById(R.id.tv_timer);
    }

    @Override
    public void initViews() {
        // This runs during construction after bindViews(), so tvTimer and ivClose are already
        // bound when the timer first ticks.
        startCountDown();
    }

    /**
     *  启动计时器
     */
    public final void startCountDown() {
        // Cancelling first stops an earlier timer from updating the same views when the countdown
        // is restarted.
        cancelCountDown();
        updateVisibility(false);
        // Counts 5000 ms in 1000 ms steps; the label uses integer division, so a tick with 4998 ms
        // left shows 4, and the final "0" comes from onFinish.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                /*
                 *  每隔1秒赋值
                 */
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvTimer.setText("0");
                updateVisibility(true);
                // The listener is read only when the timer ends, so setTimeOutCallback() can be
                // called at any time before then.
                if (timeOutListener != null) {
                    timeOutListener.onTimeOut();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     *  关闭计时器
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 切换视图可见性
     *
     * @param timeout 是否超时
     */
    public final void updateVisibility(boolean timeout) {
        ViewUtils.setVisible(ivClose, timeout);
        ViewUtils.setVisible(tvTimer, !timeout);
        // A disabled view does not perform clicks, so the view only reacts to taps after the
        // countdown ends.
        setEnabled(timeout);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so onFinish cannot touch the views or call the listener after
        // detach; reattaching does not restart it.
        cancelCountDown();
    }

    public void setTimeOutCallback(TimeOutListener timeOutListener) {
        this.timeOutListener = timeOutListener;
    }
}
