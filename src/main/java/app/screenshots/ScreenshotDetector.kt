/*
 * Holds the state for screenshot detection that it shares with the media registrar and content
 * observer: the active observer, the last reported name or path and the callback to run.
 * startDetection must come first, since it stores the callback and screen name that
 * reportScreenshot uses.
 */
package app.screenshots

import android.content.Context
import android.database.ContentObserver
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import com.pelnenix.screenshots.api.ScreenshotsConfig
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigResolver
import javax.inject.Inject
import logging.Logger2 as Logger
import screenshotapi.ScreenshotDetectable

class ScreenshotDetector @Inject constructor(
    internal val context: Context,
    private val configProvider: ConfigProvider<ScreenshotsConfig>,
    private val screenshotsRioFactory: ScreenshotsRioFactory
) : ScreenshotDetectable {

    /**
     * Non-null only while registered; the registrar treats null as the sign that a new observer
     * must be created and registered.
     */
    @VisibleForTesting
    var observer: ContentObserver? = null

    @VisibleForTesting
    var lastScreenshotPath = ""

    private var screenName = ""
    /**
     * Defaults to a no-op, so a report before startDetection runs no callback.
     */
    private var onScreenshotDetected: () -> Unit = {}

    override fun startDetection(
        lifecycle: Lifecycle,
        onScreenshotDetected: () -> Unit
    ) {
        this.onScreenshotDetected = onScreenshotDetected

        // The screen name is fixed to "chat page" for every caller, whatever lifecycle is passed.
        screenName = "chat page"

        if (ConfigResolver.resolve(configProvider).isDetectingEnabled) {
            lifecycle.addObserver(
                ScreenshotMediaRegistrar(this)
            )
        }
    }

    fun reportScreenshot() {
        ScreenshotDetectedEvent(screenshotsRioFactory, screenName)
        onScreenshotDetected()
        Logger.Forest.log("screenshot detected in screen $screenName")
    }
}
