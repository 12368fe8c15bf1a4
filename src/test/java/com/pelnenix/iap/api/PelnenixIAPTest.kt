/*
 * Tests PelnenixIAP without Play Store billing. NoServer and Callbacks fail the test with an
 * AssertionError if the server is called or a purchase result is delivered, and Callbacks records
 * the analytics events. The first test checks that getPurchases needs init first. After init, it
 * checks that getPurchases answers null and reports a failure event. The second test checks how
 * IAPPurchase reads the raw purchase JSON.
 */
package com.pelnenix.iap.api

import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.pelnenix.iap.api.analytics.IAPEvent
import com.pelnenix.iap.api.network.IAPApi
import com.pelnenix.iap.api.network.IAPApiHeaders
import com.pelnenix.iap.api.network.IAPResult
import com.pelnenix.iap.models.IAPCompletePurchaseRequest
import com.pelnenix.iap.models.IAPCompletePurchaseResponse
import com.pelnenix.iap.models.IAPPurchase
import com.pelnenix.iap.models.IAPPurchaseOptionsResponse
import com.pelnenix.iap.models.IAPPurchases
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PelnenixIAPTest {

    /**
     * Both server calls throw, so the test fails if either is reached.
     */
    private class NoServer : IAPApi {
        override var endpointBaseUrl = ""
        override suspend fun getPurchaseOptions(currencyCode: String, additionalRequestHeaders: IAPApiHeaders?) =
            throw AssertionError("no purchase options are asked for without a billing connection")
        override suspend fun completePurchase(
            data: IAPCompletePurchaseRequest, currencyCode: String?, price: String?, additionalRequestHeaders: IAPApiHeaders?
        ): IAPResult<IAPCompletePurchaseResponse> = throw AssertionError("nothing to complete")
    }

    /**
     * The event list is thread-safe, because events can be reported off the test thread and read
     * after the latch.
     */
    private class Callbacks : IAPCallbacks {
        val events = CopyOnWriteArrayList<IAPEvent>()
        /**
         * A signed-in user who is not a subscriber.
         */
        override val subscriptionStatus: IAPUserStatus = IAPUserStatus.from(isSignedIn = true, isSubscriber = false)
        override suspend fun fetchSubscriptionStatus() = subscriptionStatus
        /**
         * Any purchase result fails the test; none is expected here.
         */
        override fun onPurchaseResult(result: IAPPurchaseResult) = throw AssertionError("no purchase result: $result")
        override fun reportIAPAnalyticsEvent(event: IAPEvent) { events += event }
    }

    @Test
    fun withoutPlayStoreThePurchasesAnswerUnpaid() {
        val callbacks = Callbacks()
        // Created, but not yet initialised.
        val iap = PelnenixIAP.create(ApplicationProvider.getApplicationContext(), NoServer(), callbacks)
        // Calling getPurchases before init throws IllegalStateException.
        assertTrue(runCatching { iap.getPurchases { } }.exceptionOrNull() is IllegalStateException)

        // autoRestoreOnInit is false, so the only purchase fetch is the explicit one below.
        iap.init(IAPConfiguration("https://iap.invalid/", "dummy", autoRestoreOnInit = false))
        val answered = CountDownLatch(1)
        // Starts non-null, so the assertNull below proves the callback ran and set it to null.
        var purchases: IAPPurchases? = IAPPurchases(emptyList())
        iap.getPurchases { purchases = it; answered.countDown() }

        // Waits up to 30 seconds for the callback; await returns false on timeout.
        assertTrue(answered.await(30, TimeUnit.SECONDS))
        assertNull(purchases)
        // A failure to fetch previous purchases is reported, and no success is.
        assertTrue(callbacks.events.any { it is IAPEvent.FetchNativePreviousPurchasesFailure })
        assertFalse(callbacks.events.any { it is IAPEvent.FetchNativePreviousPurchasesSuccess })
    }

    @Test
    fun rawStateFourIsPendingAndAMissingAcknowledgedFlagCountsAsAcknowledged() {
        // IAPPurchase wraps a Purchase built from raw JSON and a signature, so only the JSON
        // shapes the fields.
        fun purchase(json: String) = IAPPurchase(Purchase(json, "sig"))
        // State 4 with no acknowledged or autoRenewing keys.
        val pending = purchase("""{"productIds":["monthly"],"purchaseState":4,"purchaseToken":"t"}""")
        assertEquals(IAPPurchase.STATE_PENDING, pending.purchaseState)
        // With no acknowledged key, the purchase counts as acknowledged.
        assertTrue(pending.isAcknowledged)
        // With no autoRenewing key, it does not count as renewing.
        assertFalse(pending.isAutoRenewing)

        // State 0 with acknowledged set to false, so the explicit flag is used.
        val bought = purchase("""{"productIds":["monthly"],"purchaseState":0,"acknowledged":false,"purchaseToken":"t"}""")
        assertEquals(IAPPurchase.STATE_PURCHASED, bought.purchaseState)
        assertFalse(bought.isAcknowledged)
        // The sku is the single product id.
        assertEquals("monthly", bought.sku)
    }
}
