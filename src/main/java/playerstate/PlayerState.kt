package playerstate

import com.pelnenix.iap.api.paywall.IAPPaywallStrings

/** What the video player shows: preparing, a playable address, or why it can't play. */
sealed class PlayerState {
    object InitialState : PlayerState()
    object LoadingState : PlayerState()
    object HiddenState : PlayerState()
    object NotSubscribedState : PlayerState()
    data class UrlReadyState(val url: String) : PlayerState()
    data class ErrorState(val message: String?) : PlayerState()
    data class PlaybackErrorState(val message: String?) : PlayerState()
    /** No plan that plays videos: the paywall with these strings. */
    data class NoConnectionState(val paywallStrings: IAPPaywallStrings) : PlayerState()
    data class RefreshState(val hideLoader: Boolean) : PlayerState()
}
