/*
 * Sets FLAG_SECURE on a window while its lifecycle is started, which stops the system from
 * capturing its content in screenshots. A remote config flag gates all of this, and init reads it
 * only once.
 */
package com.pelnenix.screenshots.impl

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelnenix.screenshots.api.ScreenshotsConfig
import app.remoteconfig2.ConfigProvider
import javax.inject.Inject
import screenshots.ScreenshotBlocker

class ScreenshotBlockerImpl @Inject constructor(
    private val configProvider: ConfigProvider<ScreenshotsConfig>
) : ScreenshotBlocker {
    override fun init(lifecycle: Lifecycle, window: Window) {
        // The config is read once per init call, so changing isBlockingEnabled later has no effect
        // on a lifecycle that is already observed.
        val cfg = configProvider.get()
        if (cfg.isBlockingEnabled) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // Passing FLAG_SECURE as both value and mask sets only that bit and leaves the
                    // window's other flags unchanged.
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }

                // Clearing on stop pairs with setting on start, so each start and stop cycle turns
                // the flag on and then off once.
                override fun onStop(owner: LifecycleOwner) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            })
        }
    }
}
