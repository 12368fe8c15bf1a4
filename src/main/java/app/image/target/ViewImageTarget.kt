/*
 * Adds a typed view to the image load callbacks, so each target exposes its view.
 */
package app.image.target

import android.view.View

interface ViewImageTarget<T : View> : ImageLoadListener {
    val view: T
}
