/*
 * Forwards each clickstream event to the tracker's sendEvent, using the parameters produced by the
 * AnalyticsSession. For interaction events it also writes a one-line description of the touched
 * element into the tracker's lastScreen.
 */
package app.analytics3;

import app.analytics.AnalyticsRegistrar;
import app.analytics.AnalyticsSession;
import app.rio.events.ClickstreamEvent;
import app.rio.events.InteractionEvent;

import models.ElementType;
import models.InteractionType;

public final class ClickstreamEventHandler implements AnalyticsRegistrar {
    public final AnalyticsSession eventMapper;
    public final AnalyticsTracker analytics;

    public ClickstreamEventHandler(AnalyticsTracker analytics, AnalyticsSession eventMapper) {
        this.analytics = analytics;
        this.eventMapper = eventMapper;
    }

    @Override
    public void register(ClickstreamEvent event) {
        analytics.sendEvent(event.getEventType(), eventMapper.getParams(event));

        if (event instanceof InteractionEvent) {
            InteractionEvent interactionEvent = (InteractionEvent) event;
            String screenName = interactionEvent.getCurrentView().getViewName();
            String elementBody = interactionEvent.getEventData().getInteractionData().getElement().getName();
            // A named element gives " Save | "; a missing name gives "| ", so the separators stay
            // in place.
            String siteSource = elementBody != null ? " " + elementBody + " | " : "| ";
            ElementType elementType = interactionEvent.getEventData().getInteractionData().getElement().getType();
            InteractionType interactionType = interactionEvent.getEventData().getInteractionData().getType();
            String elementId = interactionEvent.getEventData().getInteractionData().getElement().getId();
            String text = interactionEvent.getEventData().getInteractionData().getElement().getText();
            String elementText = text != null ? text : "";
            // Example: screen "Home", element "Save", id "b1", no text gives "Home | Save | <type>
            // | <interaction> b1 | ".
            analytics.lastScreen = screenName + " |" + siteSource + elementType + " | " + interactionType + " " + elementId + " | " + elementText;
        }
    }
}
