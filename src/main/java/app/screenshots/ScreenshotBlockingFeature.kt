/*
 * Marks an activity window as secure so screenshots are blocked while its lifecycle is started.
 * attachBlocker reads the remote config once and adds an observer only when blocking is enabled.
 * That observer sets FLAG_SECURE in onStart and clears it in onStop, so the flag follows whether
 * the screen is visible.
 */
package app.screenshots

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelnenix.screenshots.api.ScreenshotsConfig
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigResolver
import javax.inject.Inject
import screenshotapi.ScreenshotBlocker

/**
 *  Blocks a screenshot on Android using [WindowManager.LayoutParams.FLAG_SECURE]
 *
 *  It adds an observer to current attached lifecycle to enable and disable the flag based on current lifecycle state
 */
class ScreenshotBlockingFeature @Inject constructor(
    private val configProvider: ConfigProvider<ScreenshotsConfig>,
) : ScreenshotBlocker {

    override fun attachBlocker(
        lifecycle: Lifecycle,
        window: Window,
    ) {
        // Config is resolved once per attach; switching blocking on or off later has no effect on
        // a lifecycle already attached.
        if (ConfigResolver.resolve(configProvider).isBlockingEnabled) {
            lifecycle.addObserver(
                SecureWindowObserver(
                    window
                )
            )
        }
    }

    /**
     * Keeps the window for as long as the lifecycle keeps this observer registered.
     */
    private class SecureWindowObserver(private val window: Window) :
        DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        override fun onStop(owner: LifecycleOwner) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
