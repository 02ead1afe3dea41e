/*
 * Result hooks with empty defaults; implementers override only the ones they need.
 */
package app.withdraw.request

interface ResponseCallback<T> {
    fun onSuccess(t: T?) {
    }

    fun onFail(t: T?) {
    }

    fun onFailureWithMessage(t: T?, msg: String?) {
    }
}
