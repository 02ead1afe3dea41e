/*
 * Implements both failure hooks of the withdraw ResponseCallback as no-ops, so subclasses supply
 * only the remaining methods.
 */
package app.drama.callback;

import app.withdraw.request.ResponseCallback;

public abstract class EmptyCallback<T> implements ResponseCallback<T> {
    @Override
    public void onFail(T tag) {

    }

    @Override
    public void onFailureWithMessage(T tag, String errorMsg) {

    }
}
