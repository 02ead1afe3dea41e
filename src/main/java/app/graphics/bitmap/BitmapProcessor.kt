/*
 * Contract for drawing a source bitmap into a destination bitmap and for recycling.
 */
package app.graphics.bitmap

import android.graphics.Bitmap

interface BitmapProcessor {

    fun drawInto(src: Bitmap, dst: Bitmap)

    fun recycle()
}
