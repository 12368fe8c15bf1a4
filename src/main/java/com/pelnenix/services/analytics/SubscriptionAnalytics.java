/*
 * Reports the subscription purchase flow: join screen views, buy clicks, cancellations, failures,
 * empty product lists and missing product IDs. Most methods log one event, some with a small
 * parameter map; a successful purchase also marks the user as a subscriber through a super
 * property and reports the sale through two further calls, logAdjustPurchaseEvent and
 * trackAdobeAction. The account-type key and values are public so other code can name the same
 * super property.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsAgent;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.utils.Utils;

import java.util.HashMap;

import javax.inject.Inject;

@AppSingleton
public class SubscriptionAnalytics extends AnalyticsAgent {

    private static final String EVT_SUCCESSFUL_PURCHASE = "Subscription > Successful Purchase";
    private static final String EVT_SUCCESSFUL_PURCHASE_ADJUST = "PelnenixStudySubscription";
    private static final String EVT_BUY_CLICKED = "Join screen > Buy subscription button clicked";
    private static final String EVT_JOIN_SCREEN_VIEWED = "Subscription page viewed";
    private static final String EVT_CANCEL_PURCHASE = "Subscription > Purchase Cancelled";
    private static final String EVT_FAILED_PURCHASE = "Subscription > Purchase failed";
    private static final String PARAM_SOURCE = "source";
    private static final String PARAM_ERR_TYPE = "errorType";
    private static final String PARAM_ERR_REASON = "errorReason";

    public static final String PARAM_KEY_USER_ACCT_TYPE = "userAccountType";
    public static final String PARAM_VAL_SUBSCRIBER = "Subscription";
    public static final String PARAM_VAL_NON_SUBSCRIBER = "Non subscriber";

    @Inject
    public SubscriptionAnalytics(AnalyticsService analytics) {
        super(analytics);
    }

    public void trackJoinScreenOpened(String source) {
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_SOURCE, source);
        analyticsService.logEvent(EVT_JOIN_SCREEN_VIEWED, params);
    }

    public void trackSubscriptionPurchaseSuccessful(double price, String currencyCode, String purchaseToken) {
        HashMap<String, String> params = new HashMap<>();

        // Runs before the events below are logged; params stays empty, so the success event
        // carries no parameters of its own.
        updateSubscriptionSuperProperties(true);

        analyticsService.logEvent(EVT_SUCCESSFUL_PURCHASE, params);
        analyticsService.logAdjustPurchaseEvent(EVT_SUCCESSFUL_PURCHASE_ADJUST, price, currencyCode);

        HashMap<String, Object> data = new HashMap<>();

        // Builds the products string from a fixed product ID and quantity; price 9.99 gives
        // ";SCP-3;1;9.99", and price 10 gives ";SCP-3;1;10.0" because the double is concatenated
        // with Java's default formatting.
        double PAID_VALUE = price;
        String PRODUCT_ID = "SCP-3";
        String QUANTITY = "1";
        String products = ";" + PRODUCT_ID + ";" + QUANTITY + ";" + PAID_VALUE;
        data.put("&&products", products);

        data.put("currency", currencyCode);
        // purchaseID is added only when a token is given; it is "mapp-" followed by Utils.md5Hex
        // of the token, so the raw token itself is not put in the data.
        if (purchaseToken != null) {
            data.put("purchaseID", "mapp-" + Utils.md5Hex(purchaseToken));
        }

        analyticsService.trackAdobeAction("purchase", data);
    }

    public void trackSubscriptionPurchaseCancel() {
        analyticsService.logEvent(EVT_CANCEL_PURCHASE);
    }


    public void trackSubscriptionPurchaseClicked() {
        analyticsService.logEvent(EVT_BUY_CLICKED);
    }

    /**
     * Store and Pelnenix failures share one event name and are told apart only by errorType.
     */
    public void trackSubscriptionPurchaseStoreFailed(String reason) {

        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_ERR_TYPE, "Store");
        params.put(PARAM_ERR_REASON, reason);

        analyticsService.logEvent(EVT_FAILED_PURCHASE, params);
    }

    /**
     * Same event as the store failure, told apart by its own errorType value; the reason is stored
     * as given, null included.
     */
    public void trackSubscriptionPurchasePelnenixFailed(String reason) {

        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_ERR_TYPE, "Pelnenix");
        params.put(PARAM_ERR_REASON, reason);

        analyticsService.logEvent(EVT_FAILED_PURCHASE, params);
    }

    /**
     * This and the next method log fixed event names with no parameters.
     */
    public void trackReceiveEmptyPurchaseOptions() {
        analyticsService.logEvent("Received empty purchase options from server - display unavailable");
    }

    public void trackPelnenixProductIdNotFound() {
        analyticsService.logEvent("Pelnenix product ID not found in Google inventory - display unavailable");
    }


    /**
     * Maps the flag to one of two values under userAccountType: true sets "Subscription", false
     * sets "Non subscriber".
     */
    public void updateSubscriptionSuperProperties(boolean isSubscriber) {
        analyticsService.updateSuperProperty(PARAM_KEY_USER_ACCT_TYPE, isSubscriber ? PARAM_VAL_SUBSCRIBER : PARAM_VAL_NON_SUBSCRIBER);
    }

    /**
     * Places a subscription can start from; toString returns each label, e.g. TBS yields "View
     * TBS".
     */
    public enum SubscribeSource {
        JoinButton("Home Join Button"),
        QnaView("View QNA Answer"),
        QnaAsk("Ask QNA question"),
        TBS("View TBS");

        SubscribeSource(String s) {
            name = s;
        }

        private final String name;

        public String toString() {
            return name;
        }
    }
}
