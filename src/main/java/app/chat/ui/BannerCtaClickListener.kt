/*
 * Handles a tap on a study banner's call-to-action in the chat screen by logging an
 * error-banner-click event and then running the optional click action.
 */
package app.chat.ui

import chat.analytics.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner

class BannerCtaClickListener(
    private val fragment: ChatFragment,
    private val stringResId: Int?,
    private val onClick: (() -> Unit)?
) : PelnenixStudyBanner.OnBannerCtaClickListener {
    override fun onCtaClick() {
        fragment.run {
            // stringResId must be non-null here, or this throws before anything is tracked or run.
            analyticsHandler.trackEvent(ChatEvent.ErrorBannerClick(getString(stringResId!!)))
            onClick?.invoke()
        }
    }
}
