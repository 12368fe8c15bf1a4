package screenshotapi

import android.view.Window
import androidx.lifecycle.Lifecycle

/** Keeps a window's content out of screenshots while the lifecycle is started. */
interface ScreenshotBlocker {
    fun attachBlocker(lifecycle: Lifecycle, window: Window)
}
