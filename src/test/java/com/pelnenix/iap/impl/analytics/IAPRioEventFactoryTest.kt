/*
 * Checks that the analytics factory turns in-app purchase events into clickstream events. A
 * successful activation purchase becomes a ClickstreamPurchase and a validation success becomes a
 * NotificationsEvent. Both carry the store's order id as the app order id and the service's order
 * id as the order id. The factory is built over an inline AnalyticsProvider whose trackers are
 * fixed logged-out sessions, so no other analytics setup is involved.
 */
package com.pelnenix.iap.impl.analytics

import app.analytics.AnalyticsProvider
import app.rio.events.ClickstreamPurchase
import app.rio.events.NotificationsEvent
import com.pelnenix.iap.api.analytics.IAPEvent
import models.SessionEvent
import models.ViewExperience
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IAPRioEventFactoryTest {

    /**
     * A minimal provider: the main tracker and any tracker asked for by name are logged-out
     * sessions, and the event tracker is the Core experience.
     */
    private val factory = IAPRioEventFactory(object : AnalyticsProvider {
        override val tracker: SessionEvent = SessionEvent.LoggedOut("session")
        override val eventTracker = ViewExperience.Core
        override fun getTrackerFor(name: String) = SessionEvent.LoggedOut(name)
    })

    @Test
    fun purchaseCarriesBothOrderIdsThePriceAndDropsAnUnknownCurrency() {
        // The cast fails the test with a ClassCastException if the factory maps a purchase success
        // to any other event type.
        val event = factory.build(
            IAPEvent.SubscriptionActivationPurchaseSuccess(
                productId = "study_monthly", currency = "N/A", nativeOrderId = "GPA.1",
                pelnenixOrderId = "P-9", priceAmountMicros = 4_990_000, paymentMode = "card",
                payload = "token", sourcePage = "home", productDescription = "Study"
            )
        ) as ClickstreamPurchase

        val data = event.eventData
        assertEquals("GPA.1", data.appOrderId)
        assertEquals("P-9", data.orderId)
        // The total is the micros divided by one million, so 4_990_000 gives 4.99; the zero
        // tolerance demands that exact double.
        assertEquals(4.99, data.order.total, 0.0)
        // The order ids are repeated in the purchase metadata nested in the content entity; each
        // !! fails the test if a level is null.
        val metadata = data.contentEntity!!.contentMetadata!!.rioPurchaseMetadata!!
        assertEquals("P-9", metadata.orderId)
        assertEquals("GPA.1", metadata.appOrderId)
        // The currency 'N/A' is not kept: the metadata's currency comes out null.
        assertNull(metadata.productCurrency)
    }

    @Test
    fun validationNotificationPutsTheOrderIdsInThePurchaseFields() {
        val event = factory.build(
            IAPEvent.PurchaseValidationSuccess("study_monthly", "USD", nativeOrderId = "GPA.1", pelnenixOrderId = "P-9")
        ) as NotificationsEvent

        val metadata = event.eventData.contentEntity!!.contentMetadata!!.rioPurchaseMetadata!!
        assertEquals("P-9", metadata.orderId)
        assertEquals("GPA.1", metadata.appOrderId)
        // A real currency code, unlike 'N/A' in the purchase test, is passed through unchanged.
        assertEquals("USD", metadata.productCurrency)
        assertEquals("iap.purchase validation success", event.eventData.notificationData.messageName)
    }
}
