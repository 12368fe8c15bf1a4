package screenshotapi

import android.view.Window
import androidx.lifecycle.Lifecycle

/** What a screen attaches to: screenshot blocking and detection for its window. */
interface ScreenshotWrapper {
    fun attach(lifecycle: Lifecycle, window: Window, onScreenshotDetected: () -> Unit)
}
