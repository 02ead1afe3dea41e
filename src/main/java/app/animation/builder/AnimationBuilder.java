/*
 * Holds the settings that every Android Animation shares and writes them onto a concrete animation
 * that a subclass builds. A subclass's create() constructs its own Animation type and then calls
 * applyTo, so values set here reach the result only through that call. Setters return this for
 * chaining, but they are typed as AnimationBuilder<T>. After one of them, a chain cannot reach
 * subclass setters without a cast.
 */
package app.animation.builder;

import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * 动画生成
 *
 */
public abstract class AnimationBuilder<T extends Animation> implements AnimationFactory<T> {
    public long startOffset;
    public long duration;
    /**
     * Boxed so that an unset value (null) can be told apart from an explicit false; applyTo picks
     * a default for each null.
     */
    public Boolean fillEnabled, fillBefore, fillAfter;
    public Interpolator interpolator;
    public int repeatCount;
    public int repeatMode;
    public Animation.AnimationListener animationListener;

    public AnimationBuilder<T> setRepeat(int count, int mode) {
        setRepeatCount(count);
        setRepeatMode(mode);
        return this;
    }

    public AnimationBuilder<T> repeatWithMode(int repeatMode) {
        // For example, repeatWithMode(Animation.REVERSE) plays forward and then backward, without
        // end.
        setRepeat(Animation.INFINITE, repeatMode);
        return this;
    }

    // setters
    public AnimationBuilder<T> setDuration(long duration) {
        this.duration= duration;
        return this;
    }

    public AnimationBuilder<T> setFillAfter(Boolean fillAfter) {
        this.fillAfter = fillAfter;
        return this;
    }

    public AnimationBuilder<T> setInterpolator(Interpolator interpolator) {
        this.interpolator= interpolator;
        return this;
    }

    public AnimationBuilder<T> setAnimationListener(Animation.AnimationListener animationListener) {
        this.animationListener= animationListener;
        return this;
    }

    public void applyTo(Animation animation) {
        animation.setDuration(duration);
        animation.setStartOffset(startOffset);
        animation.setRepeatCount(repeatCount);
        animation.setRepeatMode(repeatMode);
        // With no interpolator set, each applyTo call supplies a fresh LinearInterpolator, so the
        // animation runs at constant speed.
        animation.setInterpolator(interpolator == null ? new LinearInterpolator() : interpolator);

        animation.setFillBefore(fillBefore == null ? true : fillBefore);
        animation.setFillAfter(fillAfter == null ? false : fillAfter);
        animation.setFillEnabled(fillEnabled == null ? false : fillEnabled);

        // The listener is set only when one was given, so any listener already on the animation
        // stays in place otherwise.
        if (animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
    }

    public AnimationBuilder<T> setRepeatCount(int repeatCount) {
        this.repeatCount= repeatCount;
        return this;
    }

    public AnimationBuilder<T> setRepeatMode(int repeatMode) {
        this.repeatMode= repeatMode;
        return this;
    }

    public AnimationBuilder<T> setStartOffset(long startOffset) {
        this.startOffset = startOffset;
        return this;
    }
}
