/*
 * Records analytics for the About screen. Each public method first sets a screen name on the
 * inherited analyticsService, then builds an event describing the about page and passes it to
 * eventSender.addListener. The event getters read auth state and the event tracker from
 * stateProvider when they are called, not when the event is built, so they reflect the provider's
 * state at that later moment. Screen views carry an empty ClickstreamViewData, while clicks carry
 * interaction data naming the tapped button. PrivacyTermsClickEvent builds the same kind of click
 * event outside this class through the public stateProvider field.
 */
package app.analytics.about;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;
import app.rio.events.EventData;
import app.rio.events.InteractionEvent;
import app.rio.events.ViewEvent;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData;
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData;
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement;
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData;
import com.pelnenix.core.rio.api.event_contracts.objects.RioView;

import javax.inject.Inject;
import javax.inject.Singleton;

import models.ElementType;
import models.InteractionType;
import models.PageType;
import models.SessionEvent;

@Singleton
public final class AboutAnalytics extends BaseAnalyticsTracker {
    public final AnalyticsSession eventSender;
    public final AnalyticsProvider stateProvider;

    @Inject
    public AboutAnalytics(AnalyticsTracker analyticsTracker, AnalyticsProvider analyticsProvider, AnalyticsSession analyticsSession) {
        super(analyticsTracker);
        stateProvider = analyticsProvider;
        eventSender = analyticsSession;
    }

    public final void trackAboutScreen() {
        analyticsService.setScreenName("About this app");
        // Each time getAuthState and getCurrentView run, they query stateProvider again, so
        // repeated calls can return different values if the provider changes between them.
        ViewEvent viewEvent = new ViewEvent() {
            public final SessionEvent getAuthState() {
                return stateProvider.getTracker();
            }

            public final RioView getCurrentView() {
                // This view label string is repeated verbatim in every click event here and in
                // PrivacyTermsClickEvent, so edit all the copies together.
                return new RioView(stateProvider.getEventTracker(), "aboout this app", PageType.ABOUT);
            }

            public final ClickstreamViewData getEventData() {
                return new ClickstreamViewData();
            }
        };
        eventSender.addListener(viewEvent);
    }

    /**
     * Follows the same flow as trackAboutScreen, but the event carries a TAP on the button element
     * named "licenses". trackFeedbackClick differs only in its screen name and its element name.
     */
    public final void trackLicenseClick() {
        analyticsService.setScreenName("About this app > License Clicked");
        InteractionEvent licenseEvent = new InteractionEvent() {
            public final SessionEvent getAuthState() {
                return stateProvider.getTracker();
            }

            public final RioView getCurrentView() {
                return new RioView(stateProvider.getEventTracker(), "aboout this app", PageType.ABOUT);
            }

            public final ClickstreamInteractionData getEventData() {
                return new ClickstreamInteractionData(new RioInteractionData(new RioElement("licenses", ElementType.BUTTON), InteractionType.TAP));
            }
        };
        eventSender.addListener(licenseEvent);
    }

    public final void trackFeedbackClick() {
        analyticsService.setScreenName("About this app > Feedback Clicked");
        InteractionEvent feedbackEvent = new InteractionEvent() {
            public final SessionEvent getAuthState() {
                return stateProvider.getTracker();
            }

            public final RioView getCurrentView() {
                return new RioView(stateProvider.getEventTracker(), "aboout this app", PageType.ABOUT);
            }

            public final ClickstreamInteractionData getEventData() {
                return new ClickstreamInteractionData(new RioInteractionData(new RioElement("send us feedback", ElementType.BUTTON), InteractionType.TAP));
            }
        };
        eventSender.addListener(feedbackEvent);
    }
}
