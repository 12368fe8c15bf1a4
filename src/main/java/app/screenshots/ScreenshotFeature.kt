/*
 * Gates both screenshot features behind one preference check. When the check allows, attach starts
 * detection and attaches blocking on the same lifecycle. Either part may be null, in which case
 * only the other is set up. A false check sets up nothing.
 */
package app.screenshots

import android.view.Window
import androidx.lifecycle.Lifecycle
import app.analytics.AnalyticsProvider
import app.screenshot.ScreenshotPreferenceCheck
import screenshotapi.ScreenshotBlocker
import screenshotapi.ScreenshotDetectable
import screenshotapi.ScreenshotWrapper

class ScreenshotFeature(
    private val isEnabled: ScreenshotPreferenceCheck,
    private val detector: ScreenshotDetectable?,
    private val blocker: ScreenshotBlocker?,
    private val paramsFactory: AnalyticsProvider
) : ScreenshotWrapper {

    override fun attach(
        lifecycle: Lifecycle,
        window: Window,
        onScreenshotDetected: () -> Unit
    ) {
        if (isEnabled()) {
            detector?.startDetection(
                lifecycle,
                onScreenshotDetected
            )
            blocker?.attachBlocker(
                lifecycle,
                window
            )
        }
    }
}
