/*
 * Sends the older purchase flow's events through the tracker held by BaseAnalyticsTracker. Most
 * events carry only the purchase source, through the inherited trackEventWithSource. The two
 * failure events add a reason through trackFailure. The catalog and price events carry no
 * parameters. The only state is fraudUuid: setFraudUuid must be called before the
 * trackPurchaseSuccess it belongs to, which reads it and then clears it.
 */
package com.pelnenix.sdk.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The older purchase flow's events (the join screen and PurchaseService), each with the screen or
 * flow that led to the purchase as its source.
 */
@Singleton
public class AnalyticsSources extends BaseAnalyticsTracker {

    private static final String EVT_SCREEN_SHOWN = "subscription.join screen";
    private static final String EVT_BACK_PRESSED = "subscription.back pressed";
    private static final String EVT_CATALOG_ITEM_MISSING = "subscription.catalog item missing";
    private static final String EVT_PRICE_UNAVAILABLE = "subscription.price unavailable";
    private static final String EVT_RESTORE_CLICKED = "subscription.restore purchase";
    private static final String EVT_BUY_CLICKED = "subscription.buy";
    private static final String EVT_STORE_FAILED = "subscription.store purchase failed";
    private static final String EVT_PELNENIX_FAILED = "subscription.purchase failed";
    private static final String EVT_PURCHASE_SUCCESS = "subscription.purchase success";
    private static final String EVT_PURCHASE_CANCELED = "subscription.purchase canceled";

    /**
     * Holds the id until the next trackPurchaseSuccess. It stays null when none was set, and the
     * "fraud_uuid" key is then put with a null value.
     */
    private String fraudUuid;

    /** The screens that name themselves as a flow's source (the sign-in that the e-reader starts). */
    public enum AnalyticsSource {
        Ereader,
        TBS,
        MyAccount,
        SideMenu
    }

    @Inject
    public AnalyticsSources(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void trackScreenShown(String source) {
        trackEventWithSource(EVT_SCREEN_SHOWN, source);
    }

    public void trackBackPressed(String source) {
        trackEventWithSource(EVT_BACK_PRESSED, source);
    }

    /**
     * This event and trackPriceUnavailable pass a null map, so no source goes with them.
     */
    public void trackCatalogItemMissing() {
        analyticsService.trackEvent(EVT_CATALOG_ITEM_MISSING, null);
    }

    public void trackPriceUnavailable() {
        analyticsService.trackEvent(EVT_PRICE_UNAVAILABLE, null);
    }

    public void trackRestorePurchaseClicked(String source) {
        trackEventWithSource(EVT_RESTORE_CLICKED, source);
    }

    public void trackBuyClicked(String source) {
        trackEventWithSource(EVT_BUY_CLICKED, source);
    }

    /**
     * Both failure events go through trackFailure; only the event name tells this store failure
     * from trackPelnenixPurchaseFailed.
     */
    public void trackIabPurchaseFailed(String reason, String source) {
        trackFailure(EVT_STORE_FAILED, reason, source);
    }

    public void trackPelnenixPurchaseFailed(String reason, String source) {
        trackFailure(EVT_PELNENIX_FAILED, reason, source);
    }

    public void trackPurchaseCanceled(String source) {
        trackEventWithSource(EVT_PURCHASE_CANCELED, source);
    }

    /** The account-sharing id that goes out with the next purchase success only. */
    public void setFraudUuid(String fraudUuid) {
        this.fraudUuid = fraudUuid;
    }

    public void trackPurchaseSuccess(String source, double price, String currencyCode, String purchaseInfo,
                                     String externalTransactionId, double tax, String catalogItemId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_SOURCE, source);
        params.put(PARAM_PRICE, price);
        params.put(PARAM_CURRENCY, currencyCode);
        params.put("purchase_info", purchaseInfo);
        params.put("transaction_id", externalTransactionId);
        params.put("tax", tax);
        params.put("catalog_item_id", catalogItemId);
        params.put("fraud_uuid", fraudUuid);
        // Cleared before the event is sent, so the id goes with this one success only. A second
        // success without a new setFraudUuid sends null.
        fraudUuid = null;
        analyticsService.trackEvent(EVT_PURCHASE_SUCCESS, params);
    }

    /**
     * Builds a map with the source and the reason; a null in either is put into the HashMap as is.
     */
    private void trackFailure(String event, String reason, String source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_SOURCE, source);
        params.put("reason", reason);
        analyticsService.trackEvent(event, params);
    }

    /** The screens that lead to a purchase, as the events name them (the older question page's). */
    public enum Source {
        QNA
    }
}
