/*
 * Masks a view's drawing to an outline path supplied by an OutlineProvider. The view passes its
 * own super-draw to draw, which renders it into an offscreen layer and then erases everything
 * outside the path. The path is built lazily: size or bounds changes, or the provider's
 * invalidate, mark it dirty and invalidate the view, and getPath rebuilds it on next use. With no
 * provider, the view draws unclipped.
 */
package app.graphics.outline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View

class OutlineHelper(private val view: View) {

    /**
     * 用于区域裁剪
     */
    private var xfermode: PorterDuffXfermode? = null
    private var paint: Paint? = null

    private var provider: OutlineProvider? = null

    /**
     * 轮廓区域
     */
    private var path: Path? = null

    private var dirty = true

    fun draw(canvas: Canvas, callSuper: (Canvas) -> Unit) {
        val path = getPath()
        // Without a provider, the cached paint objects are dropped and the view draws normally.
        if (path == null) {
            paint = null
            xfermode = null
            callSuper(canvas)
            return
        }

        val paint: Paint = this.paint ?: Paint(Paint.ANTI_ALIAS_FLAG).also {
            this.paint = it
        }

        val xfer: PorterDuffXfermode = this.xfermode ?: PorterDuffXfermode(PorterDuff.Mode.DST_OUT).also {
            this.xfermode = it
        }

        // The layer lets DST_OUT erase only what this view just drew, not what is already on the
        // canvas underneath.
        val save = canvas.saveLayer(0f, 0f, view.width.toFloat(), view.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)

        callSuper(canvas)

        // With an inverted fill, the fill covers everything outside the outline, which DST_OUT
        // then clears; the later toggle restores the cached path.
        path.toggleInverseFillType()
        paint.style = Paint.Style.FILL
        paint.color = 0xFF000000.toInt()
        paint.xfermode = xfer
        canvas.drawPath(path, paint)
        paint.xfermode = null
        path.toggleInverseFillType()

        canvas.restoreToCount(save)
    }

    /**
     * 获取轮廓区域
     */
    fun getPath(): Path? {
        if (dirty) {
            updatePath()
        }
        return path
    }

    fun getProvider() = provider

    fun getClipInsetX() = provider?.getClipInsetX() ?: 0
    fun getClipInsetY() = provider?.getClipInsetY() ?: 0

    fun markDirty() {
        this.dirty = true
        view.invalidate()
    }

    fun onSizeChanged(w: Int, h: Int) = markDirty()

    fun onBoundsChanged(left:Int, top:Int, right:Int, bottom:Int) = markDirty()

    fun updatePath() {
        val provider = this.provider
        if (provider == null) {
            this.path = null
            return
        }

        // The cached Path is reused so a rebuild does not allocate a new one.
        var path = this.path
        if (path == null) {
            path = Path()
            this.path = path
        } else {
            path.reset()
            path.rewind()
        }

        provider.buildOutline(view, path)

        // An empty path still reaches draw, where its inverted fill covers the whole layer.
        if (path.isEmpty) {
            path.close()
        }
    }


    /**
     * Passing null detaches any current provider. A different provider detaches the old one and is
     * linked back through setHelper, so its invalidate reaches markDirty.
     */
    fun setProvider(provider: OutlineProvider?) {
        if (provider == null) {
            this.provider?.run {
                detach()
                this@OutlineHelper.provider = null
                markDirty()
            }
            return
        }
        if (this.provider != provider) {
            this.provider?.detach()
            this.provider = provider
            provider.setHelper(this)
            markDirty()
        }
    }
}
