package com.pelnenix.iap.impl.analytics

import app.analytics.AnalyticsProvider
import app.rio.events.ClickstreamPurchase
import com.pelnenix.iap.api.analytics.IAPEvent
import models.AppFlow
import models.SessionEvent2
import models.ViewExperience
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IAPRioEventFactoryTest {

    private val provider = object : AnalyticsProvider {
        override val tracker: SessionEvent2 = SessionEvent2.LoggedOut("session")
        override val eventTracker = ViewExperience.Study
        override fun getTrackerFor(name: String) = SessionEvent2.LoggedOut(name)
    }
    private val factory = IAPRioEventFactory(provider)

    @Test
    fun activatedPurchaseIsReportedWithBothOrderIdsAndItsPrice() {
        val event = factory.build(
            IAPEvent.SubscriptionActivationPurchaseSuccess(
                productId = "monthly", currency = "USD", nativeOrderId = "GPA.1", pelnenixOrderId = "P-7",
                priceAmountMicros = 14_990_000, paymentMode = "card", payload = "pl", sourcePage = "home",
                productDescription = "Monthly"
            )
        ) as ClickstreamPurchase

        val data = event.eventData
        assertEquals("GPA.1", data.appOrderId)
        assertEquals("P-7", data.orderId)
        assertEquals(14.99, data.order.total, 0.0)
        val metadata = data.contentEntity!!.contentMetadata!!.rioPurchaseMetadata!!
        assertEquals("P-7", metadata.orderId)
        assertEquals("GPA.1", metadata.appOrderId)
        assertEquals("USD", metadata.productCurrency)
        assertEquals(AppFlow.PURCHASE, metadata.appFlow)
    }

    @Test
    fun restoreIsReportedAtZeroPriceAndAnUnknownCurrencyIsDroppedFromTheMetadata() {
        val event = factory.build(
            IAPEvent.SubscriptionActivationRestoreSuccess(
                productId = "monthly", currency = "N/A", nativeOrderId = "GPA.1", pelnenixOrderId = "P-7",
                paymentMode = "card", payload = "pl", productDescription = null
            )
        ) as ClickstreamPurchase

        val metadata = event.eventData.contentEntity!!.contentMetadata!!.rioPurchaseMetadata!!
        assertEquals(0.0, event.eventData.order.total, 0.0)
        assertNull(metadata.productCurrency)
        assertEquals(AppFlow.RESTORE, metadata.appFlow)
    }
}
