/*
 * Sends subscription and paywall analytics to two channels: an AnalyticsTracker, which receives
 * named events with string parameter maps, screen names, timing and user properties, and an
 * AnalyticsSession, which receives objects built by IAPRioEventFactory from SubscriptionEvent or
 * IAPEvent values. Several track methods write to the tracker first and then pass a built event to
 * the session's addListener; the rest use only one channel. The class is marked @Singleton, so
 * within its injection scope a spinOffUser set through setSpinOffUser is added to every later
 * successful-purchase event until it is replaced or set to null.
 */
package com.pelnenix.iap.impl.analytics;

import androidx.annotation.NonNull;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.iap.api.analytics.IAPEvent;

import app.tracking.AnalyticsTrackerHelper;

import app.analytics.AnalyticsSession;

import app.tos.LegalDocument;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks subscription related analytics events.
 */
@Singleton
public class SubscriptionAnalytics {

    /**
     * Event names passed to AnalyticsTracker.trackEvent; every trackEvent call here uses one of
     * them except trackIAPEvent, which takes its name from the IAPEvent.
     */
    private static final String EVT_PAYWALL_SCREEN_VIEWED = "fnd.Paywall";
    private static final String EVT_ALREADY_MEMBER_CLICKED = "fnd.Paywall > member";
    private static final String EVT_ALREADY_MEMBER_CLICKED_SIGNIN = "fnd.Paywall.signin";
    private static final String EVT_BUY_CLICKED = "fnd.Paywall > IAP button";
    private static final String EVT_SOCIAL_VIEWED = "fnd.Paywall.social viewed";
    private static final String EVT_SOCIAL_SCROLL = "fnd.Paywall.social scroll";
    private static final String EVT_SUCCESSFUL_PURCHASE = "fnd.Successful purchase";
    private static final String EVT_CANCEL_PURCHASE = "fnd.Purchase Cancelled";
    private static final String EVT_FAILED_PURCHASE = "fnd.Purchase failed";
    /**
     * Used as a parameter key, not an event name: trackSubscriptionPurchaseSuccessful puts
     * spinOffUser under it.
     */
    private static final String EVT_FRAUD_USER= "account_sharing_new_subscription_created_origin_uuid";

    /**
     * Both keys are public, and updateSubscriptionSuperProperties writes the same value under
     * each, so the two user properties match whenever they are set there.
     */
    public static final String PARAM_KEY_USER_ACCT_TYPE = "user_account_type";
    public static final String PARAM_KEY_LEGACY_USER_ACCT_TYPE = "userAccountType";

    private static final String PARAM_ERR_TYPE = "errorType";
    private static final String PARAM_ERR_REASON = "errorReason";
    private static final String PARAM_SOURCE = "source";
    private static final String PARAM_PAYMENT_MODE = "payment_mode";
    private static final String PARAM_TRANSACTION_ID = "transaction_id";

    private static final String PARAM_CURRENCY = "currency";
    private static final String PARAM_PRICE = "price";


    public static final String PARAM_VAL_UNKNOWN = "Unknown";
    public static final String PARAM_VAL_SUBSCRIBER = "Subscription";
    public static final String PARAM_VAL_NON_SUBSCRIBER = "Non subscriber";


    private final AnalyticsTracker analyticsService;
    private final IAPRioEventFactory iapRioEventFactory;
    private final AnalyticsSession rioSDK;
    /**
     * Null until setSpinOffUser is called; read only by trackSubscriptionPurchaseSuccessful, which
     * leaves out the extra parameter while it is null.
     */
    private String spinOffUser;


    @Inject
    public SubscriptionAnalytics(AnalyticsTracker analyticsService, IAPRioEventFactory iapRioEventFactory,
                                 AnalyticsSession rioClient) {
        this.analyticsService = analyticsService;
        this.iapRioEventFactory = iapRioEventFactory;
        this.rioSDK = rioClient;
    }


