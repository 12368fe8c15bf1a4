/*
 * Ties the media content observer to a lifecycle. onStart registers one observer for all external
 * images, including descendant URIs, delivering on the main looper. onStop unregisters it and
 * resets the detector's field.
 */
package app.screenshots

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 *  Observer to add/remove the [ContentObserver] that monitor media
 */
internal class ScreenshotMediaRegistrar(
    private val detector: ScreenshotDetector
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Skips registration when an observer is already set, so repeated starts do not add a
        // second one.
        if (detector.observer == null) {
            val observer = ScreenshotContentObserver(
                detector,
                Handler(Looper.getMainLooper())
            )
            detector.context.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                observer
            )
            detector.observer = observer
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        detector.observer?.let {
            detector.context.contentResolver.unregisterContentObserver(it)
        }
        // Reset to null so the next onStart registers a fresh observer.
        detector.observer = null
    }
}
