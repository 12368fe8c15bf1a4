/*
 * The defaults describe the not-ready case, with no geolocation and no branch data.
 */
package app.splash

data class SplashRequiredData(
    val geolocationReady: Boolean = false,
    val branchData: SplashBranchData? = null
)
