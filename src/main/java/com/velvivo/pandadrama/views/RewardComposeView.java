/*
 * Shows a reward amount inside a congratulations panel, plays a scale-in and then a short shake,
 * hides itself, and reports the end through an optional callback. showReward writes the text and,
 * unless an animation is already in progress, makes the view visible and starts the lazily built
 * scale set. That set's start listener posts rotationRunnable 600 ms later, and the rotation's end
 * listener hides the view and calls animatorEndCallback. Both animators target
 * congratulationsLayout, so they must not be built before bindViews has assigned it. Detaching
 * cancels the scale set and drops the pending runnable.
 */
package com.velvivo.pandadrama.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.BaseAppView;

import app.context.AppContext;
import lib.app.core.util.format.MoneyFormatter;

public class RewardComposeView extends BaseAppView {
    /**
     * Notified after the shake animation has finished and the view has been hidden again.
     */
    public interface AnimatorEndCallback {
        void onEnd();
    }

    public AnimatorSet scaleAnimatorSet;
    public ObjectAnimator rotationAnimator;
    @Nullable
    public AnimatorEndCallback animatorEndCallback;

    public ViewGroup congratulationsLayout;
    public TextView rewardMoneyText;
    public LottieAnimationView starAnimation;

    public RewardComposeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The view starts hidden, and showReward is what makes it visible.
        superSetVisibility(View.GONE);
    }

    // Starts the shake animation while the scale-in is running.
    public final Runnable rotationRunnable = () -> {
        if (!getRotationAnimator().isStarted()) {
            getRotationAnimator().start();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.view_reward_compose;
    }

    @Override
    public void bindViews() {
        congratulationsLayout = findViewById(R.id.layout_congratulations);
        rewardMoneyText = findViewById(R.id.tv_reward_money);
        starAnimation = findViewById(R.id.lottie_star);
    }

    @Override
    public void initViews() {

    }

    private ObjectAnimator getRotationAnimator() {
        if (rotationAnimator == null) {
            // Swings between -5 and 5 degrees and settles at 0. With a 200 ms duration and one
            // repeat it plays twice, 400 ms in all, so starting 600 ms into the 800 ms scale-in it
            // ends near 1000 ms.
            rotationAnimator = ObjectAnimator.ofFloat(congratulationsLayout, "rotation", -5, 0, 5, 0, -5, 0);
            rotationAnimator.setDuration(200);
            rotationAnimator.setRepeatCount(1);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The view is hidden and the callback fired only from this listener, that is,
                    // once the rotation ends.
                    superSetVisibility(View.GONE);
                    if (animatorEndCallback != null) {
                        animatorEndCallback.onEnd();
                    }
                }
            });
        }
        return rotationAnimator;
    }

    private AnimatorSet getScaleAnimatorSet() {
        if (scaleAnimatorSet == null) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(congratulationsLayout, "scaleX", 0F, 1F);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(congratulationsLayout, "scaleY", 0F, 1F);
            scaleAnimatorSet = new AnimatorSet();
            scaleAnimatorSet.setDuration(800);
            scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
            // Overshoot lets the panel briefly grow past full size before settling at 1.
            scaleAnimatorSet.setInterpolator(new OvershootInterpolator());
            scaleAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The shake is tied to the scale-in's start rather than its end, so the two
                    // overlap for the last 200 ms of the scale-in.
                    postDelayed(rotationRunnable, 600);
                }
            });
        }
        return scaleAnimatorSet;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getScaleAnimatorSet().cancel();
        // Removing the runnable keeps a detached view from starting the rotation later.
        removeCallbacks(rotationRunnable);
    }

    /**
     * The amount is formatted by MoneyFormatter and placed into the R.string.text_rmb template.
     */
    public void showReward(int moneyInMinute) {
        String moneyText = MoneyFormatter.format(moneyInMinute);
        rewardMoneyText.setText(AppContext.getString(R.string.text_rmb, moneyText));
        // The text is updated even while a run is in progress, so a second call during that time
        // changes only the label and does not restart any animation.
        if (getScaleAnimatorSet().isStarted() || getScaleAnimatorSet().isRunning() || getRotationAnimator().isStarted() || getRotationAnimator().isRunning()) {
            return;
        }
        setVisibility(View.VISIBLE);
        getScaleAnimatorSet().start();
        // While animating, progress is reset to 0 between pause and resume; otherwise it just plays.
        if (starAnimation.isAnimating()) {
            starAnimation.pauseAnimation();
            starAnimation.setProgress(0);
            starAnimation.resumeAnimation();
        } else {
            starAnimation.playAnimation();
        }
    }

    public void setAnimatorEndCallback(@Nullable AnimatorEndCallback animatorEndCallback) {
        this.animatorEndCallback = animatorEndCallback;
    }

    /**
     * Goes straight to the superclass setVisibility, so an override of setVisibility in a subclass
     * is skipped; the constructor and the rotation end listener use it.
     */
    private void superSetVisibility(int visibility) {
        super.setVisibility(visibility);

    }
}
