/*
 * Builds a TranslateAnimation from start and end offsets, then applies the shared AnimationBuilder
 * settings. create() uses the typed constructor only when all four type fields are set. withType
 * sets all four at once, so it is the simple way to get relative movement.
 */
package app.animation.builder;

import android.view.animation.TranslateAnimation;

/**
 * TranslateAnimation builder
 *
 */
public class TranslateAnimationBuilder extends AnimationBuilder<TranslateAnimation> {
    public float fromX, toX, fromY, toY;
    public Integer fromXType, toXType, fromYType, toYType;

    public static TranslateAnimationBuilder newInstance() {
        return new TranslateAnimationBuilder();
    }

    public static TranslateAnimationBuilder withType(int type) {
        TranslateAnimationBuilder builder = new TranslateAnimationBuilder();
        // For example, withType(Animation.RELATIVE_TO_SELF).setToX(1f) moves the view right by its
        // own width.
        builder.setType(type);
        return builder;
    }

    /** {@inheritDoc} */
    @Override
    public TranslateAnimation create() {
        TranslateAnimation translate;

        // If any of the four types is null, all types are ignored and the offsets are read as
        // absolute pixels.
        if (fromXType != null && toXType != null && fromYType != null && toYType != null) {
            translate = new TranslateAnimation(fromXType, fromX, toXType, toX, fromYType, fromY, toYType, toY);
        } else {
            translate = new TranslateAnimation(fromX, toX, fromY, toY);
        }

        applyTo(translate);
        return translate;
    }

    public TranslateAnimationBuilder setFromXType(int fromXType) {
        this.fromXType = fromXType;
        return this;
    }

    public TranslateAnimationBuilder setFromX(float fromX) {
        this.fromX = fromX;
        return this;
    }

    public TranslateAnimationBuilder setFromYType(int fromYType) {
        this.fromYType = fromYType;
        return this;
    }

    public TranslateAnimationBuilder setFromY(float fromY) {
        this.fromY= fromY;
        return this;
    }

    /**
     * Returns void, so it ends a chain; all four types get the same value.
     */
    public void setType(int type) {
        setFromXType(type);
        setToXType(type);
        setFromYType(type);
        setToYType(type);
    }

    public TranslateAnimationBuilder setToXType(int toXType) {
        this.toXType = toXType;
        return this;
    }

    public TranslateAnimationBuilder setToX(float toX) {
        this.toX= toX;
        return this;
    }

    public TranslateAnimationBuilder setToYType(int yType) {
        this.toYType= yType;
        return this;
    }

    public TranslateAnimationBuilder setToY(float toY) {
        this.toY= toY;
        return this;
    }
}
