package videoconfig

/** The paywall strings of the videos feature: the app's paywall strings. */
typealias IapPaywallStrings = com.pelnenix.iap.api.paywall.IAPPaywallStrings

/** The videos feature's configuration: the remote config's videos block and the paywall that a user without a plan sees. */
data class VideosConfig(
    val videosFeatureEnabled: Boolean,
    val maxCarouselVideosSize: Int,
    val iapPaywallStrings: IapPaywallStrings
)

/** Reads [VideosConfig] at call time. */
interface VideosConfigProvider {
    fun getConfig(): VideosConfig
}
