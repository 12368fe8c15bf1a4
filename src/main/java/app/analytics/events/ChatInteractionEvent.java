/*
 * Describes a tap on a chat screen button as an analytics interaction event, which the base
 * InteractionEvent reads through three overrides. Each override builds new objects on every call.
 * Session and view state come from the shared EventTracker's authProvider, so the tracker must be
 * non-null before any override runs.
 */
package app.analytics.events;

import app.rio.events.EventData;
import app.rio.events.InteractionEvent;

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData;
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata;
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity;
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata;
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement;
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData;
import com.pelnenix.core.rio.api.event_contracts.objects.RioView;

import models.ElementType;
import models.InteractionType;
import models.PageType;
import models.SessionEvent;

public final class ChatInteractionEvent extends InteractionEvent {
    public final EventTracker tracker;
    public final String viewName;
    public final String elementLabel;
    public final String sectionName;

    /**
     * The element argument becomes the button label. No value is checked, so a null label or
     * section name goes straight into the event data.
     */
    public ChatInteractionEvent(EventTracker tracker, String viewName, String element, String sectionName) {
        this.tracker = tracker;
        this.viewName = viewName;
        this.elementLabel = element;
        this.sectionName = sectionName;
    }

    @Override
    public SessionEvent getAuthState() {
        return tracker.authProvider.getTracker();
    }

    @Override
    public RioView getCurrentView() {
        // The page type is ACCOUNT_SHARING for every chat tap, whatever viewName holds.
        return new RioView(tracker.authProvider.getEventTracker(), viewName, PageType.ACCOUNT_SHARING);
    }

    @Override
    public ClickstreamInteractionData getEventData() {
        // Only the label and the section name vary. The section name goes in the second slot of
        // the CS metadata, which is the ninth slot of the content metadata, and every other slot
        // is null.
        return new ClickstreamInteractionData(
            new RioInteractionData(
                new RioElement(elementLabel, ElementType.BUTTON), InteractionType.TAP
            ),
            new RioContentEntity(
                null, null, null, null, null,
                new RioContentMetadata(
                    null, null, null, null,
                    null, null, null, null, new RioCSMetadata(null, sectionName),
                    null
                )
            )
        );
    }
}
