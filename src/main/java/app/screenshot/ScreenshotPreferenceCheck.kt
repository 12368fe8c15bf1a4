package app.screenshot

import com.pelnenix.R
import logging.Logger2 as Logger

/**
 * Screenshot preference depends on:
 * 1) whether the user is subscribed
 * 2) on non-production builds, whether the switch in backdoor is enabled or not
 * 3) otherwise, the feature flag
 */
class ScreenshotPreferenceCheck(private val owner: ScreenshotSettings): () -> Boolean {
    /**
     * Unauthenticated users always get false, in every build type.
     */
    override fun invoke(): Boolean {
        val subscriptionManager = owner.subscriptionManager
        val logTag = owner.logTag
        return when {
            // Non-production, authenticated: only the backdoor switch decides, and an unset switch
            // reads as false.
            owner.backdoorEnabled && subscriptionManager.isAuthenticated() -> {
                Logger.log(logTag, "screenshot preferences - backdoorEnabled and subscribed")
                with(owner.backdoorSharedPref) {
                    if (!owner.backdoorEnabled) false
                    else getBoolean(owner.context.getString(R.string.backdoorScreenCaptureKey), false)
                }
            }
            !subscriptionManager.isAuthenticated() -> {
                Logger.log(logTag, "screenshot preferences - user not subscribed")
                false
            }
            else -> {
                Logger.log(logTag, "screenshot preferences - feature enabled and subscribed")
                owner.featureEnabled
            }
        }
    }
}
