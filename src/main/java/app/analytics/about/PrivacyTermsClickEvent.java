/*
 * Builds a standalone tap event for the privacy and terms button on the about page from an
 * AboutAnalytics instance. Its auth state and view tracker come from that instance's stateProvider
 * and are read on each getter call. It mirrors the anonymous click events in AboutAnalytics,
 * including the same view label and PageType.ABOUT.
 */
package app.analytics.about;

import app.rio.events.EventData;
import app.rio.events.InteractionEvent;

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData;
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement;
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData;
import com.pelnenix.core.rio.api.event_contracts.objects.RioView;

import models.ElementType;
import models.InteractionType;
import models.PageType;
import models.SessionEvent;

public final class PrivacyTermsClickEvent extends InteractionEvent {
    public final AboutAnalytics screen;

    public PrivacyTermsClickEvent(AboutAnalytics aboutAnalytics) {
        screen = aboutAnalytics;
    }

    public final SessionEvent getAuthState() {
        return screen.stateProvider.getTracker();
    }

    public final RioView getCurrentView() {
        return new RioView(screen.stateProvider.getEventTracker(), "aboout this app", PageType.ABOUT);
    }

    public final ClickstreamInteractionData getEventData() {
        return new ClickstreamInteractionData(new RioInteractionData(new RioElement("privacy and terms", ElementType.BUTTON), InteractionType.TAP));
    }
}
