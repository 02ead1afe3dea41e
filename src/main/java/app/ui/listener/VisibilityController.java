/*
 * Contract for publishing an integer visibility state to listeners.
 */
package app.ui.listener;

public interface VisibilityController {

    void setState(int state);

    void addListener(VisibilityListener listener);

    void removeListener(VisibilityListener listener);

}
