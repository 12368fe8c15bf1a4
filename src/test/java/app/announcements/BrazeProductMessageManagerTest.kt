/*
 * Tests two pieces built from BrazeManagerConfig: the product-message manager's choice of
 * announcement when there are no content cards, and Sprig's reads of visitor data as consent
 * changes. Both run with Braze and its services switched off, and with a consent manager that
 * reports no consent unless a test overrides it. The first test relies on state a first manager
 * stores and a later manager reads. The second test drives consent and sign-in by hand, through a
 * captured callback and a shared flow.
 */
package app.announcements

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.config3.AppCoroutineScope
import app.privacy.consent.ConsentEventListener
import auth.AuthStatusSource
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.braze.model.BrazeManagerConfig
import com.pelnenix.braze.model.ProductMessage
import com.pelnenix.braze.model.SprigConfig
import com.pelnenix.core.privacy.api.SDKId
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ralleto.RalleToManager

@RunWith(RobolectricTestRunner::class)
class BrazeProductMessageManagerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Each manager's BrazeInitializer gets these same preferences, which is how a second manager
     * can see what the first one stored.
     */
    private val prefs = app.getSharedPreferences("braze-test", Context.MODE_PRIVATE)

    /**
     * A consent manager that reports nothing as available, enabled or due to show, and never calls
     * a checkStatus callback; the Sprig test overrides only checkStatus.
     */
    private object NoConsent : RalleToManager {
        override fun isAvailable(context: Context) = false
        override fun setConfig(config: AnalyticsTracker) = Unit
        override suspend fun initialize() = false
        override suspend fun requestConsent(activity: FragmentActivity, afterChoicesPanelClosed: Boolean) = Unit
        override fun checkStatus(vendor: SDKId, callback: (Boolean) -> Unit) = Unit
        override fun isEnabled(vendor: SDKId) = false
        override fun register(consentListener: ConsentEventListener) = Unit
        override suspend fun shouldShowBanner() = false
    }

    /**
     * Only the title differs between messages; the last value "flame" is what the first test
     * expects to become BadgeIcon.FLAME.
     */
    private fun message(title: String) = ProductMessage(title, "body", "link", "https://x", "https://img", null, "flame")

    /**
     * Each call builds a fresh manager over the same app and preferences; only
     * productMessageEnabled varies.
     */
    private fun manager(productMessageEnabled: Boolean): BrazeProductMessageManager {
        val config = BrazeManagerConfig(
            apiKey = "key", customEndpoint = "endpoint", brazeEnabled = false,
            pushNotificationServiceEnabled = false, inAppMessagingEnabled = false,
            contentCardServiceEnabled = false, productMessageEnabled = productMessageEnabled,
            welcomeProductMessage = message("Welcome"), regularProductMessage = message("Regular"),
            userIdentifierProvider = { "" }, googleToken = { "" }, backStackOnDeepLinkActivityClass = Any::class.java
        )
        return BrazeProductMessageManager(app, app, config, BrazeInitializer(config, prefs), NoConsent)
    }

    @Test
    fun withoutContentCardsTheWelcomeMessageShowsOnceThenTheRegularOne() {
        // With null content cards, the enabled manager returns a single announcement: the welcome
        // message, tagged for the SIHP feed and marked as a product announcement.
        val first = manager(productMessageEnabled = true).mapToProductAnnouncements(null).single()
        assertEquals("Welcome", first.title)
        assertEquals(BadgeIcon.FLAME, first.badgeIcon)
        assertEquals(FeedType.SIHP, first.feedType)
        assertTrue(first.isProductAnnouncement)

        // A later start reads the stored flag and falls back to the regular message.
        assertEquals("Regular", manager(productMessageEnabled = true).mapToProductAnnouncements(null).single().title)
        // With product messages turned off, the result is empty, here given an empty card list.
        assertTrue(manager(productMessageEnabled = false).mapToProductAnnouncements(emptyList()).isEmpty())
    }

    /**
     * Dynamic proxy for a dependency the code under test must not reach: any call on it throws.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("unused") } as T

    @Test
    fun sprigSendsNoVisitorDataOnSignInAfterConsentIsWithdrawn() {
        // Holds the callback SprigManagerImpl hands to checkStatus, so the test can report a
        // consent answer whenever it chooses.
        var consent: (Boolean) -> Unit = {}
        // Counts calls to userIdentifierProvider, which this test takes as the sign that visitor
        // data was read.
        var visitorDataReads = 0
        // extraBufferCapacity = 1 lets tryEmit buffer the sign-in event instead of failing when a
        // collector is not ready to take it at once.
        val flow = MutableSharedFlow<AuthStatusSource.AuthStatus>(extraBufferCapacity = 1)
        val auth = object : AuthStatusSource {
            override val status = MutableLiveData<AuthStatusSource.AuthStatus?>()
            override fun addListener(listener: AuthStatusSource.AuthStatusListener) = Unit
            override fun removeListener(listener: AuthStatusSource.AuthStatusListener) = Unit
            override val events = flow
        }
        val config = BrazeManagerConfig(
            apiKey = "key", customEndpoint = "endpoint", brazeEnabled = false, pushNotificationServiceEnabled = false,
            inAppMessagingEnabled = false, contentCardServiceEnabled = false, sprigConfig = SprigConfig(true, "env"),
            userIdentifierProvider = { visitorDataReads++; "" }, googleToken = { "" }, backStackOnDeepLinkActivityClass = Any::class.java
        )
        // Delegates everything to NoConsent except checkStatus, which keeps the callback instead
        // of ignoring it.
        val consentManager = object : RalleToManager by NoConsent {
            override fun checkStatus(vendor: SDKId, callback: (Boolean) -> Unit) { consent = callback }
        }
        // Construction alone must register the consent callback, since the test calls nothing on
        // the instance and invokes the captured callback right after.
        SprigManagerImpl(app, app, config, AppCoroutineScope(), auth, unused(), consentManager, unused(), unused(),
            unused(), unused(), unused(), unused(), unused())
        // Granting consent and then running the main looper leads to exactly one read of visitor
        // data.
        consent(true)
        ShadowLooper.idleMainLooper()
        assertEquals(1, visitorDataReads)

        // After consent is withdrawn, a sign-in event followed by another looper run must read no
        // visitor data, so the count stays at 1.
        consent(false)
        flow.tryEmit(AuthStatusSource.AuthStatus.Authorized)
        ShadowLooper.idleMainLooper()
        assertEquals(1, visitorDataReads)
    }
}
