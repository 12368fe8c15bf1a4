/*
 * Describes a chat screen being shown as an analytics view event. It uses the same auth state and
 * page type as the chat tap event, but carries the fixed content type "chat page" where the tap
 * event carries a section name.
 */
package app.analytics.events;

import app.rio.events.EventData;
import app.rio.events.ViewEvent;

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData;
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata;
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity;
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata;
import com.pelnenix.core.rio.api.event_contracts.objects.RioView;
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase;

import models.PageType;
import models.SessionEvent;

public final class ChatPageViewEvent extends ViewEvent {
    public final EventTracker tracker;
    public final String viewName;
    /**
     * This value is the same for every instance. getEventData puts it in the second slot of the CS
     * metadata.
     */
    public final String contentType = "chat page";

    public ChatPageViewEvent(EventTracker tracker, String viewName) {
        this.tracker = tracker;
        this.viewName = viewName;
    }

    @Override
    public SessionEvent getAuthState() {
        return tracker.authProvider.getTracker();
    }

    @Override
    public RioView getCurrentView() {
        return new RioView(tracker.authProvider.getEventTracker(), viewName, PageType.ACCOUNT_SHARING);
    }

    @Override
    public ClickstreamViewData getEventData() {
        // The view base takes no arguments, so viewName reaches the event only through
        // getCurrentView.
        return new ClickstreamViewData(
            new RioViewBase(), new RioContentEntity(
                null, null, null, null,
                null, new RioContentMetadata(
                null, null, null,
                null, null, null,
                null, null, new RioCSMetadata(
                null, contentType
            ),
                null
            )
            )
        );
    }
}
