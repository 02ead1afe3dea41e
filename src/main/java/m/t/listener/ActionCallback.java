/*
 * A callback with two outcomes: confirm or cancel.
 */
package m.t.listener;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
