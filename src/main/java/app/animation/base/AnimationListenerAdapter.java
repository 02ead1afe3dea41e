package app.animation.base;

import android.view.animation.Animation;

/**
 * Animation Listener Adapter, overridden by clients only as needed;
 *
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    /** {@inheritDoc} */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /** {@inheritDoc} */
    @Override
    public void onAnimationStart(Animation animation) {
    }
}
