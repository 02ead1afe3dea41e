package app.ui;

/**
 * A layer that can dim the background behind it.
 */
public interface Dimmable {

    void applyDim();
}
