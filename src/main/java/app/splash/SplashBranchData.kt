/*
 * Holds the optional deep link Uri that SplashState.Ready receives.
 */
package app.splash

import android.net.Uri

data class SplashBranchData(
    val deeplink: Uri?
)
