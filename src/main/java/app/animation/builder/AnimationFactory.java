/*
 * Declares create, the method through which a builder returns its finished Animation of type T.
 */
package app.animation.builder;

import android.view.animation.Animation;

public interface AnimationFactory<T extends Animation> {
    public T create();
}
