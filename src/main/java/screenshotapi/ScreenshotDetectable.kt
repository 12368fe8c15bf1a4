package screenshotapi

import androidx.lifecycle.Lifecycle

/** Reports screenshots taken while the lifecycle is active. */
interface ScreenshotDetectable {
    fun startDetection(lifecycle: Lifecycle, onScreenshotDetected: () -> Unit)
}
