/*
 * On initialize, registers one consent listener with the consent manager. The listener turns the
 * user's choices in the privacy notice and settings into tap events. Notice and settings views
 * become component-view events, both handed to the analytics session through addListener. Every
 * event reads its auth state from the analytics provider whenever asked, not when built.
 */
package app.privacy.consent

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.config3.InitializationListener
import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.SessionEvent
import models.ViewExperience
import app.privacy.consent.ConsentEventListener
import ralleto.RalleToManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrivacyEventTracker @Inject constructor(
    private val oneTrustSdk: RalleToManager,
    internal val clientCommonFactory: AnalyticsProvider,
    private val rioSdk: AnalyticsSession,
) : InitializationListener {

    override fun initialize() {
        // Accept and strictly-necessary are logged against the notice view. Allow all, reject all
        // and confirm choices are logged against the settings view. Dismissal is not tracked.
        val consentEventListener: ConsentEventListener = object : ConsentEventListener {
            override fun onAccept() {
                trackButtonClick("privacy notice", "accept", null)
            }

            override fun onConfirmChoices(result: Map<String, Boolean>) {
                // For example, ads=true and maps=false become the string "{ads=Enabled,
                // maps=Disabled}" in input order. That string is the button value.
                val value = buildMap {
                    for (resultItem in result) {
                        val status = if (resultItem.value) "Enabled" else "Disabled"
                        put(resultItem.key, status)
                    }
                }.toString()
                trackButtonClick("privacy settings", "confirm choices", value)

            }

            override fun onAllowAll() {
                trackButtonClick("privacy settings", "allow all", null)
            }

            override fun onRejectAll() {
                trackButtonClick("privacy settings", "reject all", null)
            }

            override fun onStrictlyNecessaryOnly() {
                trackButtonClick("privacy notice", "strictly necessary only", null)
            }

            override fun onDismissed() {}

            override fun onNoticeViewed() {
                // The labelled this is needed because a plain this here is the anonymous listener,
                // not the tracker.
                val event = PrivacyComponentViewEvent("privacy notice", this@PrivacyEventTracker)
                rioSdk.addListener(event)
            }

            override fun onSettingsViewed() {
                val event = PrivacyComponentViewEvent("privacy settings", this@PrivacyEventTracker)
                rioSdk.addListener(event)
            }
        }

        oneTrustSdk.register(consentEventListener)
    }

    /**
     * Sends a TAP on a BUTTON element in the named Core view. Only confirm choices passes a
     * non-null value.
     */
    private fun trackButtonClick(
        viewName: String,
        elementName: String,
        value: String?
    ) {
        val view = RioView(ViewExperience.Core, viewName)
        val interactionData = ClickstreamInteractionData(
            interactionData = RioInteractionData(
                element = RioElement(
                    name = elementName,
                    type = ElementType.BUTTON,
                    value = value
                ),
                type = InteractionType.TAP
            )
        )

        rioSdk.addListener(
            object : InteractionEvent() {
                // A getter, so the session state is read when the event is processed.
                override val authState: SessionEvent get() = clientCommonFactory.tracker
                override val currentView: RioView get() = view
                override val eventData: ClickstreamInteractionData = interactionData
            }
        )
    }
}