    /**
     * Builds a one-entry map with the source under "source" and sends it under the given event
     * name; HashMap permits null values, so a null source is kept as a null entry.
     */
    private void trackEventWithSource(@NonNull String subscriptionEvent, String source) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_SOURCE, source);
        analyticsService.trackEvent(subscriptionEvent, params);
    }


    public void setSpinOffUser(String spinOffUser) {
        this.spinOffUser = spinOffUser;
    }

    public void trackAlreadyMemberClicked(@NonNull String source) {
        trackEventWithSource(EVT_ALREADY_MEMBER_CLICKED, source);
        rioSDK.addListener(iapRioEventFactory.build(new SubscriptionEvent.AlreadyMemberTap(source)));
    }

    public void trackPelnenixProductIdNotFound() {
        // Reports the missing product through a screen name rather than an event, so nothing goes
        // to the session and no parameters are sent.
        analyticsService.setScreenName("Pelnenix product ID not found in Google inventory - display unavailable");
    }




    /**
     * Name and parameters come from the IAPEvent itself, and the same object is passed unchanged
     * to the factory for the session channel.
     */
    public void trackIAPEvent(IAPEvent event){
        analyticsService.trackEvent(event.getEventName(), event.getParams());
        rioSDK.addListener(iapRioEventFactory.build(event));
    }


    public void trackPaywallScreenViewed(PaywallAnalyticsData paywallAnalyticsData) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_SOURCE, paywallAnalyticsData.getSource());
        analyticsService.trackEvent(EVT_PAYWALL_SCREEN_VIEWED, params);
        rioSDK.addListener(iapRioEventFactory.build(new SubscriptionEvent.PaywallViewed(paywallAnalyticsData.getSource())));
    }

    public void trackPaywallSigninClicked(@NonNull String source) {
        trackEventWithSource(EVT_ALREADY_MEMBER_CLICKED_SIGNIN, source);
    }

    public void trackReceiveEmptyPurchaseOptions() {
        analyticsService.setScreenName("Received empty purchase options from server - display unavailable");
    }

    /**
     * Session only; no tracker event is recorded for a terms tap.
     */
    public void trackShowTos(String source, LegalDocument type) {
        rioSDK.addListener(iapRioEventFactory.build(new SubscriptionEvent.TosButtonTap(source, type)));
    }

    public void trackSocialSwipe(@NonNull String source) {
        trackEventWithSource(EVT_SOCIAL_VIEWED, source);
        rioSDK.addListener(iapRioEventFactory.build(new SubscriptionEvent.PaywallSocialSwipe(source)));
    }

    public void trackSocialViewed(@NonNull String paywallSource) {
        trackEventWithSource(EVT_SOCIAL_SCROLL, paywallSource);
        rioSDK.addListener(iapRioEventFactory.build(new SubscriptionEvent.PaywallSocialViewed(paywallSource)));
    }

    /**
     * Tracker only; no session event is built for a cancelled purchase.
     */
    public void trackSubscriptionPurchaseCancel(@NonNull String source) {
        trackEventWithSource(EVT_CANCEL_PURCHASE, source);
    }

    /**
     * errorType "Pelnenix" tells these failures apart from store failures, which use the same
     * EVT_FAILED_PURCHASE event.
     */
    public void trackSubscriptionPurchasePelnenixFailed(String errorReason, @NonNull String source) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_ERR_TYPE, "Pelnenix");
        // A null errorReason is kept as a null entry in the map rather than dropped, since HashMap
        // permits null values.
        params.put(PARAM_ERR_REASON, errorReason);
        params.put(PARAM_SOURCE, source);
        analyticsService.trackEvent(EVT_FAILED_PURCHASE, params);
    }

    /**
     * Order here: the buy-click event goes to the tracker, then the tracker's shutdown is called,
     * then an IAPButtonTap event carrying the chosen product goes to the session.
     */
    public void trackSubscriptionPurchaseClicked(@NonNull String source, String productChoice) {
        trackEventWithSource(EVT_BUY_CLICKED, source);
        analyticsService.shutdown();
        rioSDK.addListener(iapRioEventFactory.build(new SubscriptionEvent.IAPButtonTap(source, productChoice)));
    }

    /**
     * errorType "Store" tells these apart from Pelnenix failures, which use the same event name.
     */
    public void trackSubscriptionPurchaseStoreFailed(String error, @NonNull String source) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_ERR_TYPE, "Store");
        params.put(PARAM_ERR_REASON, error);
        params.put(PARAM_SOURCE, source);
        analyticsService.trackEvent(EVT_FAILED_PURCHASE, params);
    }

    public void trackSubscriptionPurchaseSuccessful(@NonNull String source, double price, String currency,
                                                    String orderId, String transactionId, String timingVariableName,
                                                    String paymentMode, String timingCategoryName,
                                                    String timingLabel) {
        // AnalyticsTrackerHelper.update runs with both flags true before the purchase parameters
        // are built and the event is sent.
        AnalyticsTrackerHelper.update(analyticsService, true, true);
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_SOURCE, source);
        params.put(PARAM_CURRENCY, currency);
        // Price is sent in Java's double text form, so 4.99 becomes "4.99" and 5 becomes "5.0";
        // the raw double goes to trackTiming below.
        params.put(PARAM_PRICE, Double.toString(price));
        params.put(PARAM_PAYMENT_MODE, paymentMode);
        // The spin-off value is added only when one has been set, under the EVT_FRAUD_USER key
        // next to the regular parameters.
        if(spinOffUser != null) {
            params.put(EVT_FRAUD_USER, spinOffUser);
        }
        analyticsService.trackEvent(EVT_SUCCESSFUL_PURCHASE, params);
        // Timing gets the raw price and currency, then the caller's category, variable name and
        // label, an order that differs from this method's parameter order.
        analyticsService.trackTiming(price, currency, timingCategoryName, timingVariableName, timingLabel);
    }


    public void updateSubscriptionSuperProperties(boolean subscriptionStatusReceived, boolean isSubscribed) {
        String value;
        // Example: received and subscribed gives "Subscription", received and not subscribed gives
        // "Non subscriber", and not received gives "Unknown" even when isSubscribed is true.
        if (subscriptionStatusReceived) {
            value = isSubscribed ? PARAM_VAL_SUBSCRIBER : PARAM_VAL_NON_SUBSCRIBER;
        } else {
            value = PARAM_VAL_UNKNOWN;
        }
        Map<String,String> params = new HashMap<>();
        params.put(PARAM_KEY_USER_ACCT_TYPE, value);
        params.put(PARAM_KEY_LEGACY_USER_ACCT_TYPE, value);
        analyticsService.setUserProperties(params);
    }

    /**
     * toString returns the display label, for example JoinButton gives "Join Pelnenix Study". name()
     * still returns the constant name.
     */
    public enum SubscriptionSource {
        SideMenu("Side Menu"),
        JoinButton("Join Pelnenix Study"),
        QNA("QNA"),
        TBS("TBS"),
        PostQuestion("Post Question"),
        MyAccount("My Account"),
        Ereader("Ereader");

        private final String name;

        SubscriptionSource(String s) {
            name = s;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
