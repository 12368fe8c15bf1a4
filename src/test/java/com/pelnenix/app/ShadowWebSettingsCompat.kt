package com.pelnenix.app

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * androidx.webkit's WebSettingsCompat as on an Android 13+ device: Robolectric has no WebView APK, so
 * the library refuses the algorithmic-darkening setting that it reports as supported (by the
 * framework); here it goes to the framework's own WebSettings. Registered for all tests in
 * robolectric.properties.
 */
@Implements(WebSettingsCompat::class)
class ShadowWebSettingsCompat {
    companion object {
        @JvmStatic
        @Implementation
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) {
            settings.setAlgorithmicDarkeningAllowed(allow)
        }
    }
}
