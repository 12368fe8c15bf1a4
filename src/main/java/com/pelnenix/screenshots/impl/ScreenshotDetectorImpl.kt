/*
 * Watches the media store for image changes while a lifecycle is started, provided remote config
 * enables detection. start stores the callback and screen name, then adds a lifecycle observer
 * that registers one ContentObserver on start and unregisters it on stop. That ScreenshotObserver
 * receives this instance and a main looper Handler. notifyScreenshotDetected builds a
 * ScreenshotsRioEvent, runs the stored callback and logs the stored screen name.
 */
package com.pelnenix.screenshots.impl

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelnenix.screenshots.api.ScreenshotsConfig
import app.remoteconfig2.ConfigProvider
import javax.inject.Inject
import logging.LogHolder
import screenshots.ScreenshotDetector
import tracking.ScreenshotObserver
import tracking.ScreenshotsRioEvent
import tracking.ScreenshotsRioFactory

class ScreenshotDetectorImpl @Inject constructor(
    private val context: Context,
    private val configProvider: ConfigProvider<ScreenshotsConfig>,
    private val screenshotsRioFactory: ScreenshotsRioFactory
) : ScreenshotDetector {
    /**
     * Non-null only between a registering onStart and the next onStop, and it guards against
     * registering twice.
     */
    private var observer: ContentObserver? = null
    private var onScreenshotDetected: () -> Unit = {}
    private var screenName: String = ""

    override fun start(lifecycle: Lifecycle, onScreenshotDetected: () -> Unit, screenName: String) {
        // These fields are stored even when detection is disabled, and each start call overwrites
        // them, so every lifecycle passed to this instance shares the latest callback and screen
        // name.
        this.onScreenshotDetected = onScreenshotDetected
        this.screenName = screenName
        val cfg = configProvider.get()
        if (cfg.isDetectingEnabled) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    if (observer == null) {
                        // Screenshots show up as new images in the media store
                        val contentObserver = ScreenshotObserver(this@ScreenshotDetectorImpl, Handler(Looper.getMainLooper()))
                        // notifyForDescendants is true, so changes to individual image URIs below
                        // EXTERNAL_CONTENT_URI also reach the observer.
                        context.contentResolver.registerContentObserver(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            true,
                            contentObserver
                        )
                        observer = contentObserver
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    // Clearing the field after unregistering lets the next onStart register a
                    // fresh observer.
                    observer?.let { context.contentResolver.unregisterContentObserver(it) }
                    observer = null
                }
            })
        }
    }

    private var lastScreen: String = ""
    fun notifyScreenshotDetected() {
        // The event uses the screen name from the most recent start call.
        ScreenshotsRioEvent(factory = screenshotsRioFactory, screenName = screenName)
        onScreenshotDetected.invoke()
        LogHolder.log("screenshot detected in screen $screenName")
    }
}
