/*
 * Image load callbacks for start, success and failure; each defaults to a no-op.
 */
package app.image.target

import android.graphics.drawable.Drawable

interface ImageLoadListener {
    fun onLoadStarted() {}

    fun onResourceReady(drawable: Drawable) {}

    fun onError() {}
}
