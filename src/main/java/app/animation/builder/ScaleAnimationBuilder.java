/*
 * Builds a ScaleAnimation from scale factors and an optional pivot, then applies the shared
 * settings from AnimationBuilder. create() picks one of three ScaleAnimation constructors
 * depending on which pivot fields are set. So whether the boxed pivot fields are null decides how
 * the pivot is read.
 */
package app.animation.builder;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * ScaleAnimation Builder
 *
 */
public class ScaleAnimationBuilder extends AnimationBuilder<ScaleAnimation> {

    /**
     * Scale factors default to 0f, so an axis left unset starts or ends at zero size.
     */
    public float fromX;
    public float toX;
    public float fromY;
    public float toY;
    public Integer pivotXType, pivotYType;
    public Float pivotX, pivotY;

    public static ScaleAnimationBuilder withPivotType(int type) {
        ScaleAnimationBuilder builder = new ScaleAnimationBuilder();
        builder.setPivotType(type);
        return builder;
    }

    /** {@inheritDoc} */
    @Override
    public ScaleAnimation create() {
        ScaleAnimation scale;

        // Typed pivots are used only when both types and both values are set; types set without
        // values are ignored.
        if (pivotXType != null && pivotYType != null && pivotX != null && pivotY != null) {
            scale = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotX, pivotYType, pivotY);
        } else if (pivotX != null && pivotY != null) {
            // Without types, this constructor reads the pivot as absolute pixel coordinates.
            scale = new ScaleAnimation(fromX, toX, fromY, toY, pivotX, pivotY);
        } else {
            // With no pivot set, scaling happens around the view's top-left corner.
            scale = new ScaleAnimation(fromX, toX, fromY, toY);
        }

        applyTo(scale);
        return scale;
    }

    // setters
    public ScaleAnimationBuilder setFromX(float fromX) {
        this.fromX = fromX;
        return this;
    }

    public ScaleAnimationBuilder setFromY(float fromY) {
        this.fromY = fromY;
        return this;
    }

    /**
     * RELATIVE_TO_SELF with 0.5 on each axis puts the pivot at the view's center, for example (50,
     * 25) for a 100×50 view.
     */
    public ScaleAnimationBuilder centerPivot() {
        setPivotXType(Animation.RELATIVE_TO_SELF);
        setPivotYType(Animation.RELATIVE_TO_SELF);
        setPivot(0.5f, 0.5f);
        return this;
    }

    /**
     * Returns void, so it cannot be chained; withPivotType uses it to set both types before any
     * values are added.
     */
    public void setPivotType(int type) {
        setPivotXType(type);
        setPivotYType(type);
    }

    public ScaleAnimationBuilder setPivot(float x, float y) {
        setPivotX(x);
        setPivotY(y);
        return this;
    }

    public ScaleAnimationBuilder setPivotXType(int pivotXType) {
        this.pivotXType = pivotXType;
        return this;
    }

    public ScaleAnimationBuilder setPivotX(float pivotX) {
        this.pivotX = pivotX;
        return this;
    }

    public ScaleAnimationBuilder setPivotYType(int pivotYType) {
        this.pivotYType = pivotYType;
        return this;
    }

    public ScaleAnimationBuilder setPivotY(float pivotY) {
        this.pivotY = pivotY;
        return this;
    }

    public ScaleAnimationBuilder setToX(float toX) {
        this.toX = toX;
        return this;
    }

    public ScaleAnimationBuilder setToY(float toY) {
        this.toY = toY;
        return this;
    }
}
