/*
 * Callback pair invoked when a visibility source reports shown or hidden.
 */
package app.ui.listener;

public interface VisibilityListener {

    void onShow();

    void onHide();

}
