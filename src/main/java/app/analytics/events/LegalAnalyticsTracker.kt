/*
 * Sends each legal, device modal or consent event twice: first to the analytics tracker by name
 * and params, then as a clickstream event built from the matching factory and handed to
 * rioSDK.addListener. Each of the three methods maps event subtypes to view or tap events, and
 * because the tracker call comes first, the name and params go out even if building the
 * clickstream event throws. The factories are injected singletons shared with the event classes,
 * which read the provider's session state and tracker from them.
 */
package app.analytics.events

import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import app.analytics.events.DeviceModalEventFactory.DeviceModalClick
import javax.inject.Inject
import javax.inject.Singleton
import models.ElementType
import app.rio.events.ClickstreamEvent

@Singleton
class LegalAnalyticsTracker @Inject constructor(
    private val eventFactory: DeviceModalEventFactory,
    private val antiCheatRioFactory: AntiCheatRioFactory,
    private val legalEventFactory: RioClientFactoryHolder,
    private val analyticsService: AnalyticsTracker,
    private val rioSDK: AnalyticsSession
) {
    /**
     * Anything not matched below is sent only to the analytics tracker, with ClickstreamEvent.noOp
     * passed on in its place.
     */
    fun trackEvent(event: LegalAnalyticsEvent) {
        analyticsService.trackEvent(event.eventName, event.params)

        val profileEvent = when (event) {
            is LegalAnalyticsEvent.AskConsentView -> {
                HonorCodeViewEvent(antiCheatRioFactory, event.type)
            }
            is LegalAnalyticsEvent.ConsentAgreedTap -> {
                HonorCodeInteractionEvent(
                    antiCheatRioFactory,
                    event.type,
                    when (event.type) {
                        AntiCheatSource.PAQ -> "post a question"
                        AntiCheatSource.QNA -> "view solution"
                    },
                    ElementType.BUTTON
                )
            }
            is LegalAnalyticsEvent.LinkTap -> {
                // Link taps reuse the navigation command's analytics name as the element name,
                // matching the category param.
                HonorCodeInteractionEvent(
                    antiCheatRioFactory,
                    event.type,
                    event.tapType.analyticsName,
                    ElementType.LINK
                )
            }
            else -> ClickstreamEvent.noOp
        }

        rioSDK.addListener(profileEvent)
    }

    fun trackDeviceEvent(event: DeviceModalEvent) {
        analyticsService.trackEvent(event.eventName, event.params)

        // This when has no else branch, so it covers all nine leaf events and fails to compile if
        // one is added without a mapping.
        val profileEvent = when (event) {
            is DeviceModalEvent.RegistrationModalEvent.BannerWasShown -> {
                DeviceModalViewEvent(eventFactory, event.modalName)
            }
            is DeviceModalEvent.RegistrationModalEvent.RegistrationMyDevicesTap -> {
                // Registration modal taps map to secondary clicks, while device limit and swap
                // modal taps map to primary ones; for example SwapDeviceMyDevicesTap becomes
                // SeeMyDevicesClick under the view "device swap modal".
                ButtonTapEvent(
                    eventFactory,
                    DeviceModalClick.DeviceModalSecondaryClick.MyDevicesClick,
                    event.modalName
                )
            }
            is DeviceModalEvent.RegistrationModalEvent.RegistrationDismissTap -> {
                ButtonTapEvent(
                    eventFactory,
                    DeviceModalClick.DeviceModalSecondaryClick.DismissClick,
                    event.modalName
                )
            }
            is DeviceModalEvent.DeviceLimitModalEvent.ShowDialog -> {
                DeviceModalViewEvent(eventFactory, event.modalName)
            }
            is DeviceModalEvent.DeviceLimitModalEvent.DeviceLimitMyDevicesTap -> {
                ButtonTapEvent(
                    eventFactory,
                    DeviceModalClick.DeviceModalPrimaryClick.SeeMyDevicesClick,
                    event.modalName
                )
            }
            is DeviceModalEvent.DeviceLimitModalEvent.DeviceLimitSubscribeTap -> {
                ButtonTapEvent(
                    eventFactory,
                    DeviceModalClick.DeviceModalPrimaryClick.SubscribeNowClick,
                    event.modalName
                )
            }
            is DeviceModalEvent.SwapDeviceModalEvent.ShowDialog -> {
                DeviceModalViewEvent(eventFactory, event.modalName)
            }
            is DeviceModalEvent.SwapDeviceModalEvent.SwapDeviceMyDevicesTap -> {
                ButtonTapEvent(
                    eventFactory,
                    DeviceModalClick.DeviceModalPrimaryClick.SeeMyDevicesClick,
                    event.modalName
                )
            }
            is DeviceModalEvent.SwapDeviceModalEvent.SwapDeviceSubscribeTap -> {
                ButtonTapEvent(
                    eventFactory,
                    DeviceModalClick.DeviceModalPrimaryClick.SubscribeNowClick,
                    event.modalName
                )
            }
        }

        rioSDK.addListener(profileEvent)
    }

    fun trackConsentEvent(event: LegalEvent) {
        analyticsService.trackEvent(event.eventName, event.params)

        // ConsentAgreedTapEvent is matched by equality rather than by type, and anything else
        // falls to noOp.
        val profileEvent = when (event) {
            is LegalEvent.AskConsentViewEvent -> {
                TermsOfUseViewEvent(legalEventFactory)
            }
            LegalEvent.ConsentAgreedTapEvent -> {
                TermsOfUseTapEvent(
                    legalEventFactory,
                    "accept terms of use",
                    ElementType.BUTTON
                )
            }
            is LegalEvent.LinkTap -> {
                // Only two categories are mapped, e.g. "privacy_policy" becomes "privacy policy";
                // any other throws after the analytics tracker call above has sent the event, so
                // addListener is skipped.
                TermsOfUseTapEvent(legalEventFactory, when (event.category) {
                    "terms_of_use" -> "terms of use"
                    "privacy_policy" -> "privacy policy"
                    else -> throw IllegalArgumentException("Unsupported category: [$event]")
                }, ElementType.LINK)
            }
            else -> ClickstreamEvent.noOp
        }

        rioSDK.addListener(profileEvent)
    }
}
