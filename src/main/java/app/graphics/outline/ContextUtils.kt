/*
 * Walks a context's chain of base contexts until it reaches an Activity, and returns null when the
 * chain ends first.
 */
package app.graphics.outline

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * 从上下文中获取Activity
 */
fun Context.getActivity(): Activity? {
    var context = this
    while (context !is Activity) {
        if (context !is ContextWrapper) {
            return null
        }
        val baseContext = context.baseContext
        // A wrapper whose base is itself would loop forever, so the walk stops there.
        if (baseContext === context) {
            return null
        }
        context = baseContext
    }
    return context
}
