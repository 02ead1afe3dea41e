/*
 * Base class whose subclasses write a view's outline into a path. It holds a weak link to its
 * helper, so invalidate can mark that helper dirty, and detach breaks the link. Clip insets
 * default to zero.
 */
package app.graphics.outline

import android.graphics.Path
import android.view.View
import java.lang.ref.WeakReference

/**
 * Supplies the outline path for an [OutlineHelper].
 */
abstract class OutlineProvider {

    /**
     * Because the reference is weak, this link alone does not keep the helper or its view
     * reachable.
     */
    private var helperRef: WeakReference<OutlineHelper>? = null

    fun setHelper(outlineHelper: OutlineHelper) {
        val helper: OutlineHelper? = helperRef?.get()
        if (helper == outlineHelper) {
            return
        }
        helperRef = WeakReference(outlineHelper)
    }

    fun detach() {
        helperRef?.run {
            this.clear()
            helperRef = null
        }
    }

    /**
     * Does nothing when no helper is attached or the helper has been collected.
     */
    fun invalidate() {
        helperRef?.get()?.markDirty()
    }

    open fun getClipInsetX():Int {
        return 0
    }

    open fun getClipInsetY():Int {
        return 0
    }

    abstract fun buildOutline(view: View, outline: Path)


}
