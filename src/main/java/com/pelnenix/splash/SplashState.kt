/*
 * Splash progress: Loading, then Ready with sign-in status and deep-link data.
 */
package com.pelnenix.splash

import app.splash.SplashBranchData

sealed class SplashState {
    data object Loading : SplashState()
    data class Ready(val signedIn: Boolean, val branchData: SplashBranchData) : SplashState()
}
